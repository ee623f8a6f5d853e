/*
 * Shows one lekh and lets the reader rate it, review it and adjust how its text is displayed.
 * onCreate wires the edit, delete and review-toggle controls, then callAPI works out mLekhID from
 * the launching intent and asks c_b_LekhDetails_Presenter to count a view and load the lekh.
 * setLekh fills the screen from a DailyLekhData, keeps it in item, requests the reviews and
 * applies the stored reading settings through update. Font size, line spacing and colour mode are
 * stored through Session and changed from the bottom sheet that opens when the text is tapped.
 * isNotificationRedirectFlag, set in callAPI, decides whether leaving the screen simply finishes
 * it or restarts MainActivity in a new task.
 */
package com.brilebex.activity

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.RadioButton
import android.widget.RatingBar
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.maxkeppeler.sheets.core.IconButton
import com.maxkeppeler.sheets.core.SheetStyle
import com.maxkeppeler.sheets.info.InfoSheet
import com.brilebex.R
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.application.Constants
import com.brilebex.application.HtmlTagHandler
import com.brilebex.application.PicassoImageGetter
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.DailyLekhData
import com.brilebex.presenter.c_b_LekhDetails_Presenter


import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import org.sufficientlysecure.htmltextview.HtmlTextView

/**
 * Implements OnRatingBarChangeListener so the viewer's own rating bar reports each new value into
 * ratingValue.
 */
