/*
 * Shows one review, passed as JSON in the "ReviewChatData" intent extra, together with its
 * replies, and lets the user post a reply or like the review. onResume parses the extra into item,
 * fills the header views, then calls getReview, which shows the loader and asks a new presenter
 * for the replies of item's review ID. setReviewReplyList builds the adapter from a reply list and
 * scrolls to its end. Sending a reply, by button or keyboard, and liking each build their own
 * presenter from item's fields, so they rely on onResume having set item first. The adapter
 * receives this activity, and reportAsSpamChapterMsg and editComment open bottom sheets for a
 * chosen reply.
 */
package com.brilebex.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.brilebex.R
import com.brilebex.adapter.b_m_ChapterReviewReply_Adapter
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.pojo.RatingAndReviewByBook
import com.brilebex.presenter.ReviewReplayByChapterPresenter
import com.squareup.picasso.Picasso

import kotlinx.android.synthetic.main.activity_review_replay_chat.*

class b_h_ViewChapter_ReviewReplay_Activity : BaseActivity() {
    // Null until onResume parses it, and every use reads it through ?., so toString() on a missing
    // item or field yields the text "null".
    var item: RatingAndReviewByBook? = null
    var mAdapter: b_m_ChapterReviewReply_Adapter? = null
    // Set by setReviewReplyList to the last reply's index and used as the scroll target;
    // setItemClick lets other code overwrite it.
    var itemClick = 0
    // JvmName gives this method its own JVM name, because the itemClick property's generated
    // setter already takes the name setItemClick.
    @JvmName("setItemClickPosition") fun setItemClick(position: Int) { itemClick = position }
    var mTypeDialog: android.app.AlertDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_review_replay_chat)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(getString(R.string.l_reviews))
        // The keyboard's send action posts the reply like the send button does
        edt_reply_message.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            var handled = false
            // The listener returns true only for the send action, so other editor actions keep
            // their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // Empty text sends nothing, though the send action still counts as handled.
                if (edt_reply_message.getText().toString().length != 0) {
                    // From API 24 Html.toHtml takes an option flag, and older devices use the
                    // one-argument form. Both branches send the review ID, user ID, reply as HTML
                    // and book number.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        ReviewReplayByChapterPresenter(
                            this@b_h_ViewChapter_ReviewReplay_Activity,
                            this@b_h_ViewChapter_ReviewReplay_Activity
                        ).SaveReviewMessage(
                            item?.cReviewID.toString(),
                            Utils.getUserID(this@b_h_ViewChapter_ReviewReplay_Activity),
                            Html.toHtml(edt_reply_message.getText(), Html.FROM_HTML_MODE_LEGACY),
                            item?.bookSrNo.toString()
                        )
                    } else {
                        ReviewReplayByChapterPresenter(
                            this@b_h_ViewChapter_ReviewReplay_Activity,
                            this@b_h_ViewChapter_ReviewReplay_Activity
                        ).SaveReviewMessage(
                            item?.cReviewID.toString(),
                            Utils.getUserID(this@b_h_ViewChapter_ReviewReplay_Activity),
                            Html.toHtml(edt_reply_message.getText()),
                            item?.bookSrNo.toString()
                        )
                    }
                }
                handled = true
            }
            handled
        })
        chk_like_inside.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked && item?.isReviewLikeByUser.toString() != "Yes") {
                // Only checking the box sends a like, and not for a review already liked. Unchecking it sends nothing.
                if (Utils.isLogin(this@b_h_ViewChapter_ReviewReplay_Activity)) {
                    // A logged-in user's like goes out with the review ID and the user ID.
                    ReviewReplayByChapterPresenter(
                        this@b_h_ViewChapter_ReviewReplay_Activity,
                        this@b_h_ViewChapter_ReviewReplay_Activity
                    ).LikeReview(
                        item?.cReviewID.toString(),
                        Utils.getUserID(this@b_h_ViewChapter_ReviewReplay_Activity),
                        0
                    )
                } else {
                    // Without a login the login screen opens with the reference flag named for the
                    // book detail route, and no like is sent.
                    startActivity(
                        Intent(
                            this@b_h_ViewChapter_ReviewReplay_Activity,
                            LoginActivity::class.java
                        ).putExtra(
                            Constants.flag_Reference,
                            Constants.reference_BookDetailActivity_To_LoginActivity.toString()
                        )
                    )
                    overridePendingTransition(
                        android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right
                    )
                }
            }
        }
        // Does the same send as the keyboard action, with the same version switch; empty text
        // sends nothing.
        btn_send_replay.setOnClickListener(View.OnClickListener {
            if (edt_reply_message.getText().toString().length != 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    ReviewReplayByChapterPresenter(
                        this@b_h_ViewChapter_ReviewReplay_Activity,
                        this@b_h_ViewChapter_ReviewReplay_Activity
                    ).SaveReviewMessage(
                        item?.cReviewID.toString(),
                        Utils.getUserID(this@b_h_ViewChapter_ReviewReplay_Activity),
                        Html.toHtml(
                            edt_reply_message.getText(),
                            Html.FROM_HTML_MODE_LEGACY
                        ),
                        item?.bookSrNo.toString()
                    )
                } else {
                    ReviewReplayByChapterPresenter(this@b_h_ViewChapter_ReviewReplay_Activity, this@b_h_ViewChapter_ReviewReplay_Activity).SaveReviewMessage(
                        item?.cReviewID.toString(),
                        Utils.getUserID(this@b_h_ViewChapter_ReviewReplay_Activity),
                        Html.toHtml(edt_reply_message.getText()),
                        item?.bookSrNo.toString()
                    )
                }
            }
        })
    }

    // The up arrow closes this activity rather than navigating to a parent screen.
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onResume() {
        super.onResume()
        // Parsing here rather than in onCreate refills the header and reloads the replies every
        // time the screen returns to the front.
        item = Gson().fromJson(
            intent.getStringExtra("ReviewChatData"),
            RatingAndReviewByBook::class.java
        )
        txt_review_user_name.text = item?.reviewerName
        Picasso.get().load(item?.userImagePath).placeholder(R.drawable.ic_user).into(
            img_review_user_profile
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txt_comment.setText( Html.fromHtml(item?.cReview, Html.FROM_HTML_MODE_LEGACY) )
        } else {
            txt_comment.setText( Html.fromHtml(item?.cReview));
        }

        txt_like_count.text = item?.cReviewLikeByUsersCount
        txt_review_count_inside.text = item?.cReviewMessageCount
        // The rating bar is set only when cRating is non-null, non-empty and above 0. For example,
        // "3.5" sets 3.5 stars, while "0" leaves the bar unchanged.
        if (item?.cRating != null) {
            if (item?.cRating.toString().length > 0) {
                if (item?.cRating.toString().toFloat() > 0) {
                    rb_user_rating.setRating(item?.cRating.toString().toFloat())
                }
            }
        }
        // Setting isChecked fires the change listener, but no like is sent: "Yes" is excluded by
        // the listener's test, and false is never a like. Disabling the box keeps an already liked
        // review from being toggled here.
        if (item?.isReviewLikeByUser.toString() == "Yes") {
            chk_like_inside.isChecked = true
            chk_like_inside.isEnabled = false
        } else {
            chk_like_inside.isChecked = false
        }
        // Called after item is set, because the request uses item's review ID.
        getReview()
    }

    // Shows the loader and requests replies for the current review ID. Nothing here hides the
    // loader again.
    fun getReview() {
        loader_main_replay.setVisibility(View.VISIBLE)
        ReviewReplayByChapterPresenter(
            this@b_h_ViewChapter_ReviewReplay_Activity,
            this@b_h_ViewChapter_ReviewReplay_Activity
        ).getReviewMessages(item?.cReviewID.toString())
    }

    // Each call replaces the layout manager and the adapter instead of updating the old adapter.
    fun setReviewReplyList(list: List<RatingAndReviewByBook>) {
        rv_review_replay.setLayoutManager(LinearLayoutManager(this))
        mAdapter =
            b_m_ChapterReviewReply_Adapter(this@b_h_ViewChapter_ReviewReplay_Activity, list, this)
        rv_review_replay.setAdapter(mAdapter)
        // The scroll target is the last index, so the end of the list comes into view. For example,
        // 5 replies give position 4.
        itemClick = list.size - 1
        rv_review_replay.scrollToPosition(itemClick)
    }

    // The sender ID must parse as an Int. If it does not, the exception is caught and printed, and
    // no sheet opens.
    fun reportAsSpamChapterMsg(SenderID: String) {
        try {
            Utils.openReportBottomSheet(
                this,
                this,
                SenderID.toInt(),
                item?.bookSrNo.toString(),
                1111
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    // Passes the reply text, its number as an Int, the book number and the list position. A
    // ReviewChatSrNo that is not numeric is caught and printed, and no sheet opens.
    fun editComment(msg: String, ReviewChatSrNo: String, position: Int) {
        try {
            Utils.openEditCommentBottomSheet(
                this,
                this,
                msg,
                ReviewChatSrNo.toInt(),
                item?.bookSrNo.toString(),
                2,
                position
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
