/*
 * Shows one painting or photograph with its image, author, about text, overall rating and reviews,
 * and lets the viewer rate, review, share, report, ask to buy, or, for the owner, edit or delete
 * it. callAPI works out the item number, and whether leaving should go back to the main screen,
 * from the intent extras or a view link. It then asks GalleryDetailsPresenter for the details, the
 * ratings and reviews, and a view count. setGalleryDetails, setLoginUserRatingReview and
 * setRatingReviewItem take the loaded data and fill the views. The click handlers share item,
 * itemSrNo and ratingValue.
 */
package com.brilebex.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.PopupMenu
import android.widget.RatingBar

import androidx.core.text.toSpanned
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.maxkeppeler.sheets.core.IconButton
import com.maxkeppeler.sheets.core.SheetStyle
import com.maxkeppeler.sheets.info.InfoSheet
import com.brilebex.R
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.adapter.g_b_GalleryRatingReview_Adapter_Limited
import com.brilebex.application.Constants
import com.brilebex.application.Session.getUserProfile
import com.brilebex.application.Utils
import com.brilebex.application.Utils.createDynamicLinkToShare
import com.brilebex.application.Utils.decordStringBase64
import com.brilebex.application.Utils.getDeviceUniqId
import com.brilebex.application.Utils.getUserID
import com.brilebex.application.Utils.html2text
import com.brilebex.application.Utils.isLogin
import com.brilebex.application.Utils.loadImageCircle
import com.brilebex.application.Utils.loadImageGallery
import com.brilebex.application.Utils.openImageFullScreen
import com.brilebex.application.Utils.openReportBottomSheet
import com.brilebex.application.Utils.showMessage
import com.brilebex.pojo.ItemData
import com.brilebex.pojo.RatingAndReviewByItem
import com.brilebex.presenter.GalleryDetailsPresenter
import com.brilebex.ui.WishToBuy

import kotlinx.android.synthetic.main.activity_gallery_details.*

import java.util.ArrayList

class g_c_GalleryDetailsActivity : BaseActivity(), RatingBar.OnRatingBarChangeListener {
    /**
     * Null until setGalleryDetails runs, so handlers used before then pass the text "null"
     * wherever they call item?.x.toString().
     */
    var item: ItemData? = null
    /**
     * Kept from onCreateOptionsMenu so setGalleryDetails can refill the toolbar menu once the item
     * has loaded.
     */
    var inflaterMenu: Menu? = null
    var inflater: MenuInflater? = null

    /**
     * Stays empty when no intent source supplies a number, and callAPI then sends the empty string
     * to the presenter.
     */
    var itemSrNo: String = ""
    var itemFlag: String = ""

    /**
     * When true, up and back restart MainActivity in a fresh task instead of just closing this
     * screen.
     */
    var isNotificationRedirectFlag: Boolean = false

    /**
     * Zero means the user has not touched either rating bar. submitRatingReview then requires a
     * comment.
     */
    var ratingValue: Float? = 0F

    var mTypeDialog: AlertDialog? = null

    private var sheetStyle: SheetStyle? = null

