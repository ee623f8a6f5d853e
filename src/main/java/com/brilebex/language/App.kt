/*
 * Application entry point that, at process start, sets up the photo picker, Paper storage, crash
 * reporting, gradients, and the Branch and Facebook SDKs, then registers an AppLifecycleHandler.
 * Before onCreate runs, attachBaseContext wraps the base context in the saved language from
 * LocaleManager, and onConfigurationChanged reapplies that language after configuration changes.
 */
package com.brilebex.language

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.StrictMode

import androidx.multidex.MultiDex

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.brilebex.R
import com.brilebex.brilebex.photopicker.ChiliPhotoPicker
import com.brilebex.brilebex.photopicker.loader.PicassoImageLoader
import com.brilebex.utils.functions.F
import com.brilebex.utils.reusables.setGradients

import io.branch.referral.Branch
import io.paperdb.Paper

class App : Application(), LifeCycleDelegate {

    /**
     * The same handler receives both activity lifecycle events and component callbacks such as
     * configuration and memory notifications.
     */
    private fun registerLifecycleHandler(lifeCycleHandler: AppLifecycleHandler) {
        registerActivityLifecycleCallbacks(lifeCycleHandler)
        registerComponentCallbacks(lifeCycleHandler)
    }

    override fun onCreate() {
        super.onCreate()

        ChiliPhotoPicker.init(
            loader = PicassoImageLoader(),
            authority = "com.brilebex.provider"
        )
        Paper.init(this)
        (FirebaseCrashlytics.getInstance() as FirebaseCrashlytics).setCrashlyticsCollectionEnabled(true)
        // Loads gradient definitions using this context and stores them through setGradients.
        setGradients(F.readGradients(this))

        Branch.disableLogging()
        Branch.getAutoInstance(this)


        val builder: StrictMode.VmPolicy.Builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()

        Branch.getAutoInstance(this)

        FacebookSdk.setApplicationId(getString(R.string.facebook_app_id))
        FacebookSdk.sdkInitialize(applicationContext)
        AppEventsLogger.activateApp(this)

        // Registered last, after all the SDK setup above; this App is passed in as the
        // LifeCycleDelegate.
        registerLifecycleHandler(AppLifecycleHandler(this))
    }

    override fun onAppForegrounded() {}
    override fun onAppBackgrounded() {}

    override fun attachBaseContext(base: Context) {
        // setPref must run first: setLocale reads the saved language through prefs, which stays
        // null until then and would throw.
        LocaleManager.setPref(base)
        super.attachBaseContext(LocaleManager.setLocale(base))
        MultiDex.install(base)
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the saved language as the default Locale.
        LocaleManager.setLocale(this)
    }

}
