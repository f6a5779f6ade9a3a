package com.brivono.allsdk.locationIntelligence.retrofitutils;

import com.brivono.allsdk.locationIntelligence.models.ResponseDefaultCountryCode;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiService {

    /**
     * GET {base}json: country of the caller's public IP.
     */
    @GET("json")
    Call<ResponseDefaultCountryCode> getDefaultCountryCode();
}
