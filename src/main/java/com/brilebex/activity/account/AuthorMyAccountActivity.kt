/*
 * Shows an author's account screen, either the signed-in user's own or another author's, and sends
 * taps on it to list, upload, follow, vote and payment screens. onResume works out which user to
 * show from the launching intent: plain extras, a view action, or a "PDFFileLink" URL that carries
 * either an id or a gift-redeem token. It then asks AuthorMyAccountPresenter for that user's
 * statistics. ownProfile sets card highlights, labels and visibility from mType and from whether
 * mUserID is the signed-in user, and onCreateOptionsMenu picks its menu with the same isMine
 * check. isNotificationRedirectFlag and the IsFromNotification extra decide whether leaving simply
 * finishes or restarts MainActivity as a fresh task.
 */
package com.brilebex.activity.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import com.google.android.material.card.MaterialCardView
import com.maxkeppeler.sheets.core.IconButton
import com.maxkeppeler.sheets.core.SheetStyle
import com.maxkeppeler.sheets.info.InfoSheet
import com.maxkeppeler.sheets.lottie.LottieAnimation
import com.maxkeppeler.sheets.lottie.withCoverLottieAnimation
import com.maxkeppeler.sheets.options.DisplayMode
import com.maxkeppeler.sheets.options.Option
import com.maxkeppeler.sheets.options.OptionsSheet
import com.brilebex.R
import com.brilebex.activity.BaseActivity
import com.brilebex.activity.LoginActivity
import com.brilebex.activity.MainActivity
import com.brilebex.activity.audio.a_a_ViewAudioBookList_Activity
import com.brilebex.activity.c_e_view_author_wise_column_Activity
import com.brilebex.activity.ebookfilter.eBookFilterListActivity
import com.brilebex.activity.g_a_GalleryViewAllPaintingPhotoList_Activity
import com.brilebex.activity.invoice.ViewInvoiceListActivity
import com.brilebex.activity.m_b_Profile_Activity
import com.brilebex.activity.m_c_Payment_details_Activity
import com.brilebex.activity.m_f_followers_followings_Activity
import com.brilebex.activity.magazine.ViewAlleMagazineActivity
import com.brilebex.activity.quotes.QuotesListActivity
import com.brilebex.activity.royalty.OtherRoyaltyActivity
import com.brilebex.activity.audio.a_c_add_audio_book_activity
import com.brilebex.activity.c_c_AddColumns_Activity
import com.brilebex.activity.g_b_Gallery_AddPaintingActivity
import com.brilebex.activity.magazine.AddMagazineActivity
import com.brilebex.activity.quotes.QuotesMakingActivity
import com.brilebex.activity.write.WriteBookActivity
import com.brilebex.application.Constants
import com.brilebex.application.Constants.IsFromNotification
import com.brilebex.application.Constants.flag_Draft
import com.brilebex.application.Constants.flag_Followers
import com.brilebex.application.Constants.flag_Followings
import com.brilebex.application.Constants.flag_MyOrders
import com.brilebex.application.Constants.flag_Publish
import com.brilebex.application.Constants.flag_Rejected
import com.brilebex.application.Constants.flag_UnderReview
import com.brilebex.application.Constants.flag_Wishlist
import com.brilebex.application.Constants.is_Y
import com.brilebex.application.Constants.itemFlag_Ebook
import com.brilebex.application.Constants.itemFlag_Painting
import com.brilebex.application.Constants.itemFlag_Photograph
import com.brilebex.application.Constants.language_English
import com.brilebex.application.Constants.type_Audio
import com.brilebex.application.Constants.type_Column
import com.brilebex.application.Constants.type_EBook
import com.brilebex.application.Constants.type_EMagazine
import com.brilebex.application.Constants.type_Painting
import com.brilebex.application.Constants.type_Photograph
import com.brilebex.application.Constants.type_Quotes
import com.brilebex.application.Utils.createDynamicLinkToShare
import com.brilebex.application.Utils.decordStringBase64
import com.brilebex.application.Utils.getCurrentLanguage
import com.brilebex.application.Utils.getUserID
import com.brilebex.application.Utils.isLogin
import com.brilebex.application.Utils.isMine
import com.brilebex.application.Utils.openImageFullScreen
import com.brilebex.application.Utils.openInfoBottomSheet
import com.brilebex.controller.account.AuthorMyAccountPresenter
import com.brilebex.pojo.BookData
import com.brilebex.pojo.UserData
import com.brilebex.brilebex.viewmore.ReadMoreTextView
import com.brilebex.ui.RedeemGift

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

import kotlin.math.roundToInt

/**
 * Screen state lives in the mutable fields below; onResume rewrites mUserID on every resume from
 * the intent, so each return to the screen works from the launching intent again rather than from
 * what a previous pass left behind.
 */
class AuthorMyAccountActivity : BaseActivity() {
    /**
     * Left null here, so the style getters below fall back to their defaults; setting it would
     * force every sheet to this one style.
     */
    private var sheetStyle: SheetStyle? = null
    private val sheetStyle2: SheetStyle
        get() = sheetStyle ?: SheetStyle.DIALOG
    /**
     * Style used by every sheet opened in this class (redeem gift, follow confirmation, add
     * options); it is BOTTOM_SHEET while sheetStyle is null.
     */
    private val sheetStyle3: SheetStyle
        get() = sheetStyle ?: SheetStyle.BOTTOM_SHEET

