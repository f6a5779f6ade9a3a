/*
 * Callbacks reporting an ad's load success, load failure and impression.
 */
package com.example.mylibrary.calling.Util

import com.google.android.gms.ads.LoadAdError

interface SetAdListener {
    fun onAdLoad()
    fun onAdFailedToLoad(adError: LoadAdError?)
    fun onAdImpression()
}
