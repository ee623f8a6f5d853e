/*
 * Lists the ratings and comments for one quote and lets someone other than its owner submit a
 * rating with a comment. The quote serial and owner ID come from intent extras. callFirstAPI
 * clears the list and asks for page 0, and the scroll listener asks for later pages once the user
 * reaches the bottom. The paging fields are shared between the listener and whatever handles the
 * responses. Each request, whether for a page or for a new rating, builds a new
 * QuotesCommentPresenter that gets this activity twice.
 */
package com.brilebex.activity.quotes

import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.BaseActivity
import com.brilebex.adapter.QuotesRatingReview_Adapter
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.presenter.quotes.QuotesCommentPresenter
import kotlinx.android.synthetic.main.activity_quotes_comment.*

class QuotesCommentActivity : BaseActivity() {

    var adapter: QuotesRatingReview_Adapter? = null
    var linearLayoutManager: LinearLayoutManager? = null
    var mTypeDialog: AlertDialog? = null

    var mQuotesSrNo = ""
    var mUserID = ""

    // The scroll listener sets isLastPage to true when it requests a page, which blocks more
    // requests until it becomes false again.
    var isLoading = false
    var isLastPage = false

    // Paging stops once the number of loaded items equals this total.
    var totalBookCount = 0
    var totalItemCount = 0
    var visibleItemCount = 0

    val pageStart = 0
    var currentPage = pageStart
    // The last page number requested. The first load uses page 0, so scrolling asks for 1, then 2,
    // and so on.
    var totalPage = 0
    var pastVisiblesItems = 0
    var ratingValue: Float? = 0.0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quotes_comment)

        mQuotesSrNo = getKeyS("QuotesSrNo")
        mUserID = getKeyS("UserID")

        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar?.title = getString(R.string.l_comments)

        adapter = QuotesRatingReview_Adapter(this, this)

        linearLayoutManager = LinearLayoutManager(this)
        rv_quotes_comment.layoutManager = linearLayoutManager
        rv_quotes_comment.itemAnimator = DefaultItemAnimator()
        rv_quotes_comment.adapter = adapter

        rv_quotes_comment.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls (positive dy) can trigger a load.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager?.childCount!!
                    totalItemCount = linearLayoutManager?.itemCount!!

                    pastVisiblesItems = linearLayoutManager?.findFirstVisibleItemPosition()!!

                    // For example, 10 visible rows starting at position 30 with 40 items gives 10
                    // + 30 >= 40, so the bottom has been reached.
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount) {

                        if (!isLastPage) {
                            // Load the next page only while not every item has been fetched
                            if (totalItemCount != totalBookCount) {
                                isLastPage = true
                                totalPage += 1
                                feb_progressBar_comment.visibility = View.VISIBLE

                                // Unlike the first load, later pages send an empty string where
                                // the first load sends Constants.flag_LoginUser.
                                QuotesCommentPresenter(this@QuotesCommentActivity, this@QuotesCommentActivity).RatingAndReviewByQuotes(
                                    Utils.getUserID(this@QuotesCommentActivity).toString(),
                                    mQuotesSrNo,
                                    "",
                                    "",
                                    totalPage.toString()
                                )
                            }
                        }
                    }
                }
            }
        })

        callFirstAPI()

        // The owner of the quote cannot rate it, so the rating panel is hidden for them.
        if (Utils.isMine(this, mUserID)) {
            ll_allow_rating_quotes?.visibility = View.GONE
        } else {
            ll_allow_rating_quotes?.visibility = View.VISIBLE
        }

        feb_img_edit_comment_bd_quotes?.setOnClickListener {
            feb_img_edit_comment_bd_quotes?.visibility = View.GONE
            edt_reply_message_quotes?.visibility = View.VISIBLE
            btn_send_replay_quotes?.visibility = View.VISIBLE
        }

        btn_send_replay_quotes?.setOnClickListener {
            // The button is disabled on the first tap so repeated taps do not submit the same
            // rating twice.
            btn_send_replay_quotes?.isEnabled = false
            // The typed text goes through Utils.html2text and is then encoded back to HTML. From
            // API 24 the flagged overload of Html.toHtml is used, and older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                QuotesCommentPresenter(this, this).SaveQuotesRating(
                    Utils.getUserID(this),
                    mQuotesSrNo,
                    ratingValue.toString(),
                    Html.toHtml(SpannedString.valueOf(Utils.html2text(edt_reply_message_quotes?.text.toString())) as Spanned, Html.FROM_HTML_MODE_LEGACY),
                    Constants.is_active_Y,
                    Utils.getDeviceUniqId(this),
                    Constants.device_Type
                )
            } else {
                QuotesCommentPresenter(this, this).SaveQuotesRating(
                    Utils.getUserID(this),
                    mQuotesSrNo,
                    ratingValue.toString(),
                    Html.toHtml(SpannedString.valueOf(Utils.html2text(edt_reply_message_quotes?.text.toString())) as Spanned),
                    Constants.is_active_Y,
                    Utils.getDeviceUniqId(this),
                    Constants.device_Type
                )
            }
        }
    }

    // Clears the adapter and the view's children before the new request so no stale rows stay on
    // screen. The main progress bar is shown here, while paging uses feb_progressBar_comment.
    fun callFirstAPI() {
        adapter?.removeAll()
        rv_quotes_comment.removeAllViews()
        rv_quotes_comment.removeAllViewsInLayout()
        feb_progressBar_comment_main.visibility = View.VISIBLE

        QuotesCommentPresenter(this, this).RatingAndReviewByQuotes(
            Utils.getUserID(this).toString(),
            mQuotesSrNo,
            Constants.flag_LoginUser,
            "",
            0.toString()
        )
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    // Returns an empty string when the extra is missing.
    fun getKeyS(keyword: String): String {
        if (intent.getStringExtra(keyword) != null) {
            val temp = intent.getStringExtra(keyword)!!
            return temp
        }
        return ""
    }

    // Returns false when the extra is missing.
    fun getKeyB(keyword: String): Boolean {
        if (intent.getBooleanExtra(keyword, false)) {
            return true
        }
        return false
    }

    // If reviewID is not a number, toInt throws. The exception is caught and printed, so no report
    // sheet opens.
    fun reportAsSpam(reviewID: String) {
        try {
            Utils.openReportBottomSheet(
                this,
                this,
                reviewID.toString().toInt(),
                Utils.getDeviceUniqId(this),
                77
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
