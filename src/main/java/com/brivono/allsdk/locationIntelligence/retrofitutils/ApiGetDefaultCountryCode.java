/*
 * Asks a remote IP lookup service for the device's default country, starting the request as soon
 * as the class is constructed. The result goes only to the callback passed in, so the created
 * object has nothing further to call. The request is skipped when no network is available, and
 * then the callback is never invoked. A successful HTTP reply with a body reports that body with
 * the error flag false; every other outcome reports null with the flag true.
 */
package com.brivono.allsdk.locationIntelligence.retrofitutils;

import android.content.Context;
import android.util.Log;

import com.brivono.allsdk.LocationSDK;
import com.brivono.allsdk.Utils;
import com.brivono.allsdk.locationIntelligence.models.ResponseDefaultCountryCode;
import com.brivono.allsdk.locationIntelligence.utils.InHouseInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiGetDefaultCountryCode {
    private final Context context;
    private final InHouseInterface.OnAPIGetIPConfigCallResponse onAPIGetIPConfigCallResponse;
    private final String TAG = LocationSDK.Companion.getTAG();

    /**
     * Constructing this object is what sends the request: the Retrofit call is built and enqueued
     * here, and the call runs asynchronously after the constructor returns.
     */
    public ApiGetDefaultCountryCode(Context context, InHouseInterface.OnAPIGetIPConfigCallResponse onAPIGetIPConfigCallResponse) {
        this.context = context;
        this.onAPIGetIPConfigCallResponse = onAPIGetIPConfigCallResponse;
        try {
            // With no network the method returns without enqueueing and without any callback, so a
            // caller waiting on the callback gets no answer in that case.
            if (Utils.INSTANCE.isNetworkAvailable(context)) {
                Call<ResponseDefaultCountryCode> call = RetrofitClient.getClientForIPAPI(LocationSDK.Companion.getIpApiBaseUrl()).create(ApiService.class).getDefaultCountryCode();

                if (call != null) {
                    call.enqueue(new Callback<ResponseDefaultCountryCode>() {
                        @Override
                        public void onResponse(Call<ResponseDefaultCountryCode> call, Response<ResponseDefaultCountryCode> response) {

                            // Any exception thrown while the reply is handled, including one
                            // thrown by the listener itself, is caught and logged here, and the
                            // listener is not told about it.
                            try {
                                Log.d("api_country", "onResponse: >>>" + response.body());
                                // A non-2xx status, such as 404 or 500, goes to OnResponseSuccess
                                // with a null body and the flag true, not to OnResponseFailure.
                                if (response.isSuccessful()) {


                                    if (response.body() != null) {
                                        ResponseDefaultCountryCode responseIPConfig = response.body();

                                        if (responseIPConfig != null) {
                                            onAPIGetIPConfigCallResponse.OnResponseSuccess(responseIPConfig, false);
                                        } else {
                                            onAPIGetIPConfigCallResponse.OnResponseSuccess(null, true);

                                        }
                                    } else {
                                        onAPIGetIPConfigCallResponse.OnResponseSuccess(null, true);
                                    }

                                } else {
                                    onAPIGetIPConfigCallResponse.OnResponseSuccess(null, true);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.d("api_country", "onResponse: >>>" + e.getMessage());
                            }
                        }


                        @Override
                        public void onFailure(Call<ResponseDefaultCountryCode> call, Throwable t) {
                            // Transport-level failures, such as a timeout or no connection, are
                            // the only case that reaches OnResponseFailure.
                            onAPIGetIPConfigCallResponse.OnResponseFailure(null, true);
                            Log.d("api_country", "onFailure: >>>>" + t.getMessage());
                            Log.d("api_country", "onFailure: >>>>" + call.toString());

                        }


                    });
                }

            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }


}
