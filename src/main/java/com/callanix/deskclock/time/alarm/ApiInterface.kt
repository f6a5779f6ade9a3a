/*
 * Retrofit endpoint that fetches the current weather from a URL the caller supplies, passing an
 * API key and a location query.
 */
package com.callanix.deskclock.time.alarm

import com.callanix.deskclock.time.alarm.model.WeatherResponse

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiInterface {
    @GET
    suspend fun getCurrentWeather(
        @Url apiUrl : String,
        @Query("key") apiKey: String,
        @Query("q") latLong: String
    ): WeatherResponse
}
