/*
 * Shows one gallery or magazine item with its details, the user's own rating and a short list of
 * reviews, and lets the owner edit or delete it. onCreate calls callAPI, which works out the item
 * number and the redirect flag from the launch intent, either from plain extras, a Base64 link or
 * a PDF link. callAPI then asks MagazineDetailPresenter for the item and its reviews.
 * setGalleryDetails, setLoginUserRatingReview and setRatingReviewItem take that data and fill the
 * layout. setGalleryDetails stores the item in the shared item field, which later click handlers
 * such as editImage, deleteImage and viewArtist read. Back and Up both go through
 * isNotificationRedirectFlag to decide between finishing and rebuilding the task at MainActivity.
 */
package com.brilebex.activity.magazine

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannedString
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.maxkeppeler.sheets.core.IconButton
import com.maxkeppeler.sheets.core.SheetStyle
import com.maxkeppeler.sheets.info.InfoSheet
import com.brilebex.R
import com.brilebex.activity.BaseActivity
import com.brilebex.activity.LoginActivity
import com.brilebex.activity.MainActivity
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.activity.g_b_Gallery_AddPaintingActivity
import com.brilebex.activity.g_d_GalleryViewAllReview_Activity
import com.brilebex.adapter.MagazineRatingReviewLimitedAdapter
import com.brilebex.application.Constants
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.ItemData
import com.brilebex.pojo.RatingAndReviewByItem
import com.brilebex.presenter.magazine.MagazineDetailPresenter
import com.brilebex.brilebex.viewmore.ReadMoreTextView

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

class MagazineDetailActivity : BaseActivity(), RatingBar.OnRatingBarChangeListener {

    private var sheetStyle: SheetStyle? = null
    /**
     * Starts empty and is set in callAPI from the ItemSrNo extra, the link "id" or the PDFFileLink
     * "id"; if none of these supply it, the empty string is still sent to the presenter.
     */
    var itemSrNo: String = ""
    /**
     * Kept only from the Flag extra; link and PDF launches reset it to empty, and viewArtist then
     * falls back to the loaded item's flag.
     */
    var itemFlag: String = ""
    /**
     * Holds the last rating the user picked on either rating bar; 0f means nothing was picked,
     * which submitRatingReview treats as "comment required".
     */
    var ratingValue: Float? = 0f
    var inflaterMenu: Menu? = null
    var inflater: MenuInflater? = null
    var mTypeDialog: AlertDialog? = null
    var item: ItemData? = null
    /**
     * True when the screen was opened from a notification, an app link or a PDF link, unless
     * FromApp is "Y"; it makes Back and Up restart MainActivity instead of just finishing.
     */
    var isNotificationRedirectFlag: Boolean = false
    var itemClick: Int = 0
    var mSharingLink: String = ""