    var mSharingLink: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery_details)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Both rating bars report to this one listener; ratingValue takes only the changes the
        // user makes, not the values set in code by setGalleryDetails and setLoginUserRatingReview.
        rb_image_rating_gallery.onRatingBarChangeListener = this
        rb_rating_by_user_gallery.onRatingBarChangeListener = this

        // There is no return after finish(), so the clicks below are still wired and callAPI still
        // runs for a user who is not logged in.
        if (!isLogin(this)) {
            startActivity(
                Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            finish()
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        }

        // Toggles the rating panel. isShown is false when the panel or any ancestor is hidden.
        cv_edit_review_gd.setOnClickListener {
            ll_rating_gallery.visibility = if (ll_rating_gallery.isShown) View.GONE else View.VISIBLE
        }

        callAPI()
    }

    /**
     * The menu is not inflated here. If the details arrive before this runs, inflater is still
     * null and setGalleryDetails adds no items.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        inflaterMenu = menu
        inflater = menuInflater
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Shares mSharingLink as it stands; it starts empty.
        if (item.itemId == R.id.action_share) {
            createDynamicLinkToShare(this, mSharingLink)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Later checks override earlier ones. The ItemSrNo and Flag extras come first, then the
     * notification marker, then a view link, then a PDFFileLink extra, and finally FromApp, which
     * clears the redirect flag.
     */
    fun callAPI() {
        if (intent.getStringExtra("ItemSrNo") != null && intent.getStringExtra("ItemSrNo")!!.toString().length > 0) {
            this.itemSrNo = intent.getStringExtra("ItemSrNo")!!

            this.itemFlag =
                if (intent.getStringExtra("Flag") != null && intent.getStringExtra("Flag")!!.toString().length > 0) {
                    intent.getStringExtra("Flag")!!
                } else {
                    ""
                }
        }

        if (intent.getStringExtra(Constants.IsFromNotification) != null && intent.getStringExtra(
                Constants.IsFromNotification
            )!!.toString().length > 0
        ) {
            this.isNotificationRedirectFlag = true
        }

        // Opened from a shared link: the item number is Base64-encoded in the "id" query parameter
        if (intent.getStringExtra("ItemSrNo") == null) {
            val action: String? = intent.action
            val data: Uri? = intent.data
            if (Intent.ACTION_VIEW == action) {
                val uri: Uri = Uri.parse(data.toString())

                // getQueryParameter gives null when "id" is absent, and toString turns that into
                // the text "null" before decoding.
                val itemSrNoStr: String = uri.getQueryParameter("id").toString()

                itemSrNo = Utils.decordStringBase64(itemSrNoStr)
                itemFlag = ""
                isNotificationRedirectFlag = true
            }
        }

        // A PDFFileLink extra replaces any number set above with the decoded "id" from that link.
        if (intent.getStringExtra("PDFFileLink") != null) {
            val uri: Uri = Uri.parse(intent.getStringExtra("PDFFileLink").toString())

            val itemSrNoStr: String = uri.getQueryParameter("id").toString()

            itemSrNo = decordStringBase64(itemSrNoStr)
            itemFlag = ""
            isNotificationRedirectFlag = true
        }

        // Only an exact "Y" matches, since equals is called with ignoreCase set to false, so "y"
        // keeps the redirect flag as set above.
        if (intent.getStringExtra("FromApp") != null && intent.getStringExtra("FromApp")!!.toString().length > 0 && intent.getStringExtra(
                "FromApp"
            )!!.equals("Y", false)
        ) {
            this.isNotificationRedirectFlag = false
        }

        // The item details request is made whether or not the user is logged in.
        GalleryDetailsPresenter(this, this).ItemData(Constants.Flag_Details, itemSrNo)

        // A logged-in user gets their own rating request, sent with the user's ID and the login
        // and limited flags. A guest gets the general review list with empty IDs and flags. Both
        // send "0" as the last argument and record one view with the device ID.
        if (isLogin(this)) {
            GalleryDetailsPresenter(this, this).RatingAndReviewByItemForLoginUser(
                getUserID(this), itemSrNo,
                Constants.Flag_LoginUser, Constants.Flag_RecordFlag_UPDATE_Limited, "0"
            )

            GalleryDetailsPresenter(this, this).AddItemViewsCount(
                getUserID(this),
                itemSrNo,
                getDeviceUniqId(this)
            )
        } else {
            GalleryDetailsPresenter(this, this).RatingAndReviewByItem(
                "", itemSrNo, "", "", "0"
            )

            GalleryDetailsPresenter(this, this).AddItemViewsCount(
                getUserID(this),
                itemSrNo,
                getDeviceUniqId(this)
            )
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSupportNavigateUp(): Boolean {
        // CLEAR_TASK with NEW_TASK empties the task first, so MainActivity becomes its only screen
        // and back from a deep link lands there, not outside the app.
        if (isNotificationRedirectFlag) {
            startActivity(
                Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            finish()
        } else {
            finish()
        }
        return true
    }

    /**
     * Mirrors onSupportNavigateUp so the system back key and the toolbar arrow go to the same
     * place.
     */
    override fun onBackPressed() {
        if (isNotificationRedirectFlag) {
            startActivity(
                Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            finish()
        } else {
            finish()
        }
    }

    fun edit_ld_comment(view: View) {
        val popupMenu = PopupMenu(this, view)
        popupMenu.inflate(R.menu.edit_review)
        // Only the edit entry is handled. It reveals the comment box and submit button, and any
        // other entry returns false so the popup handles it.
        popupMenu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                if (item.itemId == R.id.action_edit) {
                    edt_comment_gallery.visibility = View.VISIBLE
                    btn_submit_gallery.visibility = View.VISIBLE
                    return true
                }
                return false
            }
        })
        popupMenu.show()
    }

    @SuppressLint("SetTextI18n")
    fun setGalleryDetails(list: ItemData) {
        this.item = list

        txt_img_title_gallery.text = item?.itemTitle

        txt_publish_date_gallery.visibility = if (item?.firstPublishDate.toString() == Constants.PublisFlag_Y) View.VISIBLE else View.GONE

        // From API 24 (N) on, Html.fromHtml needs a mode argument. Older versions use the
        // one-argument form.
        txt_publish_date_gallery.text =
            if (item?.firstPublishDate.toString().length > 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(
                        "<b>" + getString(R.string.l_publish_date) + " :<b> " + Utils.convertDateYMD_To_DMYWithTextMonth(
                            item?.firstPublishDate.toString()
                        ), Html.FROM_HTML_MODE_COMPACT
                    )
                } else {
                    Html.fromHtml(
                        "<b>" + getString(R.string.l_publish_date) + " :<b> " + Utils.convertDateYMD_To_DMYWithTextMonth(
                            item?.firstPublishDate.toString()
                        )
                    )
                }
            } else {
                ""
            }

        txt_eye_gallery.text = item?.itemViewCounts

        loadImageGallery(item?.itemImagePath.toString(), img_gallery_image)

        loadImageCircle(item?.userImagePath.toString(), img_author_gallery)
        loadImageCircle(getUserProfile(this)?.userImagePath.toString(), img_user_profile_pp)

        txt_author_name_gallery.text = item?.artistName

        txt_total_review_gallery.text =
            item?.totalReviews.toString() + " " + getString(R.string.l_reviews)

        // Clears any earlier items so a repeat call does not add the same entries twice.
        inflaterMenu?.clear()
        if (Utils.isMine(this, item?.userID.toString()) && item?.publishFlag.equals(Constants.PublisFlag_Y,  false)) {
            if (inflater != null) {
                inflater?.inflate(R.menu.menu_my_account2, inflaterMenu)
            }
        } else {
            if (inflater != null) {
                inflater?.inflate(R.menu.menu_my_account2, inflaterMenu)
            }
        }

        // An itemFlag matching neither constant leaves the toolbar title and the about heading
        // unchanged.
        if (this.item?.itemFlag.equals(Constants.ItemFlag_Painting, false)) {
            if (supportActionBar != null) supportActionBar?.title = getString(R.string.l_about_painting)
            txt_about_title.text = getString(R.string.l_about_painting)
        } else if (this.item?.itemFlag.equals(Constants.ItemFlag_Photograph, false)) {
            if (supportActionBar != null) supportActionBar?.title = getString(R.string.l_about_photograph)
            txt_about_title.text = getString(R.string.l_about_photograph)
        }

        // The owner may edit a published item, or a rejected one when changes are allowed
        if (this.item?.userID.equals(getUserID(this), false)) {
            if (this.item?.publishFlag.equals(Constants.PublisFlag_Y, false)) {
                ll_edit_image.visibility = View.VISIBLE
            } else if (this.item?.isRejected.equals(Constants.PublisFlag_Y, false)) {
                if (this.item?.allowToChange.equals("Y", false)) {
                    ll_edit_image.visibility = View.VISIBLE
                } else {
                    ll_edit_image.visibility = View.GONE
                }
            } else {
                ll_edit_image.visibility = View.GONE
            }
        } else {
            ll_edit_image.visibility = View.GONE
        }

        // The about section is shown only when there is text for it
        txt_about_title.visibility =
            if (item?.itemAbout != null && item?.itemAbout.toString().length > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }

        txt_about_painting.visibility =
            if (item?.itemAbout != null && item?.itemAbout.toString().length > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // The inline text is cut at length 100. viewMoreAboutGallery shows the full text in a
        // dialog.
        if (item?.itemAbout != null && item?.itemAbout.toString().length > 0) {
            txt_about_painting.setTrimMode(1)
            txt_about_painting.setTrimLength(100)

            txt_about_painting.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(item?.itemAbout.toString(), Html.FROM_HTML_MODE_COMPACT)
                } else {
                    Html.fromHtml(item?.itemAbout.toString())
                }
        }

        // A zero or empty rating leaves the bar at its layout default, because setRating only runs
        // for values above 0.
        if (item?.itemRating != null && item?.itemRating.toString().length > 0 && item?.itemRating.toString().toFloat() > 0) {
            rb_image_rating_gallery.setRating(item?.itemRating!!.toFloat())
        }

        // The owner cannot rate their own item or ask to buy it. A guest gets no rating panel,
        // comment box or submit button.
        if (isLogin(this)) {
            if (getUserID(this).equals(item?.userID)) {
                cv_rating_own_pp.visibility = View.GONE
                ll_rating_gallery.visibility = View.GONE
                ll_buy.visibility = View.GONE
            } else {
                cv_rating_own_pp.visibility = View.VISIBLE
            }
        } else {
            ll_rating_gallery.visibility = View.GONE
            edt_comment_gallery.visibility = View.GONE
            btn_submit_gallery.visibility = View.GONE
        }
    }

    /**
     * Extension on View that fades it between minAlpha and maxAlpha. With the defaults, REVERSE
     * and INFINITE make it fade in and out every 1200 ms until the animation is cleared.
     */
    fun View.blink(
        times: Int = Animation.INFINITE,
        duration: Long = 1200L,
        offset: Long = 20L,
        minAlpha: Float = 0f,
        maxAlpha: Float = 1f,
        repeatMode: Int = Animation.REVERSE
    ) {
        val alphaAnim = AlphaAnimation(minAlpha, maxAlpha).apply {
            setDuration(duration)
            startOffset = offset
            this.repeatMode = repeatMode
            repeatCount = times
        }

        startAnimation(alphaAnim)
    }

    /**
     * Both kinds open the same add screen. Only the "Gallery" label differs, and the whole item
     * goes along as Gson JSON under "ItemAbout". Other flags do nothing.
     */
    fun editImage(view: View) {
        if (item?.itemFlag.equals(Constants.ItemFlag_Painting, false)) {
            startActivity(
                Intent(this, g_b_Gallery_AddPaintingActivity::class.java).putExtra(
                    "Gallery",
                    getString(R.string.l_add_painting)
                ).putExtra(
                    "ItemAbout", Gson().toJson(this.item)
                )
            )
        } else if (item?.itemFlag.equals(Constants.ItemFlag_Photograph, false)) {
            startActivity(
                Intent(this, g_b_Gallery_AddPaintingActivity::class.java).putExtra(
                    "Gallery",
                    getString(R.string.l_add_photograph)
                ).putExtra(
                    "ItemAbout", Gson().toJson(this.item)
                )
            )
        }
    }

    fun deleteImage(view: View) {
        // The labels are read from the activity first. Inside the sheet block this refers to the
        // sheet, which is why the presenter call names the activity with this@.
        try {
            val warningTitle = getString(R.string.msg_warning_title)
            val deleteMessage = getString(R.string.msg_all_item_deleted)
            val yesText = getString(R.string.l_yes)
            val noText = getString(R.string.l_no)
            // Ask for confirmation before deleting the item
            InfoSheet().show(this) {
                style(getSheetStyleList())
                setTheme(R.style.SheetThemeInfo)
                title(warningTitle)
                closeIconButton(IconButton(R.drawable.ic_info_black))
                content(deleteMessage)
                onNegative(noText) {
                    dismiss()
                }
                onPositive(yesText) {
                    dismiss()
                    // The sheet closes before the delete request. The item number comes from the
                    // loaded item, so a tap before loading sends "null".
                    GalleryDetailsPresenter(this@g_c_GalleryDetailsActivity, this@g_c_GalleryDetailsActivity).DeleteItem(
                        getUserID(this@g_c_GalleryDetailsActivity),
                        item?.itemSrNo.toString()
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun viewArtist(view: View) {
        // The profile type comes from itemFlag set in callAPI, not from the loaded item. An empty
        // flag, as set for link and PDF entry, matches neither branch and opens nothing.
        if (itemFlag.equals(Constants.ItemFlag_Painting)) {
            startActivity(
                Intent(this@g_c_GalleryDetailsActivity, AuthorMyAccountActivity::class.java).putExtra(
                    "Type",
                    Constants.Type_Painting
                ).putExtra("UserID", item?.userID)
            )
        } else if (itemFlag.equals(Constants.ItemFlag_Photograph)) {
            startActivity(
                Intent(this@g_c_GalleryDetailsActivity, AuthorMyAccountActivity::class.java).putExtra(
                    "Type",
                    Constants.Type_Photograph
                )
                    .putExtra("UserID", item?.userID)
            )
        }
    }

    fun viewImage(view: View) {
        openImageFullScreen(this, item?.itemImagePath.toString(), item?.itemTitle.toString())
    }

    /**
     * The edit control appears only when the user already has a rating.
     */
    fun setLoginUserRatingReview(rating: RatingAndReviewByItem) {
        if (rating.rating != null) {
            cv_edit_review_gd.visibility = View.VISIBLE
            // The stored rating is parsed from text, so "4" becomes 4.0f. Because this is set in
            // code, ratingValue is not changed here.
            rb_rating_by_user_gallery.rating = rating.rating!!.toFloat()
        }
    }

    /**
     * An empty list leaves the RecyclerView without a layout manager or adapter, so no rows show.
     * The activity is passed to the adapter in both the context and last positions.
     */
    fun setRatingReviewItem(ratingList: ArrayList<RatingAndReviewByItem>) {
        if (ratingList.size > 0) {
            rv_review_gallery.layoutManager = LinearLayoutManager(this)
            rv_review_gallery.adapter = g_b_GalleryRatingReview_Adapter_Limited(this, ratingList, this)
            rv_review_gallery.isNestedScrollingEnabled = true
        }
    }

    fun viewMoreAboutGallery(view: View) {
        if (item?.itemFlag.equals(Constants.ItemFlag_Painting, false)) {
            Utils.showDialog(
                this,
                getString(R.string.l_about_painting),
                item?.itemAbout.toString()
            )
        } else if (item?.itemFlag.equals(Constants.ItemFlag_Photograph, false)) {
            Utils.showDialog(
                this,
                getString(R.string.l_about_photograph),
                item?.itemAbout.toString()
            )
        }
    }

    /**
     * The check on fromUser keeps ratings set in code, such as the overall score, from being taken
     * as the user's own rating.
     */
    override  fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        if (fromUser) ratingValue = rating
    }

    /**
     * A rating alone, a comment alone, or both will submit. For example, rating 0 with comment
     * "nice" submits "0.0" with the comment, while rating 0 with a blank or spaces-only comment
     * shows the error.
     */
    fun submitRatingReview(view: View) {
        if (isLogin(this)) {
            if (ratingValue != 0F) {
                callRatingSubmitAPI()
            } else if (TextUtils.isEmpty(edt_comment_gallery.text.toString().trim())) {
                showMessage(this, getString(R.string.e_rating_review))
            } else {
                callRatingSubmitAPI()
            }
        } else {
            // A guest goes to login with a reference code and request code, so the result can be
            // matched to this screen.
            startActivityForResult(
                Intent(this, LoginActivity::class.java).putExtra(
                    Constants.Flag_Reference,
                    Constants.Reference_GalleryDetails_To_LoginActivity.toString()
                ), Constants.Reference_GalleryDetails_To_LoginActivity
            )
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        }
    }

    /**
     * The button is disabled before the request is made, so repeated taps cannot send the same
     * rating twice.
     */
    fun callRatingSubmitAPI() {
        btn_submit_gallery.isEnabled = false

        // The comment is stripped to text by html2text, turned into a Spanned and turned back into
        // HTML. From API 24 on, each line becomes its own paragraph. The rating goes as Float
        // text, such as "3.5".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            GalleryDetailsPresenter(this, this).SaveItemRating(
                item?.itemSrNo.toString(),
                getUserID(this),
                ratingValue.toString(),
                Html.toHtml(
                    Utils.html2text(
                        edt_comment_gallery.text.toString()
                    ).toSpanned(), Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE
                )
            )
        } else {
            // Below API 24 the user ID is read from the stored profile rather than from getUserID.
            GalleryDetailsPresenter(this, this).SaveItemRating(
                item?.itemSrNo.toString(),
                getUserProfile(this)?.userID.toString(),
                ratingValue.toString(),
                Html.toHtml(
                    html2text(
                        edt_comment_gallery.text.toString()
                    ).toSpanned()
                )
            )
        }
    }

    fun reportAdSpam(reviewID: String) {
        try {
            // A reviewID that is not a whole number makes toInt throw NumberFormatException. The
            // catch stops it there, so no report sheet opens.
            openReportBottomSheet(
                this,
                this,
                reviewID.toInt(),
                item?.itemSrNo.toString(),
                5
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun viewAllReviews(view: View) {
        // Passes the loaded item's number. A tap before loading sends "null".
        startActivity(Intent(this, g_d_GalleryViewAllReview_Activity::class.java).putExtra("ItemSrNo", item?.itemSrNo.toString()))
    }

    /**
     * Falls back to DIALOG while sheetStyle is null.
     */
    private fun getSheetStyle() = sheetStyle ?: SheetStyle.DIALOG
    /**
     * Falls back to BOTTOM_SHEET while sheetStyle is null. The delete and buy sheets use this one.
     */
    private fun getSheetStyleList() = sheetStyle ?: SheetStyle.BOTTOM_SHEET

    fun sendRequestForBuy(view: View) {
        val sheetTitle = getString(R.string.l_wish_to_buy)
        // The activity is passed twice, in the same way as the presenter calls above.
        WishToBuy().show(this@g_c_GalleryDetailsActivity, this@g_c_GalleryDetailsActivity) {
            style(getSheetStyleList())
            setTheme(R.style.SheetThemeInfo)
            title(sheetTitle)
        }
    }

    fun shareImage(view: View) {
        try {
            // Any exception from building the share link is caught and printed, so the screen
            // stays open.
            createDynamicLinkToShare(this, mSharingLink)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
