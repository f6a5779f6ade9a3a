/*
 * Companion-object helpers store and read consent flags, a consent status and an accommodation
 * code in one private SharedPreferences file named by MY_LOCATION_SDK_PREF. Every method opens
 * that file from the given Context on each call, so no instance or cached state is needed and
 * callers may use any Context. With a null Context, setters do nothing and getters return their
 * defaults: false for the flags, 1 for the integers. Writes use apply(), so a read made right
 * after a set already sees the new value in memory.
 */
package com.brivono.allsdk

import android.content.Context

class PreManager {
    companion object {
        // Preferences manager data
        var MY_LOCATION_SDK_PREF: String = "MY_LOCATION_SDK_PREF"
        /**
         * The keys are public vars, so reassigning one at runtime changes which entry all later
         * calls read and write.
         */
        var PREF_IS_USER_CONSENT_ACCEPTED: String = "pref_is_user_consent_accepted"
        var PREF_IS_CONSENT_SHOWN: String = "pref_is_consent_shown"
        var PREF_IS_CONSENT_DECLINED : String = "PREF_IS_CONSENT_DECLINED"
        var PREF_OL_CONSENT_STATUS : String = "pref_ol_consent_status"
        var PREF_OL_ACCOMMODATION_CODE : String = "pref_ol_accommodation_code"


        /**
         * Each setter writes only its own key, so accepted, shown and declined are stored
         * independently and one never clears another.
         */
        fun setUserConsentAccepted(context: Context?, isUserConsentAccepted : Boolean) {
            val sp = context?.getSharedPreferences(
                MY_LOCATION_SDK_PREF,
                Context.MODE_PRIVATE
            )

            if (sp != null) {
                val editor = sp.edit()
                editor.putBoolean(PREF_IS_USER_CONSENT_ACCEPTED, isUserConsentAccepted)
                editor.apply()
            }
        }

        fun isUserConsentAccepted(context: Context?):Boolean{
            val sp = context?.getSharedPreferences(
                MY_LOCATION_SDK_PREF,
                Context.MODE_PRIVATE
            )

            // Returns false when the key was never written or the context is null.
            return sp?.getBoolean(PREF_IS_USER_CONSENT_ACCEPTED, false) ?: false
        }


        fun setConsentShown(context: Context?, isShown : Boolean) {
            val sp = context?.getSharedPreferences(
                MY_LOCATION_SDK_PREF,
                Context.MODE_PRIVATE
            )

            if (sp != null) {
                val editor = sp.edit()
                editor.putBoolean(PREF_IS_CONSENT_SHOWN, isShown)
                editor.apply()
            }
        }

        fun isConsentShown(context: Context?):Boolean{
            val sp = context?.getSharedPreferences(
                MY_LOCATION_SDK_PREF,
                Context.MODE_PRIVATE
            )

            return sp?.getBoolean(PREF_IS_CONSENT_SHOWN, false) ?: false
        }


        fun setConsentDeclined(context: Context?, isDeclined : Boolean) {
            val sp = context?.getSharedPreferences(
                MY_LOCATION_SDK_PREF,
                Context.MODE_PRIVATE
            )

            if (sp != null) {
                val editor = sp.edit()
                editor.putBoolean(PREF_IS_CONSENT_DECLINED, isDeclined)
                editor.apply()
            }
        }

        fun isConsentDeclined(context: Context?):Boolean{
            val sp = context?.getSharedPreferences(
                MY_LOCATION_SDK_PREF,
                Context.MODE_PRIVATE
            )

            return sp?.getBoolean(PREF_IS_CONSENT_DECLINED, false) ?: false
        }

        /**
         * An unwritten key or a null Context both give 1, so callers cannot tell a stored 1 from
         * no value at all.
         */
        fun getOLConsentStatus(context: Context?):Int{
            val sp = context?.getSharedPreferences(
                MY_LOCATION_SDK_PREF,
                Context.MODE_PRIVATE
            )

            return sp?.getInt(PREF_OL_CONSENT_STATUS, 1) ?: 1
        }

        /**
         * The value is stored as given, with no range check.
         */
        fun setOLConsentStatus(context: Context?,consentValue: Int){
            val sp = context?.getSharedPreferences(
                MY_LOCATION_SDK_PREF,
                Context.MODE_PRIVATE
            )
            if (sp != null) {
                val editor = sp.edit()
                editor.putInt(PREF_OL_CONSENT_STATUS,consentValue)
                editor.apply()
            }
        }
    /**
     * Uses the same file as the consent keys and also falls back to 1 when nothing has been
     * written.
     */
    fun getOLAccommodationCode(context: Context?):Int{
        val sp = context?.getSharedPreferences(
            MY_LOCATION_SDK_PREF,
            Context.MODE_PRIVATE
        )

        return sp?.getInt(PREF_OL_ACCOMMODATION_CODE, 1) ?: 1
    }

    /**
     * Despite the parameter name, this writes the accommodation key, not the consent status.
     */
    fun setOLAccommodationCode(context: Context?,consentValue: Int){
        val sp = context?.getSharedPreferences(
            MY_LOCATION_SDK_PREF,
            Context.MODE_PRIVATE
        )
        if (sp != null) {
            val editor = sp.edit()
            editor.putInt(PREF_OL_ACCOMMODATION_CODE,consentValue)
            editor.apply()
        }
    }
    }


}