    /**
     * sheetStyle is never assigned in this class, so this falls back to BOTTOM_SHEET while the
     * field stays null.
     */
    private fun getSheetStyleList(): SheetStyle = sheetStyle ?: SheetStyle.BOTTOM_SHEET

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_magazine_detail)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        // Both rating bars share this activity as listener, so onRatingChanged cannot tell them
        // apart and stores any user change in ratingValue.
        findViewById<AppCompatRatingBar>(R.id.rb_image_rating_gallery).onRatingBarChangeListener = this
        findViewById<AppCompatRatingBar>(R.id.rb_rating_by_user_gallery).onRatingBarChangeListener =
            this
        // A user who is not logged in is sent to LoginActivity with CLEAR_TOP and NEW_TASK, and
        // this activity finishes.
        if (!Utils.isLogin(this)) {
            startActivity(
                Intent(this, LoginActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            finish()
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        }
        callAPI()

    }

    /**
     * The order of the blocks below matters: plain extras first, then the link data, then
     * PDFFileLink, and FromApp last, so each later block overrides what an earlier one set.
     */
    fun callAPI() {
        // Both ItemSrNo and Flag must be non-null and non-empty to be taken; an empty Flag leaves
        // itemFlag as "".
        if (intent.getStringExtra("ItemSrNo") != null && intent.getStringExtra("ItemSrNo")
                .toString().length > 0
        ) {
            itemSrNo = intent.getStringExtra("ItemSrNo")!!
            itemFlag = if (intent.getStringExtra("Flag") != null && intent.getStringExtra("Flag")
                    .toString().length > 0
            ) {
                intent.getStringExtra("Flag")!!
            } else {
                ""
            }
        }
        // Any non-empty value under the notification key counts; the value itself is not read.
        if (intent.getStringExtra(Constants.isFromNotification) != null && intent.getStringExtra(
                Constants.isFromNotification
            ).toString().length > 0
        ) {
            isNotificationRedirectFlag = true
        }

        // Opened from a link: the item number comes Base64-encoded in the "id" query parameter
        if (intent.getStringExtra("ItemSrNo") == null) {
            val appLinkAction = intent.action
            val appLinkData = intent.data
            // Only a VIEW action is handled; for any other action with no ItemSrNo extra, itemSrNo
            // stays empty.
            if (Intent.ACTION_VIEW == appLinkAction) {
                val recipeId: String = appLinkData.toString()
                val uri = Uri.parse(recipeId)
                // toString on a missing "id" parameter gives the text "null", and that text is
                // what goes to the decoder.
                val p = uri.getQueryParameter("id").toString()
                val s = Utils.decordStringBase64(p)
                itemSrNo = s
                itemFlag = ""
                isNotificationRedirectFlag = true
            }
        }

        // A PDFFileLink extra is parsed like a link, needs an "id" query parameter, and overrides
        // any item number taken above.
        if (intent.getStringExtra("PDFFileLink") != null) {
            val recipeId: String = intent.getStringExtra("PDFFileLink").toString()
            val uri = Uri.parse(recipeId)
            val p = uri.getQueryParameter("id").toString()
            val s = Utils.decordStringBase64(p)
            itemSrNo = s
            itemFlag = ""
            isNotificationRedirectFlag = true
        }

        if (intent.getStringExtra("FromApp") != null && intent.getStringExtra("FromApp")
                .toString().length > 0
        ) {
            // The comparison is case-sensitive, so only an exact "Y" clears the redirect flag;
            // this lets in-app PDF launches return normally on Back.
            if (intent.getStringExtra("FromApp").equals("Y", false)) {
                isNotificationRedirectFlag = false
            }
        }

        MagazineDetailPresenter(this, this).ItemData(
            Constants.flag_Details,
            itemSrNo
        )

        // A logged-in user gets the review request with their user ID and the login and limited
        // flags; otherwise empty strings go in place of those values.
        if (Utils.isLogin(this)) {
            MagazineDetailPresenter(this, this).RatingAndReviewByItemForLoginUser(
                Utils.getUserID(this),
                itemSrNo,
                Constants.flag_LoginUser,
                Constants.flag_RecordFlag_UPDATE_Limited,
                "0"
            )
        } else {
            MagazineDetailPresenter(this, this).RatingAndReviewByItem(
                "",
                itemSrNo,
                "",
                "",
                "0"
            )
        }


        // Each tap on the edit card flips the rating form between shown and hidden; isShown is
        // also false when a parent view is hidden, so the first tap then makes it visible.
        findViewById<MaterialCardView>(R.id.cv_edit_review_md).setOnClickListener {
            findViewById<LinearLayout>(R.id.ll_rating_below_view).setVisibility(
                if (findViewById<LinearLayout>(R.id.ll_rating_below_view).isShown) View.GONE
                else View.VISIBLE
            )
        }
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onSupportNavigateUp(): Boolean {
        // NEW_TASK with CLEAR_TASK drops the current back stack, so after a notification or link
        // launch the user lands on MainActivity instead of leaving the app.
        if (isNotificationRedirectFlag) {
            startActivity(
                Intent(this, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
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
     * Mirrors onSupportNavigateUp so the hardware Back and the toolbar Up behave the same way.
     */
    override fun onBackPressed() {
        if (isNotificationRedirectFlag) {
            startActivity(
                Intent(this, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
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
     * The popup's edit action reveals the comment field and the submit button; any other menu id
     * returns false, so the click is not consumed.
     */
    fun edit_ld_comment(view: View) {
        val popup = PopupMenu(this, view)
        popup.inflate(R.menu.edit_review)
        popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                val id = item.getItemId()

                if (id == R.id.action_edit) {
                    findViewById<EditText>(R.id.edt_comment_magazine).setVisibility(View.VISIBLE)
                    findViewById<AppCompatButton>(R.id.btn_submit_magazine).setVisibility(
                        View.VISIBLE
                    )
                    return true
                }
                return false
            }
        })

        popup.show()
    }


    /**
     * Every later handler that reads item depends on this call; before it, item is null and values
     * like (item?.itemSrNo).toString() become the text "null".
     */
    fun setGalleryDetails(list: ItemData) {
        item = list
        findViewById<TextView>(R.id.txt_img_title_gallery).setText(item?.itemTitle)
        // The date line is shown only when firstPublishDate is non-null and non-empty.
        findViewById<TextView>(R.id.txt_publish_date_gallery).setVisibility(
            if (item?.firstPublishDate != null && (item?.firstPublishDate).toString().length > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
        findViewById<TextView>(R.id.txt_publish_date_gallery)
            .setText(
                if ((item?.firstPublishDate).toString().length > 0) {
                    // From API 24 fromHtml needs a mode flag, so the same bold label and date
                    // string are built in both branches and only the call differs.
                    if (Build.VERSION.SDK_INT >= 24) {
                        Html.fromHtml(
                            "<b>" + getString(R.string.l_publish_date).toString() + " :</b> " + Utils.convertDateYMD_To_DMYWithTextMonth(
                                (item?.firstPublishDate).toString()
                            ),
                            Html.FROM_HTML_MODE_COMPACT
                        )
                    } else {
                        Html.fromHtml(
                            "<b>" + getString(R.string.l_publish_date).toString() + " :</b> " + Utils.convertDateYMD_To_DMYWithTextMonth(
                                (item?.firstPublishDate).toString()
                            )
                        )
                    }
                } else {
                    ""
                }
            )

        findViewById<TextView>(R.id.txt_eye_gallery).setText(item?.itemViewCounts)
        Utils.loadImage((item?.itemImagePath).toString(), findViewById<ImageView>(R.id.img_gallery_image))
        Utils.loadImageCircle(
            (item?.userImagePath).toString(),
            findViewById<CircleImageView>(R.id.img_author_gallery)
        )
        Utils.loadImageCircle(
            (Session.getUserProfile(this)?.userImagePath).toString(),
            findViewById<CircleImageView>(R.id.bd_img_author)
        )
        findViewById<TextView>(R.id.txt_author_name_gallery).setText(item?.artistName)
        // If totalReviews is null, the string concatenation gives "null " followed by the reviews
        // label.
        findViewById<TextView>(R.id.txt_total_review_gallery).setText(
            item?.totalReviews + " " + getString(
                R.string.l_reviews
            )
        )
        // Both the owner branch and the non-owner branch show the share card, so in effect it is
        // visible whenever publishFlag equals publisFlag_Y and hidden otherwise.
        if (Utils.isMine(this, (item?.userID).toString()) && (item?.publishFlag).equals(
                Constants.publisFlag_Y,
                false
            )
        ) {
            findViewById<MaterialCardView>(R.id.cv_share_magazine).setVisibility(View.VISIBLE)
        } else if (!Utils.isMine(
                this,
                (item?.userID).toString()
            ) && (item?.publishFlag).equals(Constants.publisFlag_Y, false)
        ) {
            findViewById<MaterialCardView>(R.id.cv_share_magazine).setVisibility(View.VISIBLE)
        } else {
            findViewById<MaterialCardView>(R.id.cv_share_magazine).setVisibility(View.GONE)
        }


        // The title follows the item type; a flag matching none of the three types leaves the
        // toolbar title and about heading unchanged.
        if ((item?.itemFlag).equals(Constants.itemFlag_Painting, false)) {
            if (supportActionBar != null) {
                supportActionBar!!.setTitle(getString(R.string.l_about_painting))
            }
            findViewById<TextView>(R.id.txt_about_title).setText(getString(R.string.l_about_painting))
        } else if ((item?.itemFlag).equals(Constants.itemFlag_Photograph, false)) {
            if (supportActionBar != null) {
                supportActionBar!!.setTitle(getString(R.string.l_about_photograph))
            }
            findViewById<TextView>(R.id.txt_about_title).setText(getString(R.string.l_about_photograph))
        } else if ((item?.itemFlag).equals(Constants.itemFlag_Ebook, false)) {
            if (supportActionBar != null) {
                supportActionBar!!.setTitle(getString(R.string.l_e_magazine_about))
            }
            findViewById<TextView>(R.id.txt_about_title).setText(getString(R.string.l_e_magazine_about))
        }


        // Edit controls are for the owner only: shown when published, or when rejected with
        // allowToChange "Y"; for example, owner, unpublished, rejected, allowToChange "N" hides
        // them.
        if ((item?.userID).equals(Utils.getUserID(this), false)) {
            if ((item?.publishFlag).equals(Constants.publisFlag_Y, false)) {
                findViewById<LinearLayout>(R.id.ll_edit_image).setVisibility(
                    View.VISIBLE
                )
            } else if ((item?.isRejected).equals(Constants.publisFlag_Y, false)) {
                if ((item?.allowToChange).equals("Y", false)) {
                    findViewById<LinearLayout>(R.id.ll_edit_image).setVisibility(
                        View.VISIBLE
                    )
                } else {
                    findViewById<LinearLayout>(R.id.ll_edit_image).setVisibility(
                        View.GONE
                    )
                }
            } else {
                findViewById<LinearLayout>(R.id.ll_edit_image).setVisibility(View.GONE)
            }
        } else {
            findViewById<LinearLayout>(R.id.ll_edit_image).setVisibility(View.GONE)
        }


        // The heading and the about text share one rule: both show only when itemAbout is non-null
        // and non-empty.
        findViewById<TextView>(R.id.txt_about_title).setVisibility(
            if (item?.itemAbout != null) {
                if ((item?.itemAbout).toString().length > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                View.GONE
            }
        )
        findViewById<ReadMoreTextView>(R.id.txt_about_painting).setVisibility(
            if (item?.itemAbout != null) {
                if ((item?.itemAbout).toString().length > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                View.GONE
            }
        )

        if (item?.itemAbout != null) {
            if ((item?.itemAbout).toString().length > 0) {
                // Trim settings are set before setText so the text is laid out with them from the
                // start.
                findViewById<ReadMoreTextView>(R.id.txt_about_painting).setTrimMode(1)
                findViewById<ReadMoreTextView>(R.id.txt_about_painting).setTrimLength(100)
                findViewById<ReadMoreTextView>(R.id.txt_about_painting).setText(
                    if (Build.VERSION.SDK_INT >= 24) {
                        Html.fromHtml(
                            (item?.itemAbout).toString(),
                            Html.FROM_HTML_MODE_COMPACT
                        )
                    } else {
                        Html.fromHtml((item?.itemAbout).toString())
                    }
                )
            }
        }

        // The average is applied only when it parses to a number above zero; a non-numeric string
        // makes toFloat throw, and nothing here catches that.
        if (item?.itemRating != null) {
            if ((item?.itemRating).toString().length > 0) {
                if ((item?.itemRating).toString().toFloat() > 0f) {
                    findViewById<AppCompatRatingBar>(R.id.rb_image_rating_gallery).setRating(
                        item?.itemRating!!.toFloat()
                    )
                }
            }
        }

        // A logged-in owner sees no rating card for their own item; a guest loses the whole rating
        // row, comment field and submit button.
        if (Utils.isLogin(this)) {
            if (Utils.getUserID(this) == item?.userID) {
                findViewById<MaterialCardView>(R.id.ll_rating_dv_audio).setVisibility(View.GONE)
            }
        } else {
            findViewById<LinearLayout>(R.id.ll_rating_gallery).setVisibility(View.GONE)
            findViewById<EditText>(R.id.edt_comment_magazine).setVisibility(View.GONE)
            findViewById<AppCompatButton>(R.id.btn_submit_magazine).setVisibility(
                View.GONE
            )

        }
    }

    /**
     * Fades the view from minAlpha to maxAlpha over duration milliseconds after offset; with the
     * defaults it repeats forever and reverses each cycle, so the view pulses between invisible
     * and opaque.
     */
    fun View.blink(
        times: Int = Animation.INFINITE,
        duration: Long = 1200L,
        offset: Long = 20L,
        minAlpha: Float = 0.0f,
        maxAlpha: Float = 1.0f,
        repeatMode: Int = Animation.REVERSE
    ) {
        startAnimation(AlphaAnimation(minAlpha, maxAlpha).also {
            it.duration = duration
            it.startOffset = offset
            it.repeatMode = repeatMode
            it.repeatCount = times
        })
    }


    /**
     * Sends the whole item as JSON under "ItemAbout" so the add-painting screen can prefill it;
     * ebook items start nothing here.
     */
    fun editImage(view: View) {
        if ((item?.itemFlag).equals(Constants.itemFlag_Painting, false)) {
            startActivity(
                Intent(this, g_b_Gallery_AddPaintingActivity::class.java)
                    .putExtra("Gallery", getString(R.string.l_add_painting))
                    .putExtra("ItemAbout", Gson().toJson(item))
            )
        } else if ((item?.itemFlag).equals(Constants.itemFlag_Photograph, false)) {
            startActivity(
                Intent(this, g_b_Gallery_AddPaintingActivity::class.java)
                    .putExtra("Gallery", getString(R.string.l_add_photograph))
                    .putExtra("ItemAbout", Gson().toJson(item))
            )
        }
    }

    fun deleteImage(view: View) {
        try {

            val title = getString(R.string.msg_warning_title)
            val message = getString(R.string.msg_all_item_deleted)
            val yes = getString(R.string.l_yes)
            val no = getString(R.string.l_no)

            // Inside this builder lambda, this refers to the sheet, which is why the presenter
            // call below names the activity with this@MagazineDetailActivity.
            InfoSheet().show(this) {
                style(getSheetStyleList())
                setTheme(R.style.SheetThemeInfo)
                title(title)
                closeIconButton(IconButton(R.drawable.ic_info_black))
                content(message)
                onNegative(no) {
                    dismiss()
                }

                // The sheet is dismissed first, then the delete request goes out with the current
                // user ID and the loaded item number.
                onPositive(yes) {
                    dismiss()
                    MagazineDetailPresenter(this@MagazineDetailActivity, this@MagazineDetailActivity).DeleteItem(
                        Utils.getUserID(this@MagazineDetailActivity),
                        (item?.itemSrNo).toString()
                    )
                }
            }

        } catch (ex: Exception) {
            // Errors while building or showing the sheet are only printed; the user sees no
            // message.
            ex.printStackTrace()
        }


    }

    /**
     * This uses the launch extra itemFlag, or item?.itemFlag when the extra is empty, as it is
     * for link and PDF launches.
     */
    fun viewArtist(view: View) {
        val itemFlag = if (this.itemFlag.isNotEmpty()) this.itemFlag else (item?.itemFlag).toString()
        // A flag matching none of the three types opens nothing; only the ebook branch adds the
        // slide transition.
        if (itemFlag == Constants.itemFlag_Painting) {
            startActivity(
                Intent(this, AuthorMyAccountActivity::class.java)
                    .putExtra("UserID", item?.userID)
                    .putExtra("Type", Constants.type_Painting)
            )
        } else if (itemFlag == Constants.itemFlag_Photograph) {
            startActivity(
                Intent(this, AuthorMyAccountActivity::class.java)
                    .putExtra("UserID", item?.userID)
                    .putExtra("Type", Constants.type_Photograph)
            )
        } else if (itemFlag == Constants.itemFlag_Ebook) {
            startActivity(
                Intent(this, AuthorMyAccountActivity::class.java)
                    .putExtra("UserID", item?.userID)
                    .putExtra("Type", Constants.type_EMagazine)
            )
            overridePendingTransition(
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )
        }
    }

    /**
     * Always opens the current user's account on the e-magazine tab, whatever the type of the item
     * shown.
     */
    fun myProfile(view: View) {
        startActivity(
            Intent(this, AuthorMyAccountActivity::class.java)
                .putExtra("UserID", Utils.getUserID(this))
                .putExtra("Type", Constants.type_EMagazine)
        )
    }

    fun viewImage(view: View) {
        Utils.openImageFullScreen(
            this,
            (item?.itemImagePath).toString(),
            (item?.itemTitle).toString()
        )
    }


    /**
     * A null rating means the user has not rated yet, so the form stays as laid out; otherwise the
     * saved stars are shown, the form is collapsed and the edit card appears, whose click handler
     * in callAPI toggles the form again.
     */
    fun setLoginUserRatingReview(rating: RatingAndReviewByItem) {
        if (rating.rating != null) {
            findViewById<AppCompatRatingBar>(R.id.rb_rating_by_user_gallery)
                .setRating(rating.rating!!.toFloat())
            findViewById<LinearLayout>(R.id.ll_rating_below_view).setVisibility(View.GONE)
            findViewById<MaterialCardView>(R.id.cv_edit_review_md).setVisibility(
                View.VISIBLE
            )
        }
    }

    /**
     * An empty list leaves the RecyclerView unchanged, so no adapter is set for it.
     */
    fun setRatingReviewItem(ratingList: ArrayList<RatingAndReviewByItem>) {
        if (ratingList.size > 0) {
            findViewById<RecyclerView>(R.id.rv_review_gallery)
                .setLayoutManager(LinearLayoutManager(this))
            findViewById<RecyclerView>(R.id.rv_review_gallery)
                .setAdapter(
                    MagazineRatingReviewLimitedAdapter(
                        this,
                        ratingList,
                        this@MagazineDetailActivity
                    )
                )
            findViewById<RecyclerView>(R.id.rv_review_gallery).setNestedScrollingEnabled(true)
        }
    }


    fun viewMoreAboutGallery(view: View) {
        if ((item?.itemFlag).equals(Constants.itemFlag_Painting, false)) {
            Utils.showDialog(
                this,
                getString(R.string.l_about_painting),
                (item?.itemAbout).toString()
            )
        } else if ((item?.itemFlag).equals(Constants.itemFlag_Photograph, false)) {
            Utils.showDialog(
                this,
                getString(R.string.l_about_photograph),
                (item?.itemAbout).toString()
            )
        } else if ((item?.itemFlag).equals(Constants.itemFlag_Ebook, false)) {
            Utils.showDialog(
                this,
                getString(R.string.l_e_magazine_about),
                (item?.itemAbout).toString()
            )
        }
    }

    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        // Both rating bars report here; only a change the user makes is the user's rating, not a
        // setRating call from code (the item's average in setGalleryDetails).
        if (fromUser) ratingValue = rating
    }

    /**
     * A picked rating is enough to submit; with no rating, a comment made only of spaces counts as
     * empty and shows the rating/review error instead.
     */
    fun submitRatingReview(view: View) {
        if (Utils.isLogin(this)) {
            if (ratingValue != 0.0f) {
                callRatingSubmitAPI()
            } else {
                if (TextUtils.isEmpty(
                        findViewById<EditText>(R.id.edt_comment_magazine).getText().toString().trim()
                    )
                ) {
                    Utils.showMessage(this, getString(R.string.e_rating_review))
                } else {
                    callRatingSubmitAPI()
                }
            }
        } else {
            // A guest is sent to login for a result, with the same request code passed as the
            // reference extra.
            startActivityForResult(
                Intent(this, LoginActivity::class.java)
                    .putExtra(
                        Constants.flag_Reference,
                        Constants.reference_GalleryDetails_To_LoginActivity.toString()
                    ),
                Constants.reference_GalleryDetails_To_LoginActivity
            )
            overridePendingTransition(
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )
        }
    }


    /**
     * The button is disabled before the request so a second tap cannot send the same rating twice.
     */
    fun callRatingSubmitAPI() {
        findViewById<AppCompatButton>(R.id.btn_submit_magazine).setEnabled(false)

        // The comment goes through html2text, then Html.toHtml; from API 24 the consecutive-lines
        // option is passed. ratingValue becomes text such as "4.0", or "0.0" when only a comment
        // was given.
        if (Build.VERSION.SDK_INT >= 24) {
            MagazineDetailPresenter(this, this).SaveItemRating(
                (item?.itemSrNo).toString(),
                Utils.getUserID(this),
                ratingValue.toString(),
                Html.toHtml(
                    SpannedString.valueOf(Utils.html2text(findViewById<EditText>(R.id.edt_comment_magazine)
                        .getText().toString())), Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE
                )
            )

        } else {
            // Below API 24 the user ID comes from the stored session profile instead of
            // Utils.getUserID.
            MagazineDetailPresenter(this, this).SaveItemRating(
                (item?.itemSrNo).toString(),
                (Session.getUserProfile(this)?.userID).toString(),
                ratingValue.toString(),
                Html.toHtml(
                    SpannedString.valueOf(Utils.html2text(findViewById<EditText>(R.id.edt_comment_magazine).getText().toString()))
                )
            )
        }
    }


    /**
     * reviewID must be numeric; toInt throws NumberFormatException otherwise, which the catch only
     * prints, so no report sheet opens.
     */
    fun reportAdSpam(reviewID: String) {
        try {
            Utils.openReportBottomSheet(
                this,
                this,
                reviewID.toInt(),
                (item?.itemSrNo).toString(),
                4
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Passes the item number as text, which is "null" if no item has been loaded yet.
     */
    fun viewAllReviews(view: View) {
        startActivity(
            Intent(this, g_d_GalleryViewAllReview_Activity::class.java)
                .putExtra("ItemSrNo", (item?.itemSrNo).toString())
        )
    }

    /**
     * The PDF screen gets the item number and the file path; callAPI here reads an extra with the
     * same PDFFileLink key and expects an "id" query parameter in it.
     */
    fun sendRequestForBuy(view: View) {
        startActivity(
            Intent(this, MagazinePdfViewActivity::class.java)
                .putExtra("ItemSrNo", (item?.itemSrNo).toString())
                .putExtra("PDFFileLink", (item?.itemFilePath).toString())
        )
    }

    /**
     * Shares whatever mSharingLink holds; any failure while creating the link is only printed.
     */
    fun shareImage(view: View) {
        try {
            Utils.createDynamicLinkToShare(this, mSharingLink)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

}
