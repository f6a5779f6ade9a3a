/*
 * Holds AdMob ad unit IDs for the app's banner, native, interstitial and app-open placements, plus
 * the settings that choose the ad type and load strategy on the language screen. All of them are
 * mutable companion properties, so they can be reassigned at runtime.
 */
package com.example.mylibrary.calling.Util

class KeyUtils {
    companion object {
        var admob_banner_rining_screen = "ca-app-pub-0000000000000000/0000000001"

        var admob_home_screen_banner_id:String = "ca-app-pub-0000000000000000/0000000002"
        var admob_add_new_alarm_banner_id:String = "ca-app-pub-0000000000000000/0000000003"
        var admob_add_edit_alarm_banner_id:String ="ca-app-pub-0000000000000000/0000000003"
        var language_special_banner:String = "ca-app-pub-0000000000000000/0000000004"
        var cdo_screen_banner_Ad_27_09_24_2:String = "ca-app-pub-0000000000000000/0000000005"
        var cdo_screen_banner_Ad_27_09_24_1:String = "ca-app-pub-0000000000000000/0000000006"
        var admob_splash_screen_interstitial_id_new:String = "ca-app-pub-0000000000000000/0000000007"
        var native_s_alarm_clock = "ca-app-pub-0000000000000000/0000000008"
        var app_open_s_alarm_clock = "ca-app-pub-0000000000000000/0000000009"
        var language_native_ad_loading_strategy = "onload" // onload preload
        var language_ad_type = "native" // native banner

        /**
         * Fixed reference values that language_ad_type and language_native_ad_loading_strategy are
         * meant to match.
         */
        var language_ad_type_native = "native"
        var language_ad_type_banner = "banner"
        var language_ad_onload = "onload"
        var language_ad_preload = "preload"


    }
}
