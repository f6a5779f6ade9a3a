package com.brivono.allsdk.locationIntelligence.utils;

import com.brivono.allsdk.locationIntelligence.models.ResponseDefaultCountryCode;

public class InHouseInterface {

    /**
     * Result of the country lookup. OnResponseSuccess(null, true) means a non-2xx status or an
     * empty body; OnResponseFailure(null, true) means the request itself failed.
     */
    public interface OnAPIGetIPConfigCallResponse {
        void OnResponseSuccess(ResponseDefaultCountryCode body, boolean isEmpty);

        void OnResponseFailure(ResponseDefaultCountryCode body, boolean isError);
    }
}
