package com.brilebex.brilebex.rating

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.concurrent.TimeUnit

/**
 * Asks for a rating through Google Play's in-app review. GNTReviewManager.with(context) sets the
 * conditions through its setters; monitor() counts one launch and, once the app has been launched
 * launchTimes times, installDays days have passed since the first launch and remindInterval days
 * since the last request, starts the review flow over the given activity. Play itself decides
 * whether the review card is actually shown.
 */
class GNTReviewManager private constructor(private val context: Context) {

    private var installDays = 10
    private var launchTimes = 10
    private var remindInterval = 1
    private var debug = false

    fun setInstallDays(installDays: Int): GNTReviewManager {
        this.installDays = installDays
        return this
    }

    fun setLaunchTimes(launchTimes: Int): GNTReviewManager {
        this.launchTimes = launchTimes
        return this
    }

    fun setRemindInterval(remindInterval: Int): GNTReviewManager {
        this.remindInterval = remindInterval
        return this
    }

    /** With true the counts and the decision are written to Logcat. */
    fun setDebug(debug: Boolean): GNTReviewManager {
        this.debug = debug
        return this
    }

    fun monitor() {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val now = System.currentTimeMillis()
        val installDate = prefs.getLong(KEY_INSTALL_DATE, 0L).takeIf { it != 0L } ?: now
        val launches = prefs.getInt(KEY_LAUNCH_TIMES, 0) + 1
        val requestDate = prefs.getLong(KEY_REQUEST_DATE, 0L)
        prefs.edit().putLong(KEY_INSTALL_DATE, installDate).putInt(KEY_LAUNCH_TIMES, launches).apply()

        val due = launches >= launchTimes &&
            TimeUnit.MILLISECONDS.toDays(now - installDate) >= installDays &&
            (requestDate == 0L || TimeUnit.MILLISECONDS.toDays(now - requestDate) >= remindInterval)
        if (debug) Log.d(TAG, "launches $launches, installed ${TimeUnit.MILLISECONDS.toDays(now - installDate)} days, due $due")
        val activity = context as? Activity
        if (!due || activity == null) return

        prefs.edit().putLong(KEY_REQUEST_DATE, now).apply()
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful && !activity.isFinishing) {
                manager.launchReviewFlow(activity, request.result)
            } else if (debug) {
                Log.d(TAG, "review flow not available", request.exception)
            }
        }
    }

    companion object {
        private const val PREFS_NAME = "gnt_review_manager"
        private const val KEY_INSTALL_DATE = "install_date"
        private const val KEY_LAUNCH_TIMES = "launch_times"
        private const val KEY_REQUEST_DATE = "request_date"
        private const val TAG = "GNTReviewManager"

        @JvmStatic
        fun with(context: Context): GNTReviewManager = GNTReviewManager(context)
    }
}
