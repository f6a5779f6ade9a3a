package com.callanix.deskclock.time.alarm.util

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration

import java.util.Locale

/**
 * A context whose resources resolve in the app language.
 */
class MyContextWrapper(base: Context) : ContextWrapper(base) {
    companion object {
        /**
         * Wraps [context] with a configuration set to [languageCode]; a null or blank code keeps
         * the context's own configuration.
         */
        @JvmStatic
        fun wrap(context: Context, languageCode: String?): ContextWrapper {
            if (languageCode.isNullOrBlank()) {
                return MyContextWrapper(context)
            }
            val locale = Locale(languageCode.lowercase())
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            return MyContextWrapper(context.createConfigurationContext(configuration))
        }
    }
}
