/*
 * Wraps a private preference file named custom_preferences, separate from the file used by
 * PreManager, with typed getters and setters for an accommodation value, a location flag, an event
 * date string and a consent status. The file is opened once in the constructor and reused by every
 * method.
 */
package com.brivono.allsdk

import android.content.Context
import android.content.SharedPreferences

class PreferencesManager(context: Context) {
    @Volatile
    private lateinit var mPreferences: SharedPreferences

    /**
     * If getSharedPreferences throws, the stack trace is printed and mPreferences stays unset, so
     * any later getter or setter throws UninitializedPropertyAccessException.
     */
    init {
        try {
            mPreferences = context.getSharedPreferences(
                "custom_preferences",
                Context.MODE_PRIVATE
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun getOutlogicAccommodation(): Int {
    return mPreferences.getInt("outlogic_accommodation",1)
    }

    fun putOutlogicAccommodation(accommodation: Int) {
        val editor = mPreferences.edit()
        editor.putInt("outlogic_accommodation", accommodation)
        editor.apply()
    }

    fun putLocationOn(accept: Boolean) {
        val editor = mPreferences.edit()
        editor.putBoolean("location_on", accept)
        editor.apply()
    }

    fun getLocationOn():Boolean{
        return mPreferences.getBoolean("location_on",false);
    }

    fun getEventDate():String{
        // The default keeps getString non-null for a missing key, and putEventDate accepts only
        // non-null strings.
        return mPreferences.getString("event_date","")!!
    }

    fun putEventDate(eventDate: String) {
        val editor = mPreferences.edit()
        editor.putString("event_date", eventDate)
        editor.apply()
    }


    //IMPORTANT KEYS FOR OUTLOGIC
    fun getOLConsentStatus():Int{
        // This key lives in custom_preferences, so it is independent of PreManager's stored
        // consent status.
        return mPreferences.getInt("PREFERENCE_OUTLOGIC_OLCONSENT",1)
    }

    fun setOLConsentStatus(enable: Int) {
        val editor = mPreferences.edit()
        editor.putInt("PREFERENCE_OUTLOGIC_OLCONSENT", enable)
        editor.apply()
    }
}
