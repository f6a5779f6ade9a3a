package com.brivono.allsdk.locationIntelligence.retrofitutils;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * A new client for each base URL; the base URL must end with '/'.
     */
    public static Retrofit getClientForIPAPI(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