    /**
     * Bound in onCreate after setContentView; it is null before that.
     */
    var author_about_us: ReadMoreTextView? = null
    /**
     * Profile of the shown user; the avatar tap reads its image path and names, and ignores the
     * tap while mData or its image path is null.
     */
    var mData: UserData? = null

    /**
     * Id of the user whose account is shown. It is empty until onResume fills it from the intent,
     * and it is passed to every presenter call and to most list screens opened from onAuthorClick.
     */
    var mUserID: String = ""
    /**
     * Filled from the token query parameter of a gift-redeem link, after passing through
     * decordStringBase64, and shown as the text of the RedeemGift sheet.
     */
    var mGiftToken: String = ""
    /**
     * Content type from the "Type" extra. Empty means the default book view; otherwise ownProfile
     * and onAuthorClick compare it with the type_ constants to choose highlights, labels and
     * target screens.
     */
    var mType: String = ""
    var mName: String = ""
    var mImage: String = ""
    /**
     * The share action does nothing while this is blank after trimming.
     */
    var mShareLink: String = ""
    var mAutherAbout: String = ""
    var mAutherImage: String = ""
    var mAutherName: String = ""
    /**
     * Text for the aoy_info icon; taps are ignored while it is empty.
     */
    var mAoyInfo: String = ""
    /**
     * True when the screen was reached through a link rather than from inside the app; on up or
     * back it makes the screen restart MainActivity instead of only finishing.
     */
    var isNotificationRedirectFlag = false //To check Notification And App Flow

    /**
     * While false after the gift popup has been opened, a later resume makes the redeem_gift
     * button visible so the sheet can be opened again.
     */
    var isGiftRedeem = false
    /**
     * Set by openRedeemGift so that a resume carrying the same gift link does not pop the sheet a
     * second time.
     */
    var isGiftPopupOpen = false

