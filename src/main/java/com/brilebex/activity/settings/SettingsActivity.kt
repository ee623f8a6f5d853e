/*
 * Builds a settings and menu screen that shows the signed-in user, a version line with an update
 * mark, and rows that open content lists, account pages and store actions. Each presenter call
 * creates a new SettingsPresenter bound to this activity. The presenter calls back into the public
 * fields and into showSuccessDialog and logout. onCreate must assign the binding and the slider
 * field before the presenter's advertisement request, and onResume refreshes the user block each
 * time the screen returns.
 */
package com.brilebex.activity.settings

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.brilebex.R
import com.brilebex.activity.BaseActivity
import com.brilebex.activity.FAQActivity
import com.brilebex.activity.LanguageActivity
import com.brilebex.activity.LegalActivity
import com.brilebex.activity.LoginActivity
import com.brilebex.activity.signOutToLogin
import com.brilebex.activity.showChangePasswordDialog
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.activity.audio.a_a_ViewAudioBookList_Activity
import com.brilebex.activity.author.AuthorListActivity
import com.brilebex.activity.category.SelectFavCategoryActivity
import com.brilebex.activity.contact.Contact_Us_Activity
import com.brilebex.activity.contest.ContestList_Activity
import com.brilebex.activity.device.RegisterUserDeviceList
import com.brilebex.activity.ebookfilter.eBookFilterListActivity
import com.brilebex.activity.m_b_Profile_Activity
import com.brilebex.activity.m_c_Payment_details_Activity
import com.brilebex.activity.quotes.QuotesActivity
import com.brilebex.application.Constants
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.brilebex.room.RoomSingleton
import com.brilebex.databinding.ActivitySettingsBinding
import com.brilebex.databinding.DialogRedeemGiftBinding
import com.brilebex.databinding.DialogRedeemGiftSuccessBinding
import com.brilebex.presenter.SettingsPresenter

import org.jetbrains.anko.doAsync

/**
 * A settings and menu page: the user's name and email, links to the content lists and account
 * pages, change password, redeem a gift code, the registered devices, rate, update, share and
 * log in or out. AppSettingsActivity is the settings screen the app opens; this one is kept
 * working for its presenter, SettingsPresenter.
 */
class SettingsActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any other use; showUser, which runs again from onResume, reads
     * it.
     */
    private lateinit var binding: ActivitySettingsBinding

    /**
     * The change-password dialog; the presenter closes it once the password is changed.
     */
    var mAlertDialog: AlertDialog? = null

    /**
     * Line in the redeem dialog where the presenter shows why a code was refused.
     */
    var errorMessageForGift: TextView? = null

    /**
     * The advertisement slider; the presenter hides it when the advertisements cannot be loaded.
     */
    var sliderViewAds_ViewPager: ViewPager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.l_settings)

        // Assigned before GetAdvertisementData so the presenter can reach the slider if the
        // advertisements fail to load.
        sliderViewAds_ViewPager = binding.sliderViewAdsViewPager
        SettingsPresenter(this, this).GetAdvertisementData()

        showUser()
        // The installed version text is compared with the store version both here and in the
        // update button's handler.
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName.toString()
        binding.txtVersionSettings.text = versionName
        binding.txtVisitorSettings.text = Session.getVisitorCount(this) ?: ""
        // Marked when the store has a newer version than the installed one.
        val storeVersion = Session.getAndroidVersion(this)
        // The mark is shown only when a non-empty store version is greater than the installed one
        // after both pass through Utils.convertDoubleSingleDigit; a null or empty store version
        // keeps it hidden.
        binding.imgNewUpdate.visibility =
            if (!storeVersion.isNullOrEmpty() && Utils.convertDoubleSingleDigit(storeVersion) > Utils.convertDoubleSingleDigit(versionName)) View.VISIBLE else View.GONE

        binding.llProfile.setOnClickListener { open(Intent(this, m_b_Profile_Activity::class.java), true) }
        binding.llMyAccount.setOnClickListener {
            open(Intent(this, AuthorMyAccountActivity::class.java).putExtra("UserID", Utils.getUserID(this)), true)
        }
        binding.llPaymentDetail.setOnClickListener { open(Intent(this, m_c_Payment_details_Activity::class.java), true) }
        // checkLogin opens the login screen and returns false when nobody is signed in, so the
        // dialog is not opened.
        binding.btnChangePasswordSettings.setOnClickListener { if (checkLogin()) openChangePassword() }
        binding.llReddemGift.setOnClickListener { if (checkLogin()) openRedeemGift() }
        binding.btnRegisterDevice.setOnClickListener { open(Intent(this, RegisterUserDeviceList::class.java), true) }
        binding.llChangeLanguage.setOnClickListener { open(Intent(this, LanguageActivity::class.java), false) }
        binding.llFavCateogry.setOnClickListener { open(Intent(this, SelectFavCategoryActivity::class.java), true) }

        // Content rows pass false, so they open without a login check.
        binding.llAudio.setOnClickListener { open(Intent(this, a_a_ViewAudioBookList_Activity::class.java), false) }
        // AuthorListActivity is reused for several lists; the boolean extra given to it selects
        // which list it shows.
        binding.llColumn.setOnClickListener {
            open(Intent(this, AuthorListActivity::class.java).putExtra("ColumnAuthorList", true), false)
        }
        binding.llPhotograph.setOnClickListener {
            open(Intent(this, AuthorListActivity::class.java).putExtra("PhotographList", true), false)
        }
        binding.llPainting.setOnClickListener {
            open(Intent(this, AuthorListActivity::class.java).putExtra("PaintingAuthorList", true), false)
        }
        binding.llMagazine.setOnClickListener {
            open(Intent(this, AuthorListActivity::class.java).putExtra("MagazineAuthorList", true), false)
        }
        binding.llAuthors.setOnClickListener {
            open(Intent(this, AuthorListActivity::class.java).putExtra("AuthorList", true), false)
        }
        binding.llPod.setOnClickListener {
            open(Intent(this, eBookFilterListActivity::class.java)
                .putExtra("Title", getString(R.string.l_print_on_demand)).putExtra("pod", true), false)
        }
        binding.llXclusive.setOnClickListener {
            open(Intent(this, eBookFilterListActivity::class.java)
                .putExtra("Title", getString(R.string.l_xclusive)).putExtra("Exclusive", true), false)
        }
        binding.llQuotes.setOnClickListener { open(Intent(this, QuotesActivity::class.java), false) }
        binding.llContest.setOnClickListener { open(Intent(this, ContestList_Activity::class.java), false) }

        binding.llFaq.setOnClickListener { open(Intent(this, FAQActivity::class.java), false) }
        binding.llTermsAndCondition.setOnClickListener {
            open(Intent(this, LegalActivity::class.java).putExtra(Constants.type, Constants.type_TermsCondition), false)
        }
        binding.btnContactUs.setOnClickListener { open(Intent(this, Contact_Us_Activity::class.java), false) }
        binding.btnRating.setOnClickListener { openStore() }
        binding.btnUpdate.setOnClickListener {
            // This is an exact text match, not the numeric comparison used for the mark. A store
            // version of "1.1" with "1.2" installed still opens the store, and so does a null
            // store version.
            if (storeVersion != null && storeVersion == versionName) {
                Utils.showMessage(this, getString(R.string.msg_app_in_uptodate))
            } else {
                openStore()
            }
        }
        // STORE_URL is shared by rating, update and share, so changing it moves all three.
        binding.btnShare.setOnClickListener { Utils.sharingLink(this, STORE_URL) }
        // The same button logs out or logs in depending on the current session state.
        binding.btnLogin.setOnClickListener {
            if (Utils.isLogin(this)) {
                SettingsPresenter(this, this).logout(Utils.getUserID(this))
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            }
        }
    }

    private fun showUser() {
        val profile = Session.getUserProfile(this)
        if (Utils.isLogin(this) && profile != null) {
            // Missing parts become empty and the result is trimmed, so a null first name with last
            // name "Doe" shows "Doe", not " Doe".
            binding.txtNameSetting.text = "${profile.firstName ?: ""} ${profile.lastName ?: ""}".trim()
            binding.txtEmailSetting.text = profile.email ?: ""
            Utils.loadImageCircle(profile.userImagePath.toString(), binding.imgProfilePicture)
        } else {
            binding.txtNameSetting.text = ""
            binding.txtEmailSetting.text = ""
        }
    }

    /**
     * Account pages need a login; without one the login screen opens instead.
     */
    private fun open(intent: Intent, needsLogin: Boolean) {
        // When needsLogin is false, the login state is never checked.
        if (needsLogin && !checkLogin()) return
        startActivity(intent)
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    }

    /**
     * Returns true when signed in. Otherwise it opens the login screen as a side effect and
     * returns false, and callers then stop without acting.
     */
    private fun checkLogin(): Boolean {
        if (Utils.isLogin(this)) return true
        startActivity(Intent(this, LoginActivity::class.java))
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        return false
    }

    private fun openStore() {
        // ACTION_VIEW hands the store link to whatever app handles it. FLAG_ACTIVITY_NEW_TASK
        // starts that app in its own task.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun openChangePassword() {
        // The lambda receives the three entered passwords. The returned dialog is kept in
        // mAlertDialog so the presenter can close it later.
        mAlertDialog = showChangePasswordDialog { old, new, confirm ->
            SettingsPresenter(this, this).ChangePassword(Utils.getUserID(this), old, new, confirm)
        }
    }

    /**
     * The code is checked for length as the account page's redeem sheet does; the presenter
     * closes the dialog when the server accepts it and otherwise shows the reason in it.
     */
    private fun openRedeemGift() {
        val dialogBinding = DialogRedeemGiftBinding.inflate(layoutInflater)
        // A new hidden error line is created for each dialog and replaces the field, so the
        // presenter always writes into the dialog that is currently open.
        errorMessageForGift = TextView(this).apply { visibility = View.GONE }
        (dialogBinding.root as ViewGroup).addView(errorMessageForGift)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).show()
        dialogBinding.closeGift.setOnClickListener { dialog.dismiss() }
        dialogBinding.redeemYourGift.setOnClickListener {
            val code = dialogBinding.giftCode.text.toString().trim()
            // Input is trimmed first. An empty code and a code shorter than 12 characters each
            // show a different message without contacting the server; "ABC123" has 6 characters
            // and gets the second message.
            if (code.isEmpty()) {
                Utils.showMessage(this, getString(R.string.e_gift_code))
            } else if (code.length < 12) {
                Utils.showMessage(this, getString(R.string.i_gift_code))
            } else {
                // The dialog is passed along so the presenter can dismiss it on success.
                SettingsPresenter(this, this).RedeemGiftBook(Utils.getUserID(this), code, dialog)
            }
        }
    }

    /**
     * Called with the server's message after a successful redeem. Its single button only closes
     * the dialog.
     */
    fun showSuccessDialog(message: String) {
        val dialogBinding = DialogRedeemGiftSuccessBinding.inflate(layoutInflater)
        dialogBinding.giftRedeemMsg.text = message
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).show()
        dialogBinding.redeemYourGift.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Runs after the server has been told of the logout: the user's recent books and audio are
     * removed from this device, the social sign-in is ended and only the login screen is left.
     */
    fun logout() {
        // A user id that is empty or not numeric gives null. In that case the local deletion is
        // skipped, but the sign-out still happens.
        val userId = Utils.getUserID(this).toIntOrNull()
        if (userId != null) {
            val db = RoomSingleton.getInstance(applicationContext)
            // The two deletions run on a background thread. signOutToLogin does not wait for them
            // to finish.
            doAsync {
                db.brilebexQuery().deleteAllRecentAudioBook(userId)
                db.brilebexQuery().deleteAllRecentEbooks(userId)
            }
        }
        signOutToLogin()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the name, email and picture after returning from the login or profile screens.
        showUser()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation closes this screen instead of following a parent activity.
        finish()
        return true
    }

    companion object {
        private const val STORE_URL = "https://play.google.com/store/apps/details?id=com.brilebex"
    }
}
