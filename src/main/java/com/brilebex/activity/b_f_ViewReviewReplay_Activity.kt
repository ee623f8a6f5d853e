/*
 * Shows one review with its reply thread and lets the user post a reply, like the review, report a
 * sender or edit a comment. The review arrives as JSON in the intent and is parsed again on every
 * onResume, together with the Type extra that sets mActionType. Every later action branches on
 * mActionType into a Lekh path, a Quotes path or a default book path. Each network action builds a
 * fresh ReviewReplyPresenter with this activity. getReview runs at the end of onResume, so the
 * thread loads only after item is set, and setReviewReplyList then installs the results.
 */
package com.brilebex.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannedString
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.brilebex.R
import com.brilebex.adapter.b_j_BooksReviewReply_Adapter
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.pojo.RatingAndReviewByBook
import com.brilebex.presenter.ReviewReplyPresenter
import com.squareup.picasso.Picasso

import kotlinx.android.synthetic.main.activity_review_replay_chat.*

class b_f_ViewReviewReplay_Activity : BaseActivity() {

    // Replaced by a new adapter on each call to setReviewReplyList rather than updated in place.
    var mAdapter: b_j_BooksReviewReply_Adapter? = null
    var mTypeDialog: AlertDialog? = null
    var item: RatingAndReviewByBook? = null
    var itemClick: Int = 0
    // The property itemClick already generates a JVM setter setItemClick(int). Giving this
    // function another JVM name avoids the signature clash, while Kotlin callers still write
    // setItemClick.
    @JvmName("setItemClickPosition") fun setItemClick(position: Int) { itemClick = position }
    var mActionType: String = ""
    // Kept across onResume, so once a like has been sent the checkbox stays checked and disabled
    // even though item is parsed again from the intent and may still report the review as not
    // liked.
    private var mIsLikeSent: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_review_replay_chat)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.l_reviews)
        // This is the keyboard send path, with the same branching as the button below, but it also
        // shows the loader before posting. It returns true for IME_ACTION_SEND even when the field
        // is empty, so the action is consumed with nothing sent. Other actions return false.
        edt_reply_message.setOnEditorActionListener { v, actionId, event ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // Empty text posts nothing. The text is passed through Utils.html2text, wrapped as
                // a Spanned and turned back into HTML by Html.toHtml. On API 24 and up the
                // overload with a flag is used, because toHtml(Spanned, int) exists only from that
                // level.
                if (edt_reply_message.text.toString().length != 0) {
                    // Lekh replies go to SaveLekhReviewMessage, which takes no serial number.
                    // Quotes replies pass the quote's serial, and every other type, including an
                    // empty Type, passes the book's serial.
                    if (mActionType.length > 0 && mActionType == Constants.flag_Lekh) {
                        loader_main_replay.visibility = View.VISIBLE
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // If item is null, item?.getReviewID().toString() yields the text
                            // "null" rather than throwing.
                            ReviewReplyPresenter(this, this@b_f_ViewReviewReplay_Activity).SaveLekhReviewMessage(item?.getReviewID().toString(), Utils.getUserID(this), Html.toHtml(SpannedString.valueOf(Utils.html2text(edt_reply_message.text.toString())), Html.FROM_HTML_MODE_LEGACY))
                        } else {
                            ReviewReplyPresenter(this, this@b_f_ViewReviewReplay_Activity).SaveLekhReviewMessage(item?.getReviewID().toString(), Utils.getUserID(this), Html.toHtml(SpannedString.valueOf(Utils.html2text(edt_reply_message.text.toString()))))
                        }
                    } else if (mActionType.length > 0 && mActionType == Constants.flag_Quotes) {
                        loader_main_replay.visibility = View.VISIBLE
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            ReviewReplyPresenter(this, this@b_f_ViewReviewReplay_Activity).SaveReviewMessage(item?.getReviewID().toString(), Utils.getUserID(this), Html.toHtml(SpannedString.valueOf(Utils.html2text(edt_reply_message.text.toString())), Html.FROM_HTML_MODE_LEGACY), item?.getQuotesSrNo().toString())
                        } else {
                            ReviewReplyPresenter(this, this@b_f_ViewReviewReplay_Activity).SaveReviewMessage(item?.getReviewID().toString(), Utils.getUserID(this), Html.toHtml(SpannedString.valueOf(Utils.html2text(edt_reply_message.text.toString()))), item?.getQuotesSrNo().toString())
                        }
                    } else {
                        loader_main_replay.visibility = View.VISIBLE
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            ReviewReplyPresenter(this, this@b_f_ViewReviewReplay_Activity).SaveReviewMessage(item?.getReviewID().toString(), Utils.getUserID(this), Html.toHtml(SpannedString.valueOf(Utils.html2text(edt_reply_message.text.toString())), Html.FROM_HTML_MODE_LEGACY), item?.getBookSrNo().toString())
                        } else {
                            ReviewReplyPresenter(this, this@b_f_ViewReviewReplay_Activity).SaveReviewMessage(item?.getReviewID().toString(), Utils.getUserID(this), Html.toHtml(SpannedString.valueOf(Utils.html2text(edt_reply_message.text.toString()))), item?.getBookSrNo().toString())
                        }
                    }
                }
                handled = true
            }
            handled
        }
        btn_send_replay.setOnClickListener {
            // Same branching and payload as the keyboard path, but the loader is not made visible
            // here.
            if (edt_reply_message.text.toString().length != 0) {
                if (mActionType.length > 0 && mActionType == Constants.flag_Lekh) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        ReviewReplyPresenter(this, this@b_f_ViewReviewReplay_Activity).SaveLekhReviewMessage(item?.getReviewID().toString(), Utils.getUserID(this), Html.toHtml(SpannedString.valueOf(Utils.html2text(edt_reply_message.text.toString())), Html.FROM_HTML_MODE_LEGACY))
                    } else {
                        ReviewReplyPresenter(this, this@b_f_ViewReviewReplay_Activity).SaveLekhReviewMessage(item?.getReviewID().toString(), Utils.getUserID(this), Html.toHtml(SpannedString.valueOf(Utils.html2text(edt_reply_message.text.toString()))))
                    }
                } else if (mActionType.length > 0 && mActionType == Constants.flag_Quotes) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        ReviewReplyPresenter(this, this@b_f_ViewReviewReplay_Activity).SaveReviewMessage(item?.getReviewID().toString(), Utils.getUserID(this), Html.toHtml(SpannedString.valueOf(Utils.html2text(edt_reply_message.text.toString())), Html.FROM_HTML_MODE_LEGACY), item?.getQuotesSrNo().toString())
                    } else {
                        ReviewReplyPresenter(this, this@b_f_ViewReviewReplay_Activity).SaveReviewMessage(item?.getReviewID().toString(), Utils.getUserID(this), Html.toHtml(SpannedString.valueOf(Utils.html2text(edt_reply_message.text.toString()))), item?.getQuotesSrNo().toString())
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        ReviewReplyPresenter(this, this@b_f_ViewReviewReplay_Activity).SaveReviewMessage(item?.getReviewID().toString(), Utils.getUserID(this), Html.toHtml(SpannedString.valueOf(Utils.html2text(edt_reply_message.text.toString())), Html.FROM_HTML_MODE_LEGACY), item?.getBookSrNo().toString())
                    } else {
                        ReviewReplyPresenter(this, this@b_f_ViewReviewReplay_Activity).SaveReviewMessage(item?.getReviewID().toString(), Utils.getUserID(this), Html.toHtml(SpannedString.valueOf(Utils.html2text(edt_reply_message.text.toString()))), item?.getBookSrNo().toString())
                    }
                }
            }
        }
    }

    // Pairs with the up arrow enabled in onCreate, so tapping it closes this screen.
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onResume() {
        super.onResume()
        // A missing Type extra leaves mActionType empty, which sends every later branch to the
        // default book path.
        if (intent.getStringExtra("Type") != null)
            mActionType = intent.getStringExtra("Type")!!
        else
            mActionType = ""

        // Parsing here rather than in onCreate refills the header views from the intent each time
        // the activity returns to the foreground.
        item = Gson().fromJson(intent.getStringExtra("ReviewChatData"), RatingAndReviewByBook::class.java)
        txt_review_user_name.text = item?.getReviewerName()
        Picasso.get().load(item?.getUserImagePath()).placeholder(R.drawable.ic_user).into(img_review_user_profile)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            txt_comment.text = Html.fromHtml(item?.getReview(), Html.FROM_HTML_MODE_LEGACY)
        else
            txt_comment.text = Html.fromHtml(item?.getReview())
        txt_like_count.text = item?.getReviewLikeByUsersCount()
        txt_review_count_inside.text = item?.getReviewMessageCount()


        // Quotes have no star rating, so the bar is hidden for them.
        if (mActionType.length > 0 && mActionType == Constants.flag_Quotes) {
            rb_user_rating.visibility = View.GONE
        }

        // The rating is read through its string form: a value of 3.5 becomes "3.5" and then 3.5f.
        // Zero or negative values leave the bar as it is, and text that is not a number throws
        // NumberFormatException here.
        if (item?.getRating() != null && item?.getRating().toString().length > 0 && item?.getRating().toString().toFloat() > 0) {
            rb_user_rating.rating = item?.getRating().toString().toFloat()
        }

        // Only the exact string "Yes" counts as already liked.
        if (mIsLikeSent || item?.getIsReviewLikeByUser().toString() == "Yes") {
            chk_like_inside.isChecked = true
            chk_like_inside.isEnabled = false
        } else {
            chk_like_inside.isChecked = false
        }

        // Attached after the checked state is set above, so that programmatic change does not send
        // a like. Each onResume installs a new listener in place of the old one, and unchecking
        // the box does nothing.
        chk_like_inside.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // A logged-out user is sent to LoginActivity instead. The box stays checked but
                // enabled, and the next onResume resets it from item.
                if (Utils.isLogin(this)) {
                    if (mActionType.length > 0 && mActionType == Constants.flag_Lekh) {
                        var mLikeBooklLekh: ReviewReplyPresenter = ReviewReplyPresenter(this, this)
                        mLikeBooklLekh.LikeLekhReview(item?.getReviewID().toString(), Utils.getUserID(this), 0)
                    } else if (mActionType.length > 0 && mActionType == Constants.flag_Quotes) {
                        var mLikeBookQuotes: ReviewReplyPresenter = ReviewReplyPresenter(this, this)
                        mLikeBookQuotes.LikeReview(item?.getReviewID().toString(), Utils.getUserID(this), 0)
                    } else {
                        var mLikeBook: ReviewReplyPresenter = ReviewReplyPresenter(this, this)
                        mLikeBook.LikeReview(item?.getReviewID().toString(), Utils.getUserID(this), 0)
                    }
                    // Set together with disabling the box as soon as the request is made, so a
                    // second tap cannot send a second like.
                    mIsLikeSent = true
                    chk_like_inside.isEnabled = false
                } else {
                    startActivity(Intent(this, LoginActivity::class.java).putExtra(Constants.flag_Reference, Constants.reference_BookDetailActivity_To_LoginActivity.toString()))
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                }
            }
        }
        // Must follow the parse above, because the thread is fetched by item's review ID.
        getReview()
    }

    fun getReview() {
        // Quotes and the default type both call getReviewMessages with the review ID. Only Lekh
        // uses its own request.
        if (mActionType.length > 0 && mActionType == Constants.flag_Lekh) {
            loader_main_replay.visibility = View.VISIBLE
            var mPresenterLekh = ReviewReplyPresenter(this, this)
            mPresenterLekh.LekhReviewMessages(item?.getReviewID().toString())

        } else if (mActionType.length > 0 && mActionType == Constants.flag_Quotes) {
            loader_main_replay.visibility = View.VISIBLE
            var mPresenterQuotes = ReviewReplyPresenter(this, this)
            mPresenterQuotes.getReviewMessages(item?.getReviewID().toString())

        } else {
            loader_main_replay.visibility = View.VISIBLE
            var mPresenter = ReviewReplyPresenter(this, this)
            mPresenter.getReviewMessages(item?.getReviewID().toString())
        }
    }

    // Replaces the whole list: a new layout manager and adapter are created on every call, so the
    // scroll position and the earlier adapter are dropped.
    fun setReviewReplyList(list : List<RatingAndReviewByBook>) {
        rv_review_replay.layoutManager = LinearLayoutManager(this)
        mAdapter = b_j_BooksReviewReply_Adapter(this, list, this)
        rv_review_replay.adapter = mAdapter
    }

    // SenderID must be numeric. A value such as "abc" makes toInt throw, the exception is printed
    // and no sheet opens.
    fun reportAsSpam(SenderID : String) {
        try {
            if (mActionType.length > 0 && mActionType == Constants.flag_Lekh) {
                // Each type passes its own serial number and its own numeric code, and Lekh passes
                // an empty string in place of a serial.
                Utils.openReportBottomSheet(this, this, SenderID.toInt(), "", 333)
            } else if (mActionType.length > 0 && mActionType == Constants.flag_Quotes) {
                Utils.openReportBottomSheet(this, this, SenderID.toInt(), item?.getQuotesSrNo().toString(), 777)
            } else {
                Utils.openReportBottomSheet(this, this, SenderID.toInt(), item?.getBookSrNo().toString(), 111)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Opens the edit sheet for one reply and forwards its list position. As in reportAsSpam, a
    // non-numeric ReviewChatSrNo is caught and nothing opens.
    fun editComment(msg : String, ReviewChatSrNo : String, position : Int) {
        try {
            if (mActionType.length > 0 && mActionType == Constants.flag_Lekh) {
                // The code and serial number differ per type in the same pattern as in
                // reportAsSpam.
                Utils.openEditCommentBottomSheet(this, this, msg, ReviewChatSrNo.toInt(), "", 3, position)
            } else if (mActionType.length > 0 && mActionType == Constants.flag_Quotes) {
                Utils.openEditCommentBottomSheet(this, this, msg, ReviewChatSrNo.toInt(), item?.getQuotesSrNo().toString(), 7, position)
            } else {
                Utils.openEditCommentBottomSheet(this, this, msg, ReviewChatSrNo.toInt(), item?.getBookSrNo().toString(), 1, position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
