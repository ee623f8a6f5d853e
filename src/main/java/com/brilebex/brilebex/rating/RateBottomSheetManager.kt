package com.brilebex.brilebex.rating

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import java.util.concurrent.TimeUnit

/**
 * Decides when to ask the user to rate the app. The setters set the conditions; monitor() counts
 * one launch and notes the first launch's date; RateBottomSheet asks only once the app has been
 * launched launchTimes times, installDays days have passed since the first launch and
 * remindInterval days since the user chose "later", and never again once the user has rated or
 * declined.
 */
class RateBottomSheetManager(private val context: Context) {

    fun setInstallDays(installDays: Int): RateBottomSheetManager {
        Companion.installDays = installDays
        return this
    }

    fun setLaunchTimes(launchTimes: Int): RateBottomSheetManager {
        Companion.launchTimes = launchTimes
        return this
    }

    fun setRemindInterval(remindInterval: Int): RateBottomSheetManager {
        Companion.remindInterval = remindInterval
        return this
    }

    /** With true the user is first asked whether they like the app, and only a yes leads on to rating. */
    fun setShowAskBottomSheet(showAskBottomSheet: Boolean): RateBottomSheetManager {
        Companion.showAskBottomSheet = showAskBottomSheet
        return this
    }

    fun setShowLaterButton(showLaterButton: Boolean): RateBottomSheetManager {
        Companion.showLaterButton = showLaterButton
        return this
    }

    fun setShowCloseButtonIcon(showCloseButtonIcon: Boolean): RateBottomSheetManager {
        Companion.showCloseButtonIcon = showCloseButtonIcon
        return this
    }

    /** With true the counts and the decision are written to Logcat. */
    fun setDebugLogEnable(debugLogEnable: Boolean): RateBottomSheetManager {
        Companion.debugLogEnable = debugLogEnable
        return this
    }

    fun monitor() {
        val prefs = prefs(context)
        val editor = prefs.edit()
        if (prefs.getLong(KEY_INSTALL_DATE, 0L) == 0L) {
            editor.putLong(KEY_INSTALL_DATE, System.currentTimeMillis())
        }
        editor.putInt(KEY_LAUNCH_TIMES, prefs.getInt(KEY_LAUNCH_TIMES, 0) + 1).apply()
        log("launch ${prefs.getInt(KEY_LAUNCH_TIMES, 0)}")
    }

    companion object {
        private const val PREFS_NAME = "rate_bottom_sheet"
        private const val KEY_INSTALL_DATE = "install_date"
        private const val KEY_LAUNCH_TIMES = "launch_times"
        private const val KEY_REMIND_DATE = "remind_date"
        private const val KEY_AGREE_SHOW = "agree_show"
        private const val TAG = "RateBottomSheet"

        internal var installDays = 10
        internal var launchTimes = 10
        internal var remindInterval = 1
        internal var showAskBottomSheet = true
        internal var showLaterButton = true
        internal var showCloseButtonIcon = true
        internal var debugLogEnable = false

        private fun prefs(context: Context): SharedPreferences =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

        private fun daysSince(time: Long): Long =
            TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - time)

        internal fun shouldShow(context: Context): Boolean {
            val prefs = prefs(context)
            val launches = prefs.getInt(KEY_LAUNCH_TIMES, 0)
            val installed = daysSince(prefs.getLong(KEY_INSTALL_DATE, System.currentTimeMillis()))
            val remindDate = prefs.getLong(KEY_REMIND_DATE, 0L)
            val show = prefs.getBoolean(KEY_AGREE_SHOW, true) &&
                launches >= launchTimes &&
                installed >= installDays &&
                (remindDate == 0L || daysSince(remindDate) >= remindInterval)
            log("launches $launches, days installed $installed, show $show")
            return show
        }

        /** "Later": ask again after remindInterval days. */
        internal fun remindLater(context: Context) {
            prefs(context).edit().putLong(KEY_REMIND_DATE, System.currentTimeMillis()).apply()
        }

        /** Rated or declined: never ask again. */
        internal fun stopAsking(context: Context) {
            prefs(context).edit().putBoolean(KEY_AGREE_SHOW, false).apply()
        }

        private fun log(message: String) {
            if (debugLogEnable) Log.d(TAG, message)
        }
    }
}
