package com.brivono.allsdk

import android.content.Context
import android.net.ConnectivityManager

object Utils {

    /**
     * True when there is an active network and it is connected. Any error counts as offline.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        return try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val activeNetwork = cm?.activeNetworkInfo
            activeNetwork != null && activeNetwork.isConnected
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
