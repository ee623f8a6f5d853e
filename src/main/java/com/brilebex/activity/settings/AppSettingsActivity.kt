/*
 * Shows the app's settings screen and handles sign-out. The activity hosts SettingsFragment, which
 * wires each preference key from the settings XML to an action: opening the legal, FAQ, device or
 * contact screens, launching store pages, sharing the store link, showing the installed version
 * and toggling recent history. On creation the activity also reads the user's recent ebooks and
 * audiobooks from the Room database in the background and parses their stored JSON into mList and
 * mListAB on the UI thread. logout() uses those two lists to decide whether to clear the recent
 * tables, then clears the session by the profile's oauth_provider and returns to LoginActivity.
 */
package com.brilebex.activity.settings

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference

import com.facebook.login.LoginManager
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.maxkeppeler.sheets.core.SheetStyle
import com.brilebex.R
import com.brilebex.activity.BaseActivity
import com.brilebex.activity.FAQActivity
import com.brilebex.activity.LegalActivity
import com.brilebex.activity.LoginActivity
import com.brilebex.activity.MainActivity
import com.brilebex.activity.contact.Contact_Us_Activity
import com.brilebex.activity.device.RegisterUserDeviceList
import com.brilebex.application.Constants
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.BookData
import com.brilebex.pojo.MediaStoryData
import com.brilebex.presenter.settings.AppSettingsPresenter
import com.brilebex.brilebex.room.RecentAudioBooks
import com.brilebex.brilebex.room.RecentEbooks
import com.brilebex.brilebex.room.RoomSingleton

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class AppSettingsActivity : BaseActivity() {
    /**
     * Database handle set in onCreate; while it is null, every safe-call query on it yields null
     * and the recent lists stay empty.
     */
    var mDb: RoomSingleton? = null
    /**
     * Parsed recent ebooks, filled only once the background load in onCreate finishes; if logout()
     * runs before then, the list is still empty and the ebook delete is skipped.
     */
    var mList: ArrayList<BookData>? = ArrayList()
    /**
     * Parsed recent audiobooks, filled the same way as mList and read by logout() to decide
     * whether to delete audiobook history.
     */
    var mListAB: ArrayList<MediaStoryData>? = ArrayList()
    /**
     * Raw ebook rows, assigned on the worker thread and read afterwards in the uiThread block.
     */
    var checkRecentData: List<RecentEbooks>? = null
    var checkRecentDataAudio: List<RecentAudioBooks>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_settings)
        mDb = RoomSingleton.getInstance(this@AppSettingsActivity)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.l_settings)
        // The fragment is replaced into settings_content on every onCreate, including after the
        // activity is recreated.
        supportFragmentManager.beginTransaction().replace(R.id.settings_content, SettingsFragment()).commit()

        // Load the user's recent history in the background
        doAsync {
            // Both queries run inside doAsync so the Room reads stay off the main thread; each
            // uses the current user's ID converted with toInt().
            checkRecentDataAudio =
                    this@AppSettingsActivity.mDb?.brilebexQuery()
                            ?.getAllRecentVisitedAudio(Utils.getUserID(this@AppSettingsActivity).toInt())

            checkRecentData = this@AppSettingsActivity.mDb?.brilebexQuery()
                    ?.getAllRecentEbooks(Utils.getUserID(this@AppSettingsActivity).toInt())

            uiThread {
                // Each audiobook row's json column is deserialized by Gson into MediaStoryData and
                // appended in order; a null or empty result leaves mListAB empty.
                if (checkRecentDataAudio != null && (checkRecentDataAudio!!.size) > 0) {
                    for (i in 0 until (checkRecentDataAudio!!.size)) {
                        // This new instance is discarded, because the Gson result replaces it two
                        // lines below.
                        var getABDAta = MediaStoryData()
                        val gson = Gson()
                        val json = checkRecentDataAudio!![i].json
                        getABDAta = gson.fromJson(json, MediaStoryData::class.java)
                        mListAB?.add(getABDAta)
                    }
                }


                // Same pass for ebooks: each row's json becomes a BookData appended to mList, so
                // three stored rows give three entries.
                if (checkRecentData != null && (checkRecentData!!.size) > 0) {
                    for (i in 0 until (checkRecentData!!.size)) {
                        var getABDAta = BookData()
                        val gson = Gson()
                        val json = checkRecentData!![i].json
                        getABDAta = gson.fromJson(json, BookData::class.java)
                        mList?.add(getABDAta)
                    }
                }

            }

        }
    }

    /**
     * Clears recent history when any was loaded, then signs out according to the profile's
     * oauth_provider and sends the user to LoginActivity.
     */
    fun logout() {
        // Remove the user's recent audiobooks and ebooks before signing out
        doAsync {
            // The audiobook table is cleared for this user only when at least one audiobook was
            // parsed in onCreate.
            if (mListAB!!.size > 0) {
                val recentVisitedStatus =
                        mDb?.brilebexQuery()
                                ?.deleteAllRecentAudioBook(Utils.getUserID(this@AppSettingsActivity).toInt())!!
            }
            // The ebook table is cleared under the same rule, keyed on mList.
            if (mList!!.size > 0) {
                val recentVisitedStatus =
                        mDb?.brilebexQuery()?.deleteAllRecentEbooks(Utils.getUserID(this@AppSettingsActivity).toInt())!!
            }
            // The block is empty, and the sign-out below runs immediately on the calling thread
            // without waiting for these deletes.
            uiThread {

            }
        }
        // Facebook profiles sign out of Firebase and the Facebook LoginManager, Google profiles
        // sign out of Firebase only, and other or missing providers only clear the session; every
        // path then opens LoginActivity with CLEAR_TOP and NEW_TASK and finishes.
        if (Session.getUserProfile(this@AppSettingsActivity)?.oauth_provider != null) {
            if (Session.getUserProfile(this@AppSettingsActivity)?.oauth_provider.toString() == Constants.facebook) {
                FirebaseAuth.getInstance().signOut()
                LoginManager.getInstance().logOut()
                Session.clearSession(this)
                startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                finish()
                // Called after finish() so the slide animation applies to this screen's exit.
                overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
                )
            } else if (Session.getUserProfile(this@AppSettingsActivity)?.oauth_provider.toString() == Constants.google) {
                FirebaseAuth.getInstance().signOut()
                Session.clearSession(this)
                startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                finish()
                overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
                )
            } else {
                Session.clearSession(this)
                startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                finish()
                overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
                )
            }
        } else {
            Session.clearSession(this)
            startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            finish()
            overridePendingTransition(
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )
        }
    }

    /**
     * super.onBackPressed() runs first. A non-empty PDFFileLink extra then restarts MainActivity
     * in a fresh task, where CLEAR_TASK removes the activities already in it; otherwise the
     * activity just finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val textString = intent.getStringExtra("PDFFileLink")
        if (textString != null && (textString.isNotEmpty())) {
            startActivity(
                Intent(
                    this@AppSettingsActivity,
                    MainActivity::class.java
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            overridePendingTransition(
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )
            finish()
        } else {
            finish()
        }
    }

    /**
     * Mirrors onBackPressed for the toolbar up arrow without calling super, and returns true to
     * mark the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        val textString = intent.getStringExtra("PDFFileLink")
        if (textString != null && (textString.isNotEmpty())) {
            startActivity(
                Intent(
                    this@AppSettingsActivity,
                    MainActivity::class.java
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            overridePendingTransition(
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )
            finish()
        } else {
            finish()
        }
        return true
    }

    /**
     * Preference screen whose listeners are attached in onCreateView before the base class builds
     * the list view.
     */
    class SettingsFragment : PreferenceFragmentCompat(), SharedPreferences.OnSharedPreferenceChangeListener {
        var mDb: RoomSingleton? = null
        private var sheetStyle: SheetStyle? = null
        /**
         * Falls back to BOTTOM_SHEET whenever sheetStyle is null.
         */
        private val sheetStyleList: SheetStyle
            get() = sheetStyle ?: SheetStyle.BOTTOM_SHEET

        /**
         * Loads the hierarchy that onCreateView searches; a key missing from this XML makes
         * findPreference return null, and the ?. calls then skip wiring that entry.
         */
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            addPreferencesFromResource(R.xml.settings_preferences)

        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            // The fragment keeps its own database handle, separate from the activity's mDb.
            mDb = RoomSingleton.getInstance(requireActivity())
            val pAbout = findPreference<Preference>("p_about")
            val pRefund = findPreference<Preference>("p_refund")
            val pPrivacy = findPreference<Preference>("p_privacy")
            val pTerms = findPreference<Preference>("p_terms")
            val pFAQ = findPreference<Preference>("p_faq")
            val pDevice = findPreference<Preference>("p_device")
            val pUpdate = findPreference<Preference>("p_update")
            val pRate = findPreference<Preference>("p_rate")
            val pShare = findPreference<Preference>("p_share")
            val pContact = findPreference<Preference>("p_contact")
            val pVersion = findPreference<Preference>("p_version")
            val pLogout = findPreference<Preference>("p_logout")
            val pPRecHistory = findPreference<SwitchPreference>("p_clear_recent_history")

            // Each click listener returns true to tell the framework that the click was consumed.
            pAbout?.setOnPreferenceClickListener {
                startActivity(
                    Intent(
                        requireContext(),
                        LegalActivity::class.java
                    ).putExtra(Constants.type, Constants.type_AboutUs)
                )
                requireActivity().overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
                )
                true
            }
            // Opens the refund page through ACTION_VIEW; if no installed app can handle the URL,
            // startActivity throws ActivityNotFoundException.
            pRefund?.setOnPreferenceClickListener {

                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://store.example/refund-policy")
                    )
                )
                true
            }

            pPrivacy?.setOnPreferenceClickListener {
                startActivity(
                    Intent(
                        requireContext(),
                        LegalActivity::class.java
                    ).putExtra(Constants.type, Constants.type_PrivacyPolicy)
                )
                requireActivity().overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
                )
                true
            }
            pTerms?.setOnPreferenceClickListener {
                startActivity(
                    Intent(
                        requireContext(),
                        LegalActivity::class.java
                    ).putExtra(Constants.type, Constants.type_TermsCondition)
                )
                requireActivity().overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
                )
                true
            }

            pFAQ?.setOnPreferenceClickListener {
                startActivity(Intent(requireContext(), FAQActivity::class.java))
                requireActivity().overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
                )
                true
            }
            pDevice?.setOnPreferenceClickListener {
                startActivity(Intent(requireContext(), RegisterUserDeviceList::class.java))
                requireActivity().overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
                )
                true
            }

            // Mark the update entry when a newer version is known
            if (Session.getAndroidVersion(requireContext()) != null) {
                if (Session.getAndroidVersion(requireContext()).toString().isNotEmpty()) {
                    // The badge compares both versions after Utils.convertDoubleSingleDigit, and
                    // the click handler below uses the same comparison. The two checks therefore
                    // agree for the same pair of versions.
                    if (Utils.convertDoubleSingleDigit(Session.getAndroidVersion(requireContext()).toString()) >
                        Utils.convertDoubleSingleDigit(
                            requireContext()
                                .packageManager.getPackageInfo(
                                requireContext().packageName,
                                0
                            ).versionName.toString()
                        )
                    ) {
                        // The icon is set when the stored version converts to a larger value than
                        // the installed versionName; nothing here clears it again.
                        if (pUpdate != null) {
                            pUpdate.icon = requireActivity().getDrawable(R.drawable.ic_resource_new)
                        }
                    }
                }
            }


            // Shows an up-to-date message, or opens the store listing when no usable stored
            // version exists or the stored version is newer.
            pUpdate?.setOnPreferenceClickListener {

                if (Session.getAndroidVersion(requireContext()) != null) {
                    if (Session.getAndroidVersion(requireContext()).toString().isNotEmpty()) {
                        // The message is shown when the stored version is not newer than the
                        // installed versionName. A newer stored value opens the store page.
                        if (Utils.convertDoubleSingleDigit(Session.getAndroidVersion(requireContext()).toString())
                            <= Utils.convertDoubleSingleDigit(requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName.toString())
                        ) {
                            val msg = getString(R.string.msg_app_in_uptodate)
                            Utils.showMessage(requireContext(), msg)
                            // Returning true here ends the handler before the store intent is
                            // built.
                            return@setOnPreferenceClickListener true
                        }
                    }

                }
                // Reached when the stored version is missing, empty, or converts to a larger value
                // than the installed one.
                val browserIntent =
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.brilebex")
                    )
                // NEW_TASK starts the viewer in its own task rather than this activity's.
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(browserIntent)
                true
            }

            // Rate and the newer-version case of update open the same store listing.
            pRate?.setOnPreferenceClickListener {
                val browserIntent =
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.brilebex")
                    )
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(browserIntent)
                true
            }

            pShare?.setOnPreferenceClickListener {

                // Utils.sharingLink gets the same store listing URL that rate and update open.
                Utils.sharingLink(
                    requireContext(),
                    "https://play.google.com/store/apps/details?id=com.brilebex"
                )
                true
            }

            pContact?.setOnPreferenceClickListener {

                startActivity(Intent(requireContext(), Contact_Us_Activity::class.java))
                requireActivity().overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
                )
                true
            }

            // Shows the installed versionName, the same value the update check compares against.
            pVersion?.summary = requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0).versionName
            // Sign-out is handed to AppSettingsPresenter together with the current user ID.
            pLogout?.setOnPreferenceClickListener {

                // The cast requires the hosting activity to be AppSettingsActivity and throws
                // ClassCastException under any other host.
                val appSettingsActivity = AppSettingsPresenter(
                    requireContext(), (requireActivity()) as AppSettingsActivity
                )
                appSettingsActivity.logout(Utils.getUserID(requireContext()))
                true
            }

            // The switch starts from the value kept in Session rather than the fragment's own
            // preference storage.
            pPRecHistory?.isChecked = Session.getRecentEnable(requireContext())
            // newValue arrives as a Boolean. The handler sets isChecked and Session itself, and
            // returning false stops the framework from applying newValue a second time.
            pPRecHistory?.onPreferenceChangeListener = androidx.preference.Preference.OnPreferenceChangeListener { preference, newValue ->
                if (newValue == true) {
                    pPRecHistory?.isChecked = true
                    Session.setRecentEnable(requireContext(), true)
                } else if(newValue == false){
                    pPRecHistory?.isChecked = false
                    Session.setRecentEnable(requireContext(), false)
                }
                // Both refresh flags become "Y" on every change, so ebook and audiobook recent
                // data are refreshed either way.
                Session.setBookRecentFlag(requireContext(), "Y")
                Session.setAudioRefresh(requireContext(), "Y")
                false
            }


            return super.onCreateView(inflater, container, savedInstanceState)
        }

        override fun onResume() {

            super.onResume()
            // Registering in onResume and unregistering in onPause keeps the listener attached
            // only while the fragment is in the foreground.
            preferenceManager.sharedPreferences.registerOnSharedPreferenceChangeListener(this)
        }

        override fun onPause() {
            preferenceManager.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
            super.onPause()
        }

        /**
         * Any change to the default SharedPreferences arrives here, and the empty body ignores it.
         */
        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String) {

        }

    }

}