    /**
     * Only binds views and click handlers; loading data is left to onResume, which runs after this
     * and again on every return to the screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_my_account_new)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.l_my_account)

        author_about_us = findViewById(R.id.author_about_us)
        // The full-screen avatar caption uses firstName and lastName unless the current language
        // is English, in which case the EN name fields are used.
        findViewById<CircleImageView>(R.id.author_profile_image).setOnClickListener {
            val imagePath = mData?.userImagePath ?: return@setOnClickListener
            openImageFullScreen(
                this@AuthorMyAccountActivity, imagePath,
                if (getCurrentLanguage(this@AuthorMyAccountActivity).toString() != language_English) {
                    mData?.firstName + " " + mData?.lastName
                } else {
                    mData?.firstNameEN + " " + mData?.lastNameEN
                }
            )
        }

        // Each tap builds a new presenter and sends one vote for the shown user; ownProfile makes
        // this button visible only on other authors' profiles.
        findViewById<AppCompatButton>(R.id.btn_vote_me).setOnClickListener {
            AuthorMyAccountPresenter(this@AuthorMyAccountActivity, this@AuthorMyAccountActivity).AddVotingCount(
                mUserID
            )
        }

        // openInfoBottomSheet gets the stored text, this activity and 0 as its third argument.
        findViewById<ImageView>(R.id.aoy_info).setOnClickListener {
            if (mAoyInfo.isNotEmpty())
                openInfoBottomSheet(
                    mAoyInfo, this@AuthorMyAccountActivity,
                    0
                )
        }

    }

    /**
     * A login is required. Without one the screen sends the user to LoginActivity and finishes
     * without loading anything.
     */
    override fun onResume() {
        super.onResume()

        if (isLogin(this)) {
            // A missing or empty "UserID" extra gives an empty id; the link checks below may still
            // overwrite it.
            mUserID =
                if (intent.getStringExtra("UserID") != null && intent.getStringExtra("UserID")
                        .toString().isNotEmpty()
                ) intent.getStringExtra("UserID").toString() else ""
            // A missing or empty "Type" extra leaves mType empty, which ownProfile treats as the
            // default book view.
            mType =
                if (intent.getStringExtra("Type") != null && intent.getStringExtra("Type")
                        .toString().isNotEmpty()
                ) intent.getStringExtra("Type").toString() else ""

            val action = intent.action
            val data: Uri? = intent.data

            // A view-action launch takes the user id from the id parameter of the URL in the
            // "PDFFileLink" extra and counts as an external entry.
            if (Intent.ACTION_VIEW == action) {
                val uriData = Uri.parse(intent.getStringExtra("PDFFileLink").toString())
                mUserID = decordStringBase64(uriData.getQueryParameter("id").toString())
                isNotificationRedirectFlag = true
            }

            // A link wins over the "UserID" extra. A gift-redeem link shows the signed-in user's
            // own account and stores its token; any other link shows the user named by its id
            // parameter. Example: a link containing "gift-redeem?token=" sets mGiftToken from the
            // token parameter and mUserID to getUserID(this).
            if (intent.getStringExtra("PDFFileLink") != null) {

                val uriData = Uri.parse(intent.getStringExtra("PDFFileLink").toString())

                if (intent.getStringExtra("PDFFileLink").toString().contains("gift-redeem?token=")) {
                    mGiftToken = decordStringBase64(uriData.getQueryParameter("token").toString())
                    mUserID = getUserID(this)
                    // The first resume with a gift link opens the redeem sheet. Later resumes,
                    // such as after closing it, show the redeem_gift button instead, unless
                    // isGiftRedeem is already true.
                    if (!isGiftPopupOpen) openRedeemGift() else if (!isGiftRedeem) findViewById<AppCompatButton>(R.id.redeem_gift).visibility = View.VISIBLE
                } else {
                    mUserID = decordStringBase64(uriData.getQueryParameter("id").toString())
                }
                isNotificationRedirectFlag = true
            }

            // An explicit "FromApp" of "Y" clears the external flag set above, so up and back just
            // finish. This check runs after the link checks, so it overrides them.
            if (intent.getStringExtra("FromApp") != null && intent.getStringExtra("FromApp")
                    .toString().isNotEmpty() && intent.getStringExtra("FromApp") == "Y"
            ) {
                isNotificationRedirectFlag = false
            }

            /* Get User Details */
            getUserData()

        } else {
            // CLEAR_TOP plus NEW_TASK, followed by finish, so this screen is not left under the
            // login screen.
            startActivity(
                Intent(
                    this@AuthorMyAccountActivity,
                    LoginActivity::class.java
                ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            finish()
        }
    }

    /**
     * Marks the popup as opened before showing it, so the next onResume shows the button instead
     * of the sheet. The sheet shows the gift token with the gift_box animation as its cover.
     */
    fun openRedeemGift(){
        isGiftPopupOpen = true
        val string = getString(R.string.l_redeem_gift)
        RedeemGift().show(this@AuthorMyAccountActivity, this@AuthorMyAccountActivity) {
            style(sheetStyle3)
            // Switches the activity theme to SheetThemeInfo while the sheet is being built.
            this@AuthorMyAccountActivity.setTheme(R.style.SheetThemeInfo)
            setText(mGiftToken)
            withCoverLottieAnimation(LottieAnimation {
                setupAnimation { setAnimation(R.raw.gift_box) }
            })
            title(string)
        }
    }
    /**
     * Rebuilds the screen for the current mType and owner in three passes. First, the card
     * matching mType gets a highlighted 1sdp stroke (an empty type highlights cv_publish, the same
     * card as type_EBook). Second, stat titles, sold cards and the draft title are set for the
     * type. Third, owner-only cards are shown or hidden. It reads mType and mUserID, so it needs
     * onResume to have set them. Example: mType = type_Audio on one's own profile highlights
     * cv_audio, switches to the listening wording and shows cv_wishlist, but hides the order,
     * payment and unpublish rows.
     */
    fun ownProfile() {
        // The dimension is rounded to whole pixels because strokeWidth takes an Int. An mType
        // matching no constant leaves every card without a highlight.
        if (mType == "") {
            // The default view also resets the action bar title to the account title.
            supportActionBar?.title = getString(R.string.l_my_account)
            findViewById<MaterialCardView>(R.id.cv_publish).strokeWidth = resources.getDimension(
                R.dimen._1sdp
            ).roundToInt()
            findViewById<MaterialCardView>(R.id.cv_publish).strokeColor = ContextCompat.getColor(
                this@AuthorMyAccountActivity, R.color.colorHighLightStrock
            )
        } else if (mType.equals(type_EBook)) {
            findViewById<MaterialCardView>(R.id.cv_publish).strokeWidth = resources.getDimension(
                R.dimen._1sdp
            ).roundToInt()
            findViewById<MaterialCardView>(R.id.cv_publish).strokeColor = ContextCompat.getColor(
                this@AuthorMyAccountActivity, R.color.colorHighLightStrock
            )
        } else if (mType.equals(type_Audio)) {
            findViewById<MaterialCardView>(R.id.cv_audio).strokeWidth = resources.getDimension(
                R.dimen._1sdp
            ).roundToInt()
            findViewById<MaterialCardView>(R.id.cv_audio).strokeColor = ContextCompat.getColor(
                this@AuthorMyAccountActivity, R.color.colorHighLightStrock
            )
        } else if (mType.equals(type_Column)) {
            findViewById<MaterialCardView>(R.id.cv_column).strokeWidth = resources.getDimension(
                R.dimen._1sdp
            ).roundToInt()
            findViewById<MaterialCardView>(R.id.cv_column).strokeColor = ContextCompat.getColor(
                this@AuthorMyAccountActivity, R.color.colorHighLightStrock
            )
        } else if (mType.equals(type_EMagazine)) {
            findViewById<MaterialCardView>(R.id.cv_emagazine).strokeWidth = resources.getDimension(
                R.dimen._1sdp
            ).roundToInt()
            findViewById<MaterialCardView>(R.id.cv_emagazine).strokeColor = ContextCompat.getColor(
                this@AuthorMyAccountActivity, R.color.colorHighLightStrock
            )
        } else if (mType.equals(type_Painting)) {
            findViewById<MaterialCardView>(R.id.cv_painting).strokeWidth = resources.getDimension(
                R.dimen._1sdp
            ).roundToInt()
            findViewById<MaterialCardView>(R.id.cv_painting).strokeColor = ContextCompat.getColor(
                this@AuthorMyAccountActivity, R.color.colorHighLightStrock
            )
        } else if (mType.equals(type_Photograph)) {
            findViewById<MaterialCardView>(R.id.cv_photograph).strokeWidth = resources.getDimension(
                R.dimen._1sdp
            ).roundToInt()
            findViewById<MaterialCardView>(R.id.cv_photograph).strokeColor = ContextCompat.getColor(
                this@AuthorMyAccountActivity, R.color.colorHighLightStrock
            )
        } else if (mType.equals(type_Quotes)) {
            findViewById<MaterialCardView>(R.id.cv_quotes).strokeWidth = resources.getDimension(
                R.dimen._1sdp
            ).roundToInt()
            findViewById<MaterialCardView>(R.id.cv_quotes).strokeColor = ContextCompat.getColor(
                this@AuthorMyAccountActivity, R.color.colorHighLightStrock
            )
        }

        // An empty type shows hardcover and e-book sales and hides the wishlist card; any other
        // type does the reverse.
        if (mType == "") {
            findViewById<LinearLayout>(R.id.ll_hardcover_sold).visibility = View.VISIBLE
            findViewById<MaterialCardView>(R.id.cv_ebook_sold).visibility = View.VISIBLE
            findViewById<MaterialCardView>(R.id.cv_wishlist).visibility = View.GONE

            // In the default view the draft row is labelled as e-books with the publish icon drawn
            // at the end.
            findViewById<TextView>(R.id.draft_title).text = getString(R.string.l_ebook)
            findViewById<TextView>(R.id.draft_title).setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_publish_ebook,
                0
            )
        } else {
            findViewById<LinearLayout>(R.id.ll_hardcover_sold).visibility = View.GONE
            findViewById<MaterialCardView>(R.id.cv_ebook_sold).visibility = View.GONE
            findViewById<MaterialCardView>(R.id.cv_wishlist).visibility = View.VISIBLE
            // type_EBook reaches this else path but matches none of the branches below, so its
            // titles keep whatever they already show.
            if (mType.equals(type_Audio)) {
                findViewById<TextView>(R.id.total_view_title).text =
                    getString(R.string.l_listened_to_people)
                findViewById<TextView>(R.id.total_review_title).text =
                    getString(R.string.l_received_response)
                findViewById<TextView>(R.id.total_rating_title).text =
                    getString(R.string.l_received_rating)
                findViewById<TextView>(R.id.under_review_title).text =
                    getString(R.string.l_underreview_aduio)
                findViewById<TextView>(R.id.rejected_title).text =
                    getString(R.string.l_rejected_aduio)

                // For audio, the draft row is labelled as audio books with a headphone icon at its
                // end.
                findViewById<TextView>(R.id.draft_title).text = getString(R.string.l_audio_book)
                findViewById<TextView>(R.id.draft_title).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_headphones,
                    0
                )
            } else if (mType.equals(type_Column) || mType.equals(type_EMagazine)) {
                // Columns and e-magazines only rename the three stat titles; the review, rejected
                // and draft titles are left as they are.
                findViewById<TextView>(R.id.total_view_title).text =
                    getString(R.string.l_people_read)
                findViewById<TextView>(R.id.total_review_title).text =
                    getString(R.string.l_received_response)
                findViewById<TextView>(R.id.total_rating_title).text =
                    getString(R.string.l_received_rating)
            } else if (mType.equals(type_Painting) || mType.equals(type_Photograph)) {
                // Paintings and photographs share view-based wording and review titles; the draft
                // title and its icon then split on the exact type.
                findViewById<TextView>(R.id.total_view_title).text =
                    getString(R.string.l_people_view)
                findViewById<TextView>(R.id.total_review_title).text =
                    getString(R.string.l_received_response)
                findViewById<TextView>(R.id.total_rating_title).text =
                    getString(R.string.l_received_rating)
                findViewById<TextView>(R.id.under_review_title).text =
                    getString(R.string.l_under_review)
                findViewById<TextView>(R.id.rejected_title).text = getString(R.string.l_rejected)
                if (mType.equals(type_Photograph)) {
                    findViewById<TextView>(R.id.draft_title).text =
                        getString(R.string.l_photograph)
                    findViewById<TextView>(R.id.draft_title).setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_photograph,
                        0
                    )
                } else {
                    findViewById<TextView>(R.id.draft_title).text =
                        getString(R.string.l_painting)
                    findViewById<TextView>(R.id.draft_title).setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_painting,
                        0
                    )
                }
            } else if (mType.equals(type_Quotes)) {
                // Quotes count likes instead of ratings; for the owner, the section below also
                // swaps the rating icon to the wishlist drawable to match.
                findViewById<TextView>(R.id.total_view_title).text =
                    getString(R.string.l_people_view)
                findViewById<TextView>(R.id.total_review_title).text =
                    getString(R.string.l_received_response)
                findViewById<TextView>(R.id.total_rating_title).text =
                    getString(R.string.l_received_likes)
            }
        }

        // isMine compares mUserID with the signed-in user. Owners get the add card and draft row
        // and lose the follow and vote buttons; visitors get the reverse.
        if (isMine(this@AuthorMyAccountActivity, mUserID)) {
            findViewById<MaterialCardView>(R.id.cv_add).visibility = View.VISIBLE
            findViewById<MaterialCardView>(R.id.ll_draft).visibility = View.VISIBLE
            findViewById<AppCompatButton>(R.id.follow_unfollow_action).visibility = View.GONE
            findViewById<AppCompatButton>(R.id.btn_vote_me).visibility = View.GONE

            // Audio owners see the wishlist card but none of the order, payment or unpublish rows.
            if (mType.equals(type_Audio)) {
                findViewById<MaterialCardView>(R.id.cv_wishlist).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_own_books_order_payment).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_own_books_order_payment_new).visibility =
                    View.GONE
                findViewById<LinearLayout>(R.id.ll_unpublish).visibility = View.GONE
            } else if (mType.equals(type_Column) || mType.equals(type_EMagazine) ||
                mType.equals(type_Painting) || mType.equals(type_Photograph) ||
                mType.equals(type_Quotes)
            ) {
                // The draft row is hidden for these types, then shown again just below for
                // paintings and photographs only.
                findViewById<MaterialCardView>(R.id.cv_wishlist).visibility = View.GONE
                findViewById<MaterialCardView>(R.id.ll_draft).visibility = View.GONE

                if (mType.equals(type_Quotes)) {
                    findViewById<ImageView>(R.id.img_rating).setImageResource(R.drawable.ic_wishlist)
                } else if (mType.equals(type_Painting) || mType.equals(type_Photograph)) {
                    findViewById<MaterialCardView>(R.id.ll_draft).visibility = View.VISIBLE
                }

                findViewById<LinearLayout>(R.id.ll_own_books_order_payment).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_own_books_order_payment_new).visibility =
                    View.GONE
                findViewById<LinearLayout>(R.id.ll_unpublish).visibility = View.GONE
            } else {
                // The remaining owner case is an empty type or type_EBook: the unpublish row, both
                // order/payment rows and the e-book wishlist card are shown.
                findViewById<LinearLayout>(R.id.ll_unpublish).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_own_books_order_payment).visibility =
                    View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_own_books_order_payment_new).visibility =
                    View.VISIBLE

                findViewById<MaterialCardView>(R.id.cv_wishlist_ebook).visibility = View.VISIBLE
            }
        } else {
            // For visitors only ll_own_books_order_payment is hidden here; the _new row and
            // ll_unpublish keep whatever visibility they already had.
            findViewById<AppCompatButton>(R.id.btn_vote_me).visibility = View.VISIBLE
            findViewById<MaterialCardView>(R.id.cv_add).visibility = View.GONE
            findViewById<MaterialCardView>(R.id.cv_wishlist_ebook).visibility = View.GONE
            findViewById<MaterialCardView>(R.id.ll_draft).visibility = View.GONE
            findViewById<MaterialCardView>(R.id.cv_wishlist).visibility = View.GONE
            findViewById<AppCompatButton>(R.id.follow_unfollow_action).visibility = View.VISIBLE

            findViewById<LinearLayout>(R.id.ll_own_books_order_payment).visibility = View.GONE
        }
    }

    /**
     * Starts the statistics load for mUserID through a new presenter on each call. onResume calls
     * it on every resume, so returning to the screen reloads the data.
     */
    fun getUserData() {
        AuthorMyAccountPresenter(this@AuthorMyAccountActivity, this@AuthorMyAccountActivity).getAuthorStatistics(
            mUserID
        )
    }

    /**
     * Up and back follow the same rule. A launch with IsFromNotification equal to is_Y, or a link
     * launch flagged in onResume, replaces the task with MainActivity so the user lands inside the
     * app instead of leaving it; otherwise the screen just finishes. It returns true to mark the
     * up event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (intent.getStringExtra(IsFromNotification) != null && intent.getStringExtra(
                IsFromNotification
            ).toString().isNotEmpty() && intent.getStringExtra(
                IsFromNotification
            ) == is_Y
        ) {
            startActivity(
                Intent(
                    this@AuthorMyAccountActivity, MainActivity::class.java
                ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            // The slide animation is set right after startActivity so that it applies to the
            // switch to MainActivity.
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            finish()
        } else {
            if (isNotificationRedirectFlag) {
                startActivity(
                    Intent(
                        this@AuthorMyAccountActivity, MainActivity::class.java
                    ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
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

        return true
    }

    /**
     * Uses the same branching as onSupportNavigateUp. super is not called, so finish() is what
     * closes the screen in every branch.
     */
    override fun onBackPressed() {
        if (intent.getStringExtra(IsFromNotification) != null && intent.getStringExtra(
                IsFromNotification
            ).toString().isNotEmpty() && intent.getStringExtra(
                IsFromNotification
            ) == is_Y
        ) {
            startActivity(
                Intent(
                    this@AuthorMyAccountActivity, MainActivity::class.java
                ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            finish()
        } else {
            if (isNotificationRedirectFlag) {
                startActivity(
                    Intent(
                        this@AuthorMyAccountActivity, MainActivity::class.java
                    ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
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
    }

    /**
     * Owners get menu_my_account and everyone else menu_my_account2; the choice depends on mUserID
     * at the moment the menu is built.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater

        if (isMine(this@AuthorMyAccountActivity, mUserID)) {
            inflater.inflate(R.menu.menu_my_account, menu)
        } else {
            inflater.inflate(R.menu.menu_my_account2, menu)
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Settings opens m_b_Profile_Activity with no extras. Share passes mShareLink to
     * createDynamicLinkToShare, and the item counts as handled even when the link is blank.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_settings -> {
                startActivity(Intent(this, m_b_Profile_Activity::class.java))
                true
            }
            R.id.action_share -> {
                if (mShareLink.trim().toString().isNotEmpty()) {
                    createDynamicLinkToShare(this, mShareLink)
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Click target for layout views, dispatched by view id. Most branches open a list screen with
     * mUserID, so that screen lists the shown author's items, which are not always the signed-in
     * user's. Ids not listed here are ignored.
     */
    fun onAuthorClick(view: View) {
        when (view.id) {
            R.id.payment_detail -> { // Payment Details
                startActivity(
                    Intent(
                        this@AuthorMyAccountActivity,
                        m_c_Payment_details_Activity::class.java
                    )
                )
            }
            R.id.other_payment_detail -> { // Other Royalty Details
                startActivity(
                    Intent(
                        this@AuthorMyAccountActivity,
                        OtherRoyaltyActivity::class.java
                    )
                )
            }
            // eBookFilterListActivity serves several lists, chosen by the "Flag" extra: publish
            // here; wishlist, rejected, under review, draft and orders below.
            R.id.cv_publish -> {
                startActivity(
                    Intent(this@AuthorMyAccountActivity, eBookFilterListActivity::class.java)
                        .putExtra("Flag", flag_Publish).putExtra("UserID", mUserID)
                )
            }
            // Audio lists are chosen by "PublishFlag": "Y" here, "N" for unpublished, and
            // "IsRejected" and "R" in the rejected and under-review branches below.
            R.id.cv_audio -> {
                startActivity(
                    Intent(
                        this@AuthorMyAccountActivity,
                        a_a_ViewAudioBookList_Activity::class.java
                    )
                        .putExtra("PublishFlag", "Y").putExtra("UserID", mUserID)
                )
            }
            R.id.cv_column -> {
                startActivity(
                    Intent(
                        this@AuthorMyAccountActivity,
                        c_e_view_author_wise_column_Activity::class.java
                    )
                        .putExtra("UserID", mUserID)
                )

            }
            // The e-magazine list gets itemFlag_Ebook as its "Gallery" extra.
            R.id.cv_emagazine -> {
                startActivity(
                    Intent(this@AuthorMyAccountActivity, ViewAlleMagazineActivity::class.java)
                        .putExtra("Gallery", itemFlag_Ebook).putExtra("UserID", mUserID)
                )
            }
            // Painting and photograph lists reuse one screen and differ only in the localized
            // title string sent as "Gallery"; the rejected and under-review branches below send a
            // flag in "Gallery" and the kind in "ItemFlag" instead.
            R.id.cv_painting -> {
                startActivity(
                    Intent(
                        this@AuthorMyAccountActivity,
                        g_a_GalleryViewAllPaintingPhotoList_Activity::class.java
                    )
                        .putExtra("Gallery", getString(R.string.l_view_painting))
                        .putExtra("UserID", mUserID)
                )
            }
            R.id.cv_photograph -> {
                startActivity(
                    Intent(
                        this@AuthorMyAccountActivity,
                        g_a_GalleryViewAllPaintingPhotoList_Activity::class.java
                    )
                        .putExtra("Gallery", getString(R.string.l_view_photograph))
                        .putExtra("UserID", mUserID)
                )
            }
            // The quotes list gets a localized title along with the author id.
            R.id.cv_quotes -> {
                startActivity(
                    Intent(this@AuthorMyAccountActivity, QuotesListActivity::class.java)
                        .putExtra("Title", getString(R.string.l_publish_quotes))
                        .putExtra("UserID", mUserID)
                )
            }
            R.id.cv_unpublished_audio -> {
                startActivity(
                    Intent(
                        this@AuthorMyAccountActivity,
                        a_a_ViewAudioBookList_Activity::class.java
                    )
                        .putExtra("PublishFlag", "N").putExtra("UserID", mUserID)
                )
            }
            R.id.cv_wishlist -> {
                startActivity(
                    Intent(this@AuthorMyAccountActivity, eBookFilterListActivity::class.java)
                        .putExtra("Flag", flag_Wishlist).putExtra("UserID", mUserID)
                )
            }
            // Asks for confirmation first; only the positive button calls followUnfollowAuthor
            // with the shown author and the signed-in user. Any exception while building the sheet
            // is printed and the tap has no other effect.
            R.id.follow_unfollow_action -> {
                try {

                    val string = getString(R.string.app_name)
                    val string1 = getString(R.string.l_are_you_sure)
                    val string2 = getString(R.string.l_yes)
                    val string3 = getString(R.string.l_no)

                    InfoSheet().show(this@AuthorMyAccountActivity) {
                        style(sheetStyle3)
                        this@AuthorMyAccountActivity.setTheme(R.style.SheetThemeInfo)
                        title(string)
                        closeIconButton(IconButton(R.drawable.ic_info_black))
                        content(string1)
                        onNegative(string3) {
                            dismiss()
                        }
                        onPositive(string2) {
                            AuthorMyAccountPresenter(this@AuthorMyAccountActivity, this@AuthorMyAccountActivity).followUnfollowAuthor(
                                mUserID,
                                getUserID(this@AuthorMyAccountActivity)
                            )
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Followings and followers share one screen and are told apart by the "Type" extra.
            R.id.ll_followings -> {
                startActivity(
                    Intent(
                        this@AuthorMyAccountActivity,
                        m_f_followers_followings_Activity::class.java
                    )
                        .putExtra("Type", flag_Followings).putExtra("UserID", mUserID)
                )
            }
            R.id.ll_followers -> {
                startActivity(
                    Intent(
                        this@AuthorMyAccountActivity,
                        m_f_followers_followings_Activity::class.java
                    )
                        .putExtra("Type", flag_Followers).putExtra("UserID", mUserID)
                )
            }
            // Only an empty type, audio, painting and photograph have rejected lists here; for any
            // other mType the tap does nothing.
            R.id.cv_rejected -> { // Rejected Book List
                if (mType == "") {
                    startActivity(
                        Intent(this@AuthorMyAccountActivity, eBookFilterListActivity::class.java)
                            .putExtra("Flag", flag_Rejected).putExtra("UserID", mUserID)
                    )
                } else if (mType.equals(type_Audio)) {
                    startActivity(
                        Intent(
                            this@AuthorMyAccountActivity,
                            a_a_ViewAudioBookList_Activity::class.java
                        )
                            .putExtra("PublishFlag", "IsRejected").putExtra("UserID", mUserID)
                    )
                } else if (mType.equals(type_Painting)) {
                    startActivity(
                        Intent(
                            this@AuthorMyAccountActivity,
                            g_a_GalleryViewAllPaintingPhotoList_Activity::class.java
                        )
                            .putExtra("Gallery", flag_Rejected).putExtra("UserID", mUserID)
                            .putExtra("ItemFlag", itemFlag_Painting)
                    )
                } else if (mType.equals(type_Photograph)) {
                    startActivity(
                        Intent(
                            this@AuthorMyAccountActivity,
                            g_a_GalleryViewAllPaintingPhotoList_Activity::class.java
                        )
                            .putExtra("Gallery", flag_Rejected).putExtra("UserID", mUserID)
                            .putExtra("ItemFlag", itemFlag_Photograph)
                    )
                }
            }
            // Mirrors the rejected branch: audio uses PublishFlag "R", and the gallery screen gets
            // flag_UnderReview with the matching ItemFlag. Other types do nothing.
            R.id.cv_under_review -> {
                if (mType == "") {
                    startActivity(
                        Intent(this@AuthorMyAccountActivity, eBookFilterListActivity::class.java)
                            .putExtra("Flag", flag_UnderReview).putExtra("UserID", mUserID)
                    )
                } else if (mType.equals(type_Audio)) {
                    startActivity(
                        Intent(
                            this@AuthorMyAccountActivity,
                            a_a_ViewAudioBookList_Activity::class.java
                        )
                            .putExtra("PublishFlag", "R").putExtra("UserID", mUserID)
                    )
                } else if (mType.equals(type_Painting)) {
                    startActivity(
                        Intent(
                            this@AuthorMyAccountActivity,
                            g_a_GalleryViewAllPaintingPhotoList_Activity::class.java
                        )
                            .putExtra("Gallery", flag_UnderReview)
                            .putExtra("UserID", mUserID)
                            .putExtra("ItemFlag", itemFlag_Painting)
                    )
                } else if (mType.equals(type_Photograph)) {
                    startActivity(
                        Intent(
                            this@AuthorMyAccountActivity,
                            g_a_GalleryViewAllPaintingPhotoList_Activity::class.java
                        )
                            .putExtra("Gallery", flag_UnderReview)
                            .putExtra("UserID", mUserID)
                            .putExtra("ItemFlag", itemFlag_Photograph)
                    )
                }
            }
            // Always opens the e-book draft list, whatever mType is.
            R.id.cv_draft -> { // Draft Book List
                startActivity(
                    Intent(this@AuthorMyAccountActivity, eBookFilterListActivity::class.java)
                        .putExtra("Flag", flag_Draft).putExtra("UserID", mUserID)
                )
            }
            // Orders use the same list screen with flag_MyOrders and the shown user's id.
            R.id.myorders -> { // My Orders List
                startActivity(
                    Intent(this@AuthorMyAccountActivity, eBookFilterListActivity::class.java)
                        .putExtra("Flag", flag_MyOrders).putExtra("UserID", mUserID)
                )
            }
            // Opens the same sheet as onResume does; onResume only makes this button visible after
            // the first popup.
            R.id.redeem_gift -> { // Redeem Gift Popup
                openRedeemGift()
            }
            // The invoice list is opened without any user id extra.
            R.id.view_orders -> { // View Orders
                startActivity(
                    Intent(this@AuthorMyAccountActivity, ViewInvoiceListActivity::class.java)
                )
            }
        }
    }

    /**
     * Shows a grid of seven add options; the chosen index selects the editor for that content
     * type, so the Option order in with(...) and the when branches must stay in step. Example:
     * tapping the third tile (index 2) opens c_c_AddColumns_Activity. An exception while building
     * the sheet is printed and nothing opens.
     */
    fun openWriteDialog(view: View) {
        try {

            val add = getString(R.string.l_add)
            val write = getString(R.string.l_write)
            val audioBook = getString(R.string.l_audio_book)
            val column = getString(R.string.l_column)
            val eMagazine = getString(R.string.l_e_magazine)
            val painting = getString(R.string.l_painting)
            val photograph = getString(R.string.l_photograph)
            val quotes = getString(R.string.l_quotes)

            OptionsSheet().show(this@AuthorMyAccountActivity) {
                style(sheetStyle3)
                displayMode(DisplayMode.GRID_VERTICAL)
                this@AuthorMyAccountActivity.setTheme(R.style.BottomSheetSignNightTheme)
                title(add)
                closeIconButton(IconButton(R.drawable.ic_close))
                with(
                    Option(R.drawable.ic_write_menu, write),
                    Option(R.drawable.ic_menu_add_audio, audioBook),
                    Option(R.drawable.ic_menu_add_column, column),
                    Option(R.drawable.ic_menu_add_magazine, eMagazine),
                    Option(R.drawable.ic_menu_add_painting, painting),
                    Option(R.drawable.ic_menu_add_photo, photograph),
                    Option(R.drawable.ic_quotes_icon, quotes)
                )
                onPositive { index: Int, option: Option ->
                    when (index) {
                        0 -> {
                            startActivity(
                                Intent(
                                    this@AuthorMyAccountActivity,
                                    WriteBookActivity::class.java
                                )
                            )
                        }
                        // The audio editor is opened in add mode through the Constants.type extra
                        // set to flag_ADD.
                        1 -> {
                            startActivity(
                                Intent(
                                    this@AuthorMyAccountActivity,
                                    a_c_add_audio_book_activity::class.java
                                ).putExtra(Constants.type, Constants.flag_ADD)
                            )
                        }
                        2 -> {
                            startActivity(
                                Intent(
                                    this@AuthorMyAccountActivity,
                                    c_c_AddColumns_Activity::class.java
                                )
                            )
                        }
                        // The magazine editor gets itemFlag_Ebook as "Gallery", the same value the
                        // e-magazine list receives.
                        3 -> {
                            startActivity(
                                Intent(
                                    this@AuthorMyAccountActivity,
                                    AddMagazineActivity::class.java
                                )
                                    .putExtra("Gallery", itemFlag_Ebook)
                            )
                        }
                        // Painting and photograph uploads share g_b_Gallery_AddPaintingActivity,
                        // are told apart by the localized "Gallery" title, and always use the
                        // signed-in user's id instead of mUserID.
                        4 -> {
                            startActivity(
                                Intent(
                                    this@AuthorMyAccountActivity,
                                    g_b_Gallery_AddPaintingActivity::class.java
                                )
                                    .putExtra("Gallery", getString(R.string.l_add_painting))
                                    .putExtra("UserID", getUserID(this@AuthorMyAccountActivity))
                            )
                        }
                        5 -> {
                            startActivity(
                                Intent(
                                    this@AuthorMyAccountActivity,
                                    g_b_Gallery_AddPaintingActivity::class.java
                                )
                                    .putExtra("Gallery", getString(R.string.l_add_photograph))
                                    .putExtra("UserID", getUserID(this@AuthorMyAccountActivity))
                            )
                        }
                        6 -> {
                            startActivity(
                                Intent(
                                    this@AuthorMyAccountActivity,
                                    QuotesMakingActivity::class.java
                                )
                            )
                        }
                        else -> {
                        }
                    }

                    // Runs after every index, including the empty else branch, so the fast slide
                    // animation follows whichever screen was started.
                    this@AuthorMyAccountActivity.overridePendingTransition(
                        R.anim.slide_left_in_fast,
                        R.anim.slide_right_out_fast
                    )
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Callback carrying a published-book list, a count and a message; its body is empty, so
     * calling it leaves the screen unchanged.
     */
    fun setPublishedBookData(
        mList: ArrayList<BookData>,
        publishCount: String,
        msg: String
    ) {
    }
}
