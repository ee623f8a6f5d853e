/*
 * Shows one quote in detail and lets the user like it, follow its author, share it, open its
 * likes, comments and author profile, or save its image to the gallery. onCreate works out the
 * quote number from the intent or from a link carrying an id, then asks QuotesDetailPresenter for
 * the details. setDetails reads mItem, so it has to run only after mItem has been assigned, and it
 * binds every view and click handler from that one object. isNotificationRedirectFlag, set in
 * onCreate, decides whether leaving the screen just finishes it or restarts MainActivity in a
 * fresh task.
 */
package com.brilebex.activity.quotes

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.brilebex.R
import com.brilebex.activity.BaseActivity
import com.brilebex.activity.MainActivity
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.pojo.QuotesCardData
import com.brilebex.presenter.quotes.QuotesDetailPresenter
import com.brilebex.brilebex.like.LikeButton
import com.brilebex.brilebex.like.OnLikeListener
import com.brilebex.utils.functions.F
import com.brilebex.utils.functions.toast

import de.hdodenhof.circleimageview.CircleImageView

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import java.net.URL

import org.ixrevan.android.permissions.Permissions
import org.ixrevan.kowts.utils.handler.StorageHandler

class QuotesDetailActivity : BaseActivity() {

    /**
     * Quote number sent to the presenter for loading, view counting and liking; it stays empty
     * when the intent has neither the extra nor a link.
     */
    var mQuotesSrNo: String = ""
    var mShareLink: String = ""
    /**
     * Loaded quote that setDetails reads; nothing in this class assigns it, and every read goes
     * through ?. so a missing item shows as the text "null".
     */
    var mItem: QuotesCardData? = null
    /**
     * True when the screen was opened from outside the app's own flow, so that leaving it rebuilds
     * MainActivity instead of returning to an empty back stack.
     */
    var isNotificationRedirectFlag: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quotes_detail)

        mQuotesSrNo = getKeyS("QuotesSrNo")

        // Any non-empty value counts as coming from a notification; the content of the extra is
        // never checked.
        if (intent.getStringExtra(Constants.IsFromNotification) != null && intent.getStringExtra(Constants.IsFromNotification).toString().length > 0) {
            isNotificationRedirectFlag = true
        }

        if (intent.getStringExtra("PDFFileLink") != null) {
            val uri = Uri.parse(intent.getStringExtra("PDFFileLink").toString())
            // getQueryParameter gives null when the link has no id, and toString then passes the
            // text "null" on to Utils.decordStringBase64.
            mQuotesSrNo = Utils.decordStringBase64(uri.getQueryParameter("id").toString())


            isNotificationRedirectFlag = true
        }

        // Runs after the two checks above, so FromApp equal to "Y" overrides them both and clears
        // the flag.
        if (intent.getStringExtra("FromApp") != null && intent.getStringExtra("FromApp").toString().length > 0) {
            if (intent.getStringExtra("FromApp").equals("Y")) {
                isNotificationRedirectFlag = false
            }
        }


        if (supportActionBar != null)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        if (supportActionBar != null) {
            supportActionBar!!.setTitle(getString(R.string.l_quote_detail))
        }

        // Loads the quote with flag_Details and the current user's id; nothing else in onCreate
        // reads mItem.
        QuotesDetailPresenter(this@QuotesDetailActivity, this@QuotesDetailActivity).GetQuotesList(
            mQuotesSrNo.toString(),
            Constants.flag_Details,
            Utils.getUserID(this@QuotesDetailActivity)
        )

    }


    fun setDetails() {

        // A view is counted only when the viewer is not the author; if mItem is null, the text
        // "null" is compared with the user id.
        if (!Utils.getUserID(this@QuotesDetailActivity).toString().equals(mItem?.userID.toString())) {
            QuotesDetailPresenter(this@QuotesDetailActivity, this@QuotesDetailActivity).AddQuotesViewsCount(
                Utils.getUserID(this@QuotesDetailActivity),
                mQuotesSrNo,
                Constants.is_active_Y,
                Utils.getDeviceUniqId(this@QuotesDetailActivity),
                Constants.device_Type
            )
        }

        // Asks whether the current user follows the author, giving the author id first and the
        // viewer id second, the same order addFollowByUser uses.
        QuotesDetailPresenter(this@QuotesDetailActivity, this@QuotesDetailActivity).checkIsFollowByYou(
            mItem?.userID.toString(),
            Utils.getUserID(this@QuotesDetailActivity)
        )

        // The one-argument Html.fromHtml is deprecated from API 24, so newer devices pass
        // FROM_HTML_MODE_LEGACY; both branches wrap the text in curly quote entities.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            findViewById<TextView>(R.id.txt_quotes_text).setText(Html.fromHtml("&ldquo; " + mItem?.quotesText + " &rdquo;", Html.FROM_HTML_MODE_LEGACY))
        } else {
            findViewById<TextView>(R.id.txt_quotes_text).setText(Html.fromHtml("&ldquo; " + mItem?.quotesText + " &rdquo;"))
        }

        findViewById<TextView>(R.id.txt_quotes_by).setText(mItem?.writerName)
        findViewById<TextView>(R.id.txt_quotes_view_count).setText(mItem?.quotesViewCounts)
        // Appends a Char space and the label, so a count of 5 reads "5 " followed by the comments
        // string.
        findViewById<TextView>(R.id.txt_quotes_comment_count).setText(mItem?.totalReviews + ' ' + getString(R.string.l_comments))
        findViewById<TextView>(R.id.txt_total_like_count).setText(mItem?.totalLikes + ' ' + getString(R.string.l_likes))
        findViewById<TextView>(R.id.txt_quotes_tag).setText("#" + mItem?.tagName)


        Utils.loadImageQuotes(mItem?.quotesImagePath.toString(), findViewById<ImageView>(R.id.img_quotes_main))

        // Marks the button liked only when isLikeByYou equals Constants.IsLikeByYou_Yes; any other
        // value, null included, shows it unliked.
        if (mItem?.isLikeByYou.toString().equals(Constants.IsLikeByYou_Yes)) {
            findViewById<LikeButton>(R.id.like_btn_detail).setLiked(true)
        } else {
            findViewById<LikeButton>(R.id.like_btn_detail).setLiked(false)
        }

        // Authors cannot like their own quote, so the button is disabled; nothing here enables it
        // again.
        if (Utils.getUserID(this@QuotesDetailActivity).toString().equals(mItem?.userID.toString())) {
            findViewById<LikeButton>(R.id.like_btn_detail).setEnabled(false)
        }

        // The author name and the avatar both open the author's profile with the same UserID and
        // Type extras.
        findViewById<TextView>(R.id.txt_quotes_by).setOnClickListener {
            val txt_quotes_by = Intent(this@QuotesDetailActivity, AuthorMyAccountActivity::class.java)
            startActivity(
                txt_quotes_by.putExtra("UserID", mItem?.userID.toString()).putExtra("Type", Constants.type_Quotes)
            )
        }


        findViewById<CircleImageView>(R.id.img_author_quotes).setOnClickListener {
            val txt_quotes_by = Intent(this@QuotesDetailActivity, AuthorMyAccountActivity::class.java)
            startActivity(
                txt_quotes_by.putExtra("UserID", mItem?.userID.toString()).putExtra("Type", Constants.type_Quotes)
            )
        }



        findViewById<ImageView>(R.id.img_share_quotes).setOnClickListener {
            Utils.sharingLink(this, mItem?.shareLink.toString())
        }

        // Opens the list of likers for the loaded quote's number, taken from mItem rather than
        // mQuotesSrNo.
        findViewById<TextView>(R.id.txt_total_like_count).setOnClickListener {
            val txt_total_like_count = Intent(this@QuotesDetailActivity, QuotesLikeActivity::class.java)
            startActivity(txt_total_like_count.putExtra("QuotesSrNo", mItem?.quotesSrNo.toString()))
        }


        findViewById<TextView>(R.id.txt_quotes_comment_count).setOnClickListener {
            val txt_quotes_comment_count = Intent(this@QuotesDetailActivity, QuotesCommentActivity::class.java)
            startActivity(
                txt_quotes_comment_count.putExtra("QuotesSrNo", mItem?.quotesSrNo.toString()).putExtra("UserID", mItem?.userID.toString())
            )
        }

        //====================== like button ===============================

        findViewById<LikeButton>(R.id.like_btn_detail).setOnLikeListener(object : OnLikeListener {

            // liked and unLiked make the same AddQuotesLike call with the same arguments, so the
            // new state of the button is not part of the request.
            override fun liked(likeButton: LikeButton) {
                QuotesDetailPresenter(this@QuotesDetailActivity, this@QuotesDetailActivity).AddQuotesLike(
                    Utils.getUserID(this@QuotesDetailActivity),
                    mQuotesSrNo,
                    Constants.is_active_Y,
                    Utils.getDeviceUniqId(this@QuotesDetailActivity),
                    Constants.device_Type
                )
            }

            override fun unLiked(likeButton: LikeButton) {
                QuotesDetailPresenter(this@QuotesDetailActivity, this@QuotesDetailActivity).AddQuotesLike(
                    Utils.getUserID(this@QuotesDetailActivity),
                    mQuotesSrNo,
                    Constants.is_active_Y,
                    Utils.getDeviceUniqId(this@QuotesDetailActivity),
                    Constants.device_Type
                )
            }
        })

        // Opens the image full screen with a caption of the quote, a line break, then the
        // quotes-by label, " : " and the writer, e.g. "Be kind\nQuotes by : Ann".
        findViewById<ImageView>(R.id.img_quotes_main).setOnClickListener {
            Utils.openImageFullScreen(
                this,
                mItem?.quotesImagePath.toString(),
                mItem?.quotesText.toString() + '\n' + getString(R.string.l_quotes_by) + " : " + mItem?.writerName.toString()
            )
        }

        findViewById<ImageView>(R.id.img_download_quotes).setOnClickListener {
            saveInToGalley(mItem?.quotesImagePath.toString())
        }

        Utils.loadImageCircle(
            mItem?.userImagePath.toString(), findViewById<CircleImageView>(R.id.img_author_quotes)
        )

        //--------------------------- follow button ------------------------

        findViewById<AppCompatButton>(R.id.feb_rl_follow_button_quotes).setOnClickListener {
            // Sends the author id and the viewer id; any change in follow state is left to the
            // presenter.
            QuotesDetailPresenter(this@QuotesDetailActivity, this@QuotesDetailActivity).addFollowByUser(
                mItem?.userID.toString(),
                Utils.getUserID(this@QuotesDetailActivity)
            )
        }

        // The follow button is hidden when Utils.isMine reports that the quote belongs to the
        // current user, and shown otherwise.
        if (Utils.isMine(this@QuotesDetailActivity, mItem?.userID.toString())) {
            findViewById<AppCompatButton>(R.id.feb_rl_follow_button_quotes).setVisibility(View.GONE)
        } else {
            findViewById<AppCompatButton>(R.id.feb_rl_follow_button_quotes).setVisibility(View.VISIBLE)
        }

    }

    /**
     * Both the up arrow and back use the same rule; NEW_TASK with CLEAR_TASK drops any old task
     * before MainActivity starts, then this screen finishes.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (isNotificationRedirectFlag) {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            finish()
        } else {
            finish()
        }

        // Returning true tells the framework the up navigation was handled here.
        return true
    }

    override fun onBackPressed() {
        if (isNotificationRedirectFlag) {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            finish()
        } else {
            finish()
        }
    }

    /**
     * Gives the string extra for keyword, or an empty string when it is absent, so callers never
     * get null.
     */
    fun getKeyS(keyword: String): String {
        return if (intent.getStringExtra(keyword) != null) {
            intent.getStringExtra(keyword)!!
        } else {
            ""
        }
    }


    /**
     * Gives the boolean extra, false when it is absent.
     */
    fun getKeyB(keyword: String): Boolean {
        return if (intent.getBooleanExtra(keyword, false)) {
            true
        } else {
            false
        }
    }

    /**
     * The download runs in GlobalScope, so it is not tied to this activity's lifetime and can
     * outlive the screen.
     */
    fun saveInToGalley(imageLink: String) {
        GlobalScope.launch {

            // Any failure to open or read the URL ends the coroutine silently, with no message to
            // the user.
            val bitmap = try {
                val url = URL(imageLink)
                val connection = url.openConnection()
                val stream = connection.getInputStream()
                stream.use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                return@launch
            }

            val thisActivity = this@QuotesDetailActivity

            // Permission is asked only after the image has been downloaded; a denial shows a toast
            // and nothing is stored.
            Permissions.askWriteExternalStoragePermission(thisActivity) { denied, granted ->

                if (denied != null)
                    thisActivity.toast(getString(R.string.l_storage_permission))
                if (granted != null) {

                    // Each saved file gets a fresh name from F.shortid() with a .jpg suffix, so
                    // repeated saves add new files rather than replacing one.
                    val success = StorageHandler.storeBitmap(
                        thisActivity, bitmap, F.shortid() + ".jpg"
                    )

                    // Run back on the UI thread
                    runOnUiThread {
                        if (success) {
                            thisActivity.toast(getString(R.string.msg_quotes_save_successfully))
                        }
                    }

                }

            }

        }
    }

}
