/*
 * Each getInstance call builds a new Retrofit client on the fixed base URL with Gson conversion,
 * and no client is shared between calls.
 */
package com.callanix.deskclock.time.alarm.customCDO

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {
    val baseUrl = "https://quotable.io/"
    fun getInstance():Retrofit{
       return Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create())
           .build()
    }
}