class c_b_LekhDetail_Activity : BaseActivity(), RatingBar.OnRatingBarChangeListener {
    /**
     * Null until setLekh accepts data with a positive LekhID, so the edit, author and review-list
     * actions send a null or "null" id if they are used before that.
     */
    var item: DailyLekhData? = null
    var itemClick: Int = 0
    /**
     * True when the screen was opened from a notification extra, a VIEW link or a PDFFileLink
     * extra, unless FromApp is "Y".
     */
    var isNotificationRedirectFlag = false
    private var sheetStyle: SheetStyle? = null
    /**
     * Falls back to BOTTOM_SHEET while sheetStyle is null; used for the delete confirmation sheet.
     */
    internal val sheetStyleList: SheetStyle
        get() = if (sheetStyle == null)
            SheetStyle.BOTTOM_SHEET
        else
            sheetStyle as SheetStyle
    /**
     * Stays empty until callAPI finds an id, and is sent to the presenter as it is, even when
     * empty.
     */
    var mLekhID = ""
    /**
     * Holds the last value the rating bar reported; submitOwnLekhRating sends it as a string, e.g.
     * 3.5f becomes "3.5".
     */
    var ratingValue: Float? = 0.0f
    /**
     * Starts empty; shareLekh passes it as it is to Utils.createDynamicLinkToShare.
     */
    var mSharingLink = ""
    var mTypeDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lekh_details)
        // All setup runs inside one try, so an exception is only printed and the remaining steps,
        // including callAPI, are skipped.
        try {
            val ratingBar = findViewById<AppCompatRatingBar>(R.id.rb_rating_by_user_ld)
            // Registers this activity so that every change on the viewer's rating bar updates
            // ratingValue.
            ratingBar.setOnRatingBarChangeListener(this)
            val btn_edit_lekh = findViewById<Button>(R.id.btn_edit_lekh)
            val btn_delete_lekh = findViewById<Button>(R.id.btn_delete_lekh)
            // finish() does not stop this method, so it returns right after it.
            if (!Utils.isLogin(this@c_b_LekhDetail_Activity)) {
                // Guests are sent to login with CLEAR_TOP and NEW_TASK, and this screen closes.
                startActivity(
                    Intent(this@c_b_LekhDetail_Activity, LoginActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                finish()
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                return
            }
            // Opens the editor with item's LekhID, which is null until setLekh has run.
            btn_edit_lekh.setOnClickListener {
                startActivity(
                    Intent(
                        this@c_b_LekhDetail_Activity,
                        c_c_AddColumns_Activity::class.java
                    ).putExtra("LekhID", item?.getLekhID())
                )
            }
            btn_delete_lekh.setOnClickListener {
                try {
                    val Title = getString(R.string.msg_warning_title)
                    val Message = getString(R.string.msg_all_item_deleted)
                    val Yes = getString(R.string.l_yes)
                    val NO = getString(R.string.l_no)
                    // The delete runs only from the positive button; it uses mLekhID from the
                    // intent rather than item's id.
                    InfoSheet().show(this@c_b_LekhDetail_Activity) {
                        style(sheetStyleList)
                        setTheme(R.style.SheetThemeInfo)
                        title(Title)
                        closeIconButton(IconButton(R.drawable.ic_info_black))
                        content(Message)
                        onNegative(NO) {
                            dismiss()
                        }
                        onPositive(Yes) {
                            dismiss()
                            // A new presenter is built for each request, here and in the rest of
                            // the class.
                            val currentPresenter = c_b_LekhDetails_Presenter(this@c_b_LekhDetail_Activity, this@c_b_LekhDetail_Activity)
                            currentPresenter.deleteLekh(Utils.getUserID(this@c_b_LekhDetail_Activity), mLekhID)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val html_text_lekh = findViewById<HtmlTextView>(R.id.html_text_lekh)
            // Resets the spacing to a multiplier of 1.0; update later replaces it with any stored
            // spacing.
            html_text_lekh.setLineSpacing(0f, 1.0f)
            // 15sp is the starting size, and it is also the lowest size the reader sheet's minus
            // button allows.
            html_text_lekh.setTextSize(TypedValue.COMPLEX_UNIT_SP, "15".toFloat())
            // Tapping the text opens the reader settings sheet.
            html_text_lekh.setOnClickListener { openModeDialog() }
            val cv_edit_review = findViewById<MaterialCardView>(R.id.cv_edit_review_cd)
            cv_edit_review.setOnClickListener {
                val ll_rating_column_msg = findViewById<LinearLayout>(R.id.ll_rating_column_msg)
                // isShown is true only when the view and all its ancestors are visible, so with a
                // hidden parent every tap sets VISIBLE again instead of toggling.
                if (ll_rating_column_msg.isShown) {
                    ll_rating_column_msg.setVisibility(View.GONE)
                } else {
                    ll_rating_column_msg.setVisibility(View.VISIBLE)
                }
            }
            // Runs last, so the listeners are already in place before data is requested.
            callAPI()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Picks the lekh id from the intent in a fixed order, and later sources overwrite earlier
     * ones: a LekhID extra, then the "id" query parameter of a VIEW link if there is no LekhID
     * extra, then the "id" parameter of a PDFFileLink extra. FromApp "Y" is checked last, so it
     * clears the redirect flag even if a link source set it. Example: LekhID "7" together with a
     * PDFFileLink means the id decoded from the link wins.
     */
    fun callAPI() {
        if (intent.getStringExtra("LekhID") != null && intent.getStringExtra("LekhID").toString().isNotEmpty()) {
            mLekhID = intent.getStringExtra("LekhID") as String
        }
        if (intent.getStringExtra(Constants.IsFromNotification) != null && intent.getStringExtra(Constants.IsFromNotification)!!.isNotEmpty()) {
            isNotificationRedirectFlag = true
        }
        // The link path applies only when no LekhID extra exists at all; an empty LekhID extra
        // still blocks it.
        if (intent.getStringExtra("LekhID") == null) {
            val action = intent.action
            val data = intent.data
            if (Intent.ACTION_VIEW == action) {
                isNotificationRedirectFlag = true
                // The "id" query parameter is passed through Utils.decordStringBase64; a missing
                // parameter becomes the text "null" before decoding.
                val fullID = Uri.parse(data.toString())
                val LekhID = Utils.decordStringBase64(fullID.getQueryParameter("id").toString())
                mLekhID = LekhID.toString()
            }
        }
        // Overrides any id found earlier and marks the visit as coming from outside the app.
        if (intent.getStringExtra("PDFFileLink") != null) {
            isNotificationRedirectFlag = true
            val fullID = Uri.parse(intent.getStringExtra("PDFFileLink").toString())
            val LekhID = Utils.decordStringBase64(fullID.getQueryParameter("id").toString())
            mLekhID = LekhID.toString()
        }
        // The comparison is case-sensitive, so "y" leaves the flag set.
        if (intent.getStringExtra("FromApp") != null && intent.getStringExtra("FromApp")!!.isNotEmpty() && intent.getStringExtra("FromApp").equals("Y", ignoreCase = false)) {
            isNotificationRedirectFlag = false
        }
        val context = this@c_b_LekhDetail_Activity
        // Logged-in viewers are counted with their user id; guests are counted with an empty id,
        // and both send the device id.
        if (Utils.isLogin(context)) {
            val currentPresenter = c_b_LekhDetails_Presenter(context, this)
            currentPresenter.AddLekhViewsCount(Utils.getUserID(context), mLekhID, Utils.getDeviceUniqId(context))
        } else {
            val currentPresenter = c_b_LekhDetails_Presenter(context, this)
            currentPresenter.AddLekhViewsCount("", mLekhID, Utils.getDeviceUniqId(context))
        }
        // The lekh is requested with whatever mLekhID ended up as, which is empty when no source
        // matched.
        val currentPresenter = c_b_LekhDetails_Presenter(context, this)
        currentPresenter.DailyLekhData(mLekhID)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Visits from outside the app start MainActivity as the root of a fresh task (CLEAR_TASK with
     * NEW_TASK); in-app visits just finish. Returns true so the up action counts as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (isNotificationRedirectFlag) {
            startActivity(
                Intent(this, MainActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
            )
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            finish()
        } else {
            finish()
        }
        return true
    }

    /**
     * Uses the same rule as onSupportNavigateUp, and handles back by calling finish itself instead
     * of super.
     */
    override fun onBackPressed() {
        if (isNotificationRedirectFlag) {
            startActivity(
                Intent(this, MainActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
            )
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            finish()
        } else {
            finish()
        }
    }

    /**
     * Records every change, including ones not made by the user (fromUser is ignored).
     */
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        ratingValue = rating
    }

    /**
     * Ignores data whose LekhID is null, empty or not above zero, e.g. "0"; a LekhID that is not a
     * number throws NumberFormatException out of this method. Accepted data fills the views, then
     * reviews and text settings are loaded.
     */
    fun setLekh(mList: DailyLekhData) {
        if (mList.getLekhID() != null && mList.getLekhID().toString().isNotEmpty() && mList.getLekhID().toString().toInt() > 0) {
            item = mList
            findViewById<TextView>(R.id.txt_lekh_title_main).text = item?.getLekhMainTitle()
            findViewById<TextView>(R.id.txt_lekh_title_ld).setText(item?.getLekhTitle())
            findViewById<TextView>(R.id.txt_eye_count_ld).setText(item?.getLekhViewCounts())
            val context = this@c_b_LekhDetail_Activity
            // Compared as strings: the author sees edit and delete and no rating card, and
            // everyone else sees the rating card and no edit or delete.
            if (item?.getUserID().toString() == Utils.getUserID(context)) {
                findViewById<MaterialCardView>(R.id.ll_rating_lekh).setVisibility(View.GONE)
                findViewById<Button>(R.id.btn_edit_lekh).setVisibility(View.VISIBLE)
                findViewById<Button>(R.id.btn_delete_lekh).setVisibility(View.VISIBLE)
                findViewById<MaterialCardView>(R.id.ll_rating_lekh).setVisibility(View.GONE)
            } else {
                findViewById<MaterialCardView>(R.id.ll_rating_lekh).setVisibility(View.VISIBLE)
                findViewById<MaterialCardView>(R.id.ll_rating_lekh).setVisibility(View.VISIBLE)
                findViewById<Button>(R.id.btn_edit_lekh).setVisibility(View.GONE)
                findViewById<Button>(R.id.btn_delete_lekh).setVisibility(View.GONE)
            }
            // Stars are set only when the rating text parses as a whole number above zero, e.g.
            // "4" gives 4.0 stars; "0" leaves the bar untouched.
            if (item?.getLekhRating() != null && item?.getLekhRating()!!.length > 0 && item?.getLekhRating()!!.toInt() > 0) {
                findViewById<AppCompatRatingBar>(R.id.rb_lekh_rating_ld).setRating(item?.getLekhRating().toString().toFloat())
            }
            if (item?.getEntryDate().toString() != null && item?.getEntryDate().toString().isNotEmpty()) {
                findViewById<TextView>(R.id.txt_publish_date_ld).text = Utils.convertDateYMD_To_DMYWithTextMonth(item?.getEntryDate().toString())
            }
            setHtmlTextView(findViewById(R.id.html_text_lekh),item?.getLekhDescription().toString())
            Utils.loadImageCircle(item?.getUserImagePath().toString(), findViewById(R.id.ld_img_author))
            // The second image is the viewer's own profile picture from Session, not the author's.
            Utils.loadImageCircle(Session.getUserProfile(context)?.getUserImagePath().toString(), findViewById(R.id.img_user_profile))
            Utils.loadImageDashboard(item?.getLekhImagePath().toString(), findViewById(R.id.img_column_image))
            findViewById<TextView>(R.id.txt_lekh_author_name).setText(item?.getLekhAuthor())
            // Reviews are requested and the stored font size and spacing are applied only after
            // the content is set.
            getRatingAndReview()
            update()
        }
    }

    /**
     * Opens the edit_review menu on the tapped view; only action_edit is handled, and it shows the
     * comment box and submit button, while other items return false.
     */
    fun edit_ld_comment(view: View) {
        val popup = PopupMenu(this, view)
        val inflater = popup.menuInflater
        inflater.inflate(R.menu.edit_review, popup.menu)
        popup.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.action_edit) {
                findViewById<EditText>(R.id.edt_comment_ld).setVisibility(View.VISIBLE)
                findViewById<AppCompatButton>(R.id.btn_submit_ld).setVisibility(View.VISIBLE)
                return@setOnMenuItemClickListener true
            }
            false
        }
        popup.show()
    }

    /**
     * Logged-in viewers trigger two requests, their own review (Flag_LoginUser) and the general
     * review list (empty flag). Guests get only the list, and the comment box and submit button
     * are shown so that submitting sends them to login.
     */
    fun getRatingAndReview() {
        val context = this@c_b_LekhDetail_Activity
        if (Utils.isLogin(context)) {
            val currentPresenter = c_b_LekhDetails_Presenter(context, this)
            currentPresenter.RatingAndReviewByLekhLoginUser(
                Utils.getUserID(context),
                mLekhID,
                Constants.Flag_LoginUser,
                Constants.Flag_RecordFlag_UPDATE_Limited
            )
            val currentPresenter1 = c_b_LekhDetails_Presenter(context, this)
            currentPresenter1.RatingAndReviewByLekh(
                Utils.getUserID(context),
                mLekhID,
                "",
                Constants.Flag_RecordFlag_UPDATE_Limited
            )
        } else {
            val currentPresenter = c_b_LekhDetails_Presenter(context, this)
            currentPresenter.RatingAndReviewByLekh(
                Utils.getUserID(context),
                mLekhID,
                "",
                Constants.Flag_RecordFlag_UPDATE_Limited
            )
            findViewById<EditText>(R.id.edt_comment_ld).setVisibility(View.VISIBLE)
            findViewById<AppCompatButton>(R.id.btn_submit_ld).setVisibility(View.VISIBLE)
        }
    }

    /**
     * Shares through Utils.createDynamicLinkToShare using mSharingLink.
     */
    fun shareLekh(view: View) {
        Utils.createDynamicLinkToShare(this@c_b_LekhDetail_Activity, mSharingLink)
    }

    /**
     * Opens the author's profile for item's user id with Type_Column; any exception is printed and
     * ignored.
     */
    fun lekhAuthor(view: View) {
        try {
            startActivity(
                Intent(this@c_b_LekhDetail_Activity, AuthorMyAccountActivity::class.java)
                    .putExtra("UserID", item?.getUserID())
                    .putExtra("Type", Constants.Type_Column)
            )
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The submit button is disabled first so repeated taps don't send the rating twice. It is
     * enabled again only when a guest is sent to login.
     */
    fun submitOwnLekhRating(view: View) {
        findViewById<AppCompatButton>(R.id.btn_submit_ld).isEnabled = false
        val context = this@c_b_LekhDetail_Activity
        if (Utils.isLogin(context)) {
            // The comment is stripped to plain text, then turned back into HTML. Html.toHtml
            // escapes characters such as "<" as "&lt;" and wraps the text in a paragraph tag.
            val commnetTxt = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                android.text.Html.toHtml(
                    SpannedString.valueOf(
                        Utils.html2text(
                            findViewById<EditText>(R.id.edt_comment_ld).getText().toString()
                        )
                    ),
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                android.text.Html.toHtml(
                    SpannedString.valueOf(
                        Utils.html2text(
                            findViewById<EditText>(R.id.edt_comment_ld).getText().toString()
                        )
                    )
                )
            }
            val currentPresenter = c_b_LekhDetails_Presenter(context, this)
            // Sends item's LekhID rather than mLekhID, along with ratingValue as text, e.g. "4.0".
            currentPresenter.SaveLekhRating(
                item?.getLekhID().toString(), Utils.getUserID(context), ratingValue.toString(), commnetTxt
            )
        } else {
            findViewById<AppCompatButton>(R.id.btn_submit_ld).isEnabled = true
            // The same constant is used both as the request code and, as a string, as the
            // Flag_Reference extra.
            startActivityForResult(
                Intent(
                    context,
                    LoginActivity::class.java
                ).putExtra(Constants.Flag_Reference, Constants.Reference_BookDetailActivity_To_LoginActivity.toString()),
                Constants.Reference_BookDetailActivity_To_LoginActivity
            )
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        }
    }

    /**
     * Opens the full review list for item's LekhID.
     */
    fun viewAllLekhRating(view: View) {
        startActivity(
            Intent(this, b_e_ViewAllReviewsByBook_Activity::class.java)
                .putExtra("LekhID", item?.getLekhID().toString())
        )
    }

    /**
     * ReviewID must parse as an Int; a non-numeric id throws inside the try, and the report sheet
     * is not shown.
     */
    fun reportAsSpam(ReviewID: String) {
        try {
            Utils.openReportBottomSheet(
                this@c_b_LekhDetail_Activity,
                this@c_b_LekhDetail_Activity,
                ReviewID.toString().toInt(),
                item?.getLekhID().toString(),
                3
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Holds the most recently inflated reader sheet; a new one is inflated every time the sheet
     * opens.
     */
    var mBottomSheet: View? = null
    /**
     * Builds and shows a new reader settings sheet each time. Controls are first set from the
     * stored values, and only then are their listeners attached. Every change writes to Session
     * and calls update so the text reflects it right away. The font value is a local that both the
     * plus and minus listeners share, so it lives only as long as this sheet.
     */
    fun openModeDialog() {
        val context = this@c_b_LekhDetail_Activity
        val bottomSheetDialog = BottomSheetDialog(context)
        val blogInflater = this@c_b_LekhDetail_Activity.layoutInflater
        mBottomSheet = blogInflater.inflate(
            R.layout.layout_bottomsheet_dialog_for_content_preview,
            null
        )
        val rebd_view_more_button = mBottomSheet?.findViewById<AppCompatButton>(R.id.rebd_view_more_button) as AppCompatButton
        val nightMode = mBottomSheet?.findViewById<Switch>(R.id.nightMode) as Switch
        val sepiaMode = mBottomSheet?.findViewById<Switch>(R.id.sepiaMode) as Switch
        val greenMode = mBottomSheet?.findViewById<Switch>(R.id.greenMode) as Switch
        val txt_narrow = mBottomSheet?.findViewById<RadioButton>(R.id.txt_narrow) as RadioButton
        val txt_normal = mBottomSheet?.findViewById<RadioButton>(R.id.txt_normal) as RadioButton
        val txt_wide = mBottomSheet?.findViewById<RadioButton>(R.id.txt_wide) as RadioButton
        val ll_minus = mBottomSheet?.findViewById<ImageView>(R.id.ll_minus) as ImageView
        val txt_font_size = mBottomSheet?.findViewById<TextView>(R.id.txt_font_size) as TextView
        val ll_mode = mBottomSheet?.findViewById<LinearLayout>(R.id.ll_mode) as LinearLayout
        // Shows 15 until a stored size replaces it below.
        txt_font_size.setText("15")
        val ll_add = mBottomSheet?.findViewById<ImageView>(R.id.ll_add) as ImageView
        bottomSheetDialog.setContentView(mBottomSheet!!)
        bottomSheetDialog.show()
        // The mode row and the view-more button are hidden, so the drawer listener runs only if
        // the button is made visible.
        ll_mode.setVisibility(View.GONE)
        rebd_view_more_button.setVisibility(View.GONE)
        rebd_view_more_button.setOnClickListener {
            bottomSheetDialog.dismiss()
            findViewById<DrawerLayout>(R.id.reb_drawer_layout).openDrawer(GravityCompat.START)
        }
        var font: Int
        // Uses the stored size when one exists and is above zero; otherwise starts from 15.
        if (Utils.isFontSizeAvailable(context) && Utils.isFontSize(context)!! > 0.0f) {
            txt_font_size.setText(Session.getFontSize(context).toString())
            font = Session.getFontSize(context).toString().toInt()
        } else {
            font = "15".toInt()
        }
        // Steps up by one as far as 25: at 24 it saves "25"; at 25 the next value, 26, is rejected
        // and nothing changes. The label is then read back from Session.
        ll_add.setOnClickListener {
            if (font <= "25".toInt()) {
                val newFont = font + 1
                if (newFont <= "25".toInt()) {
                    font = newFont
                    Session.setFontSize(context, "" + newFont)
                    update()
                    txt_font_size.setText(Session.getFontSize(context))
                }
            }
        }
        // Steps down by one as far as 15: at 16 it saves "15"; at 15 nothing changes. A stored
        // size below 15, e.g. 12, can't be lowered, and plus counts up from 12.
        ll_minus.setOnClickListener {
            if (font >= "15".toInt()) {
                val newFont = font - 1
                if (newFont >= "15".toInt()) {
                    font = newFont
                    Session.setFontSize(context, "" + newFont)
                    update()
                    txt_font_size.setText(Session.getFontSize(context))
                }
            }
        }
        // Pre-checks the radio button whose text matches the stored spacing "1.0", "1.3" or "1.5";
        // false means nothing is saved, though update still runs. Any other value leaves all three
        // unchecked.
        if (Utils.isLineSpaceAvailable(context) && Utils.isLineSpace(this@c_b_LekhDetail_Activity)!! > 0.0f && Utils.isLineSpace(this@c_b_LekhDetail_Activity).toString() == "1.0") {
            changeButton(txt_narrow, false, 1.0f)
        } else if (Utils.isLineSpaceAvailable(context) && Utils.isLineSpace(this@c_b_LekhDetail_Activity)!! > 0.0f && Utils.isLineSpace(this@c_b_LekhDetail_Activity).toString() == "1.3") {
            changeButton(txt_normal, false, 1.3f)
        } else if (Utils.isLineSpaceAvailable(context) && Utils.isLineSpace(this@c_b_LekhDetail_Activity)!! > 0.0f && Utils.isLineSpace(this@c_b_LekhDetail_Activity).toString() == "1.5") {
            changeButton(txt_wide, false, 1.5f)
        }
        // A user tap passes true, so the spacing is saved before update applies it.
        txt_narrow.setOnClickListener { changeButton(txt_narrow, true, 1.0f) }
        txt_normal.setOnClickListener { changeButton(txt_normal, true, 1.3f) }
        txt_wide.setOnClickListener { changeButton(txt_wide, true, 1.5f) }
        // Switches are pre-checked for mode "Y", "S" or "G" before their listeners exist, so this
        // does not call changeSwitch; "N" or no stored mode leaves all three off.
        if (!Utils.isModeAvailable(context) || Utils.isMode(context).length <= 0 || Utils.isMode(context).toString() != "N") {
            if (Utils.isModeAvailable(context) && Utils.isMode(context).length > 0 && Utils.isMode(context).toString() == "Y") {
                nightMode.isChecked = true
            } else if (Utils.isModeAvailable(context) && Utils.isMode(context).length > 0 && Utils.isMode(context).toString() == "S") {
                sepiaMode.isChecked = true
            } else if (Utils.isModeAvailable(context) && Utils.isMode(context).length > 0 && Utils.isMode(context).toString() == "G") {
                greenMode.isChecked = true
            }
        }
        // A switch is unchecked either by the user or by changeSwitch when another switch turns
        // on. If Utils.isMode still reports this switch's own mode, "Z" is passed and normal mode
        // is saved; if it reports another mode, "N" is passed. Example: with night on, turning
        // sepia on unchecks night while "Y" is still reported, so "N" is saved first, then sepia's
        // call saves "S".
        nightMode.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                changeSwitch(nightMode, sepiaMode, greenMode, true, "Y")
            } else {
                if (Utils.isMode(context).toString() == "Y") {
                    changeSwitch(nightMode, sepiaMode, greenMode, false, "Z")
                } else if (Utils.isMode(context).toString() == "S") {
                    changeSwitch(nightMode, sepiaMode, greenMode, false, "N")
                } else if (Utils.isMode(context).toString() == "G") {
                    changeSwitch(nightMode, sepiaMode, greenMode, false, "N")
                }
            }
        }
        // Follows the same rule as the night switch, with "S" as its own mode.
        sepiaMode.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                changeSwitch(sepiaMode, nightMode, greenMode, true, "S")
            } else {
                if (Utils.isMode(context).toString() == "Y") {
                    changeSwitch(sepiaMode, nightMode, greenMode, false, "N")
                } else if (Utils.isMode(context).toString() == "S") {
                    changeSwitch(sepiaMode, nightMode, greenMode, false, "Z")
                } else if (Utils.isMode(context).toString() == "G") {
                    changeSwitch(sepiaMode, nightMode, greenMode, false, "N")
                }
            }
        }
        // Follows the same rule as the night switch, with "G" as its own mode.
        greenMode.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                changeSwitch(greenMode, nightMode, sepiaMode, true, "G")
            } else {
                if (Utils.isMode(context).toString() == "Y") {
                    changeSwitch(greenMode, nightMode, sepiaMode, false, "N")
                } else if (Utils.isMode(context).toString() == "S") {
                    changeSwitch(greenMode, nightMode, sepiaMode, false, "N")
                } else if (Utils.isMode(context).toString() == "G") {
                    changeSwitch(greenMode, nightMode, sepiaMode, false, "Z")
                }
            }
        }
    }

    /**
     * Always checks the button and calls update; the spacing is saved only when isIsDefault is
     * true, e.g. tapping normal saves "1.3".
     */
    fun changeButton(button1: RadioButton, isIsDefault: Boolean, size: Float) {
        val context = this@c_b_LekhDetail_Activity
        button1.setChecked(true)
        if (isIsDefault) {
            Session.setLineSpecing(context, "" + size)
        }
        update()
    }

    /**
     * Turning on clears the other two switches and then saves mode. Turning off with "Z" saves "N"
     * and leaves the other switches as they are; turning off with any other code saves that code
     * and clears the other two. Clearing a switch fires its own listener, which calls back into
     * this method.
     */
    fun changeSwitch(switch1: Switch, switch2: Switch, switch3: Switch, changeMode: Boolean, mode: String) {
        val context = this@c_b_LekhDetail_Activity
        if (!changeMode) {
            // "Z" means the active mode was switched off: fall back to the normal mode
            if (mode == "Z") {
                Session.setNightMode(context, "N")
            } else {
                Session.setNightMode(context, mode)
                switch2.setChecked(false)
                switch3.setChecked(false)
            }
        } else {
            switch2.setChecked(false)
            switch3.setChecked(false)
            if (mode == "N") {
                switch2.setChecked(false)
                switch3.setChecked(false)
            }
            Session.setNightMode(context, mode)
        }
        update()
    }

    /**
     * Applies the stored line spacing and font size, if present, to html_text_lekh; a failure is
     * printed and the text keeps its current look.
     */
    fun update() {
        try {
            if (Utils.isLineSpaceAvailable(this@c_b_LekhDetail_Activity)) {
                findViewById<HtmlTextView>(R.id.html_text_lekh)!!.let { Utils.setLineSpace(it, Utils.isLineSpace(this@c_b_LekhDetail_Activity)!!) }
            }
            if (Utils.isFontSizeAvailable(this@c_b_LekhDetail_Activity)) {
                findViewById<HtmlTextView>(R.id.html_text_lekh)!!.let { Utils.setFontSize(it, Utils.isFontSize(this@c_b_LekhDetail_Activity)!!) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Swaps a URLSpan for a ClickableSpan over the same range with the same flags, so tapping a
     * link goes to Utils.linkRedirection instead of the span's default action.
     */
    protected fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        val start: Int = strBuilder.getSpanStart(span)
        val end: Int = strBuilder.getSpanEnd(span)
        val flags: Int = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                var url = span.getURL().toString()
                // The URL is percent-decoded as UTF-8 first, so "a%20b" becomes "a b". '+' stays,
                // and a malformed '%' sequence does not throw.
                url = Uri.decode(url)
                Utils.linkRedirection(url.toString(), this@c_b_LekhDetail_Activity, true)
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }

    /**
     * Parses the HTML with PicassoImageGetter for images and HtmlTagHandler for extra tags, then
     * makes each link clickable through makeLinkClickable. On N and above the edited builder is
     * shown; below N the parsed text, with its original URLSpans, is shown instead.
     */
    fun setHtmlTextView(textview: TextView, html: String) {
        try {
            val sequence: Spanned
            val strBuilder = SpannableStringBuilder()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH puts a single line break, not a blank
                // line, after each paragraph.
                sequence = Html.fromHtml(html, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH, PicassoImageGetter(textview), HtmlTagHandler())
            } else {
                sequence = Html.fromHtml(html, PicassoImageGetter(textview), HtmlTagHandler())
            }
            strBuilder.append(sequence)
            // Collects every URLSpan across the whole text; each one is replaced in the builder.
            val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
            for (span in urls) {
                this.makeLinkClickable(strBuilder, span)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textview?.setText(strBuilder)
            } else {
                textview?.setText(sequence)
            }
            // Without LinkMovementMethod the spans would not receive taps.
            textview?.setMovementMethod(LinkMovementMethod.getInstance())
            // When textview is html_text_lekh, as in setLekh, it is not rendered again here.
            if (textview.id != R.id.html_text_lekh) {
                findViewById<HtmlTextView>(R.id.html_text_lekh)?.setHtml(html,
                    HtmlHttpImageGetter(findViewById<TextView>(R.id.html_text_lekh))
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
