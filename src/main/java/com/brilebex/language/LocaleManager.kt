/*
 * Keeps the user's chosen language code in default SharedPreferences and builds contexts whose
 * resources use it. setPref must be called before setLocale or getLanguage, and App does this in
 * attachBaseContext. setNewLocale saves a code and then applies it. setLocale reapplies whatever
 * code is saved and falls back to English.
 */
package com.brilebex.language

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.preference.PreferenceManager

import com.brilebex.application.Utils

import java.util.Locale

object LocaleManager {
    val LANGUAGE_ENGLISH = "en"
    private val LANGUAGE_KEY = "language_key"

    /**
     * Null until setPref runs. Reading the language earlier throws a NullPointerException, while
     * persistLanguage skips saving.
     */
    private var prefs: SharedPreferences? = null


    fun setPref(context: Context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * set the saved locale from shared preferences
     */
    fun setLocale(context: Context): Context {
        return updateResourcesNew(context, getLanguage())
    }

    /**
     * For example, setNewLocale(ctx, "fr") stores "fr", sets Locale("fr") as the JVM default and
     * returns a context whose resources resolve French strings.
     */
    fun setNewLocale(context: Context, language: String): Context {
        persistLanguage(language)
        return updateResourcesNew(context, language)
    }

    /**
     * Get the language from shared preferences
     *
     * @return language code
     */
    fun getLanguage(): String {

        // Falls back to "en" when no language has been saved.
        return prefs!!.getString(LANGUAGE_KEY, LANGUAGE_ENGLISH)!!
    }
    @SuppressLint("ApplySharedPref")
    private fun persistLanguage(language: String?) {
        // commit writes synchronously, so the value is stored before the new locale is applied.
        prefs?.edit()?.putString(LANGUAGE_KEY, language)?.commit()
    }

    fun getLocale(res: Resources): Locale {
        val config = res.configuration
        // When Utils.isAtLeastVersion(24) holds, the first entry of the locale list is used;
        // otherwise the single legacy locale field is read.
        return if (Utils.isAtLeastVersion(24)) config.locales[0] else config.locale
    }

    private fun updateResourcesNew(
        context: Context,
        language: String
    ): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)

        val resources = context.resources

        // Edits a copy, so the configuration held by resources is not changed directly.
        val configuration =
            Configuration(resources.configuration)

        var result = context
        // From API 17 a separate configured context is returned, and the caller must use it.
        // Earlier versions update the shared resources in place and return the original context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            result = context.createConfigurationContext(configuration)
        } else {
            configuration.locale = locale
            configuration.setLayoutDirection(locale)
            resources.updateConfiguration(
                configuration,
                resources.displayMetrics
            )
        }
        return result
    }
}
