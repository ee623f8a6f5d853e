/*
 * Shows a single review, received as JSON in the "ReviewChatData" extra, together with its thread
 * of replies, and lets the user reply to it, like it, or open report and edit sheets for replies.
 * onResume parses the extra into item, fills the header views, attaches the like listener and then
 * calls getReview, which asks a presenter for the reply messages. setReviewReplyList shows
 * whatever list it receives in the RecyclerView. Each action builds a new
 * a_e_ReviewReply_Presenter and reads its review and book ids from item, so item has to be set by
 * onResume before any listener or callback runs.
 */
package com.brilebex.activity.audio

import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.text.toSpanned
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.brilebex.R
import com.brilebex.activity.BaseActivity
import com.brilebex.activity.LoginActivity
import com.brilebex.adapter.a_e_ReviewReply_Adapter
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.pojo.RatingAndReviewByBook
import com.brilebex.presenter.audio.a_e_ReviewReply_Presenter
import com.squareup.picasso.Picasso

import de.hdodenhof.circleimageview.CircleImageView

class a_e_ReviewReply_Activity : BaseActivity() {
    var mActionType: String = ""
    var mTypeDialog: AlertDialog? = null
    var mAdapter: a_e_ReviewReply_Adapter? = null
    /**
     * Stays null until onResume runs, and every read goes through ?., so before parsing,
     * item?.reviewID.toString() gives the text "null" rather than throwing.
     */
    var item: RatingAndReviewByBook? = null
    var itemClick: Int = 0
    /**
     * The var itemClick already generates a JVM setter named setItemClick(int), so this function
     * is renamed for the JVM to keep the two signatures from clashing.
     */
    @JvmName("setItemClickPosition") fun setItemClick(position: Int) { itemClick = position }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_review_replay_chat)

        if (getSupportActionBar() != null) {
            getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar()!!.setTitle(getString(R.string.l_reviews))
        }

        (findViewById<View>(R.id.edt_reply_message) as EditText).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if ((findViewById<View>(R.id.edt_reply_message) as EditText).text.toString().isNotEmpty()) {
                    val hmtData: String?
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The typed text first goes through Utils.html2text, and the resulting
                        // Spanned is then converted back to HTML, so what is posted is an HTML
                        // body rather than the raw text.
                        val editable =
                            Utils.html2text((findViewById<View>(R.id.edt_reply_message) as EditText).text.toString())
                        hmtData = Html.toHtml(editable.toSpanned(), Html.FROM_HTML_MODE_LEGACY)
                        // Sends an empty first argument, the HTML body, the review id and the
                        // current user id; a new presenter is created for every send.
                        a_e_ReviewReply_Presenter(
                            this@a_e_ReviewReply_Activity,
                            this
                        ).SaveMediaStoryReviewMessage(
                            "",
                            hmtData.toString(),
                            item?.reviewID.toString(),
                            Utils.getUserID(this@a_e_ReviewReply_Activity)
                        )
                    } else {
                        val editable =
                            Utils.html2text((findViewById<View>(R.id.edt_reply_message) as EditText).text.toString())
                        hmtData =
                            Html.toHtml(editable.toSpanned())
                        a_e_ReviewReply_Presenter(
                            this@a_e_ReviewReply_Activity,
                            this
                        ).SaveMediaStoryReviewMessage(
                            "",
                            hmtData.toString(),
                            item?.reviewID.toString(),
                            Utils.getUserID(this@a_e_ReviewReply_Activity)
                        )
                    }
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        (findViewById<View>(R.id.btn_send_replay) as ImageView).setOnClickListener { v ->
            if ((findViewById<View>(R.id.edt_reply_message) as EditText).text.toString().isNotEmpty()) {
                val hmtData: String?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val editable =
                        Utils.html2text((findViewById<View>(R.id.edt_reply_message) as EditText).text.toString())
                    hmtData = Html.toHtml(editable.toSpanned(), Html.FROM_HTML_MODE_LEGACY)
                    a_e_ReviewReply_Presenter(
                        this@a_e_ReviewReply_Activity,
                        this
                    ).SaveMediaStoryReviewMessage(
                        "",
                        hmtData.toString(),
                        item?.reviewID.toString(),
                        Utils.getUserID(this@a_e_ReviewReply_Activity)
                    )
                } else {
                    val editable =
                        Utils.html2text((findViewById<View>(R.id.edt_reply_message) as EditText).text.toString())
                    hmtData = Html.toHtml(editable.toSpanned())
                    a_e_ReviewReply_Presenter(
                        this@a_e_ReviewReply_Activity,
                        this
                    ).SaveMediaStoryReviewMessage(
                        "",
                        hmtData.toString(),
                        item?.reviewID.toString(),
                        Utils.getUserID(this@a_e_ReviewReply_Activity)
                    )
                }
            }
        }
    }

    /**
     * Finishes the activity instead of navigating to a parent, so Up behaves the same as Back.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onResume() {
        super.onResume()
        // Parsing here rather than in onCreate means item and every header view are rebuilt from
        // the same extra on each resume.
        item = Gson().fromJson(
            intent.getStringExtra("ReviewChatData") as String?,
            RatingAndReviewByBook::class.java
        )

        (findViewById<View>(R.id.txt_review_user_name) as TextView).setText(
            item?.reviewerName

        )

        // Shows the ic_user placeholder while the reviewer's image loads.
        Picasso.get().load(item?.userImagePath)
            .placeholder(R.drawable.ic_user)
            .into(findViewById<View>(R.id.img_review_user_profile) as CircleImageView?)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            (findViewById<View>(R.id.txt_comment) as TextView).setText(
                Html.fromHtml(
                    item?.review,
                    Html.FROM_HTML_MODE_LEGACY
                )
            )
        } else {
            (findViewById<View>(R.id.txt_comment) as TextView).setText(
                Html.fromHtml(
                    item?.review
                )
            )
        }

        (findViewById<View>(R.id.txt_like_count) as TextView).text = item?.reviewLikeByUsersCount
        (findViewById<View>(R.id.txt_review_count_inside) as TextView).text =
            item?.reviewMessageCount


        // The rating is read as text and converted to a float, so "4.5" sets 4.5 stars; a value of
        // 0 or less leaves the bar at its layout default. The text has to be numeric, or toFloat
        // throws.
        if (item?.rating != null) {
            if (item?.rating.toString().length > 0) {
                if (item?.rating.toString().toFloat() > 0) {
                    (findViewById<View>(R.id.rb_user_rating) as AppCompatRatingBar).setRating(
                        item?.rating.toString().toFloat()
                    )
                }
            }
        }
        // A review already liked ("Yes") is shown checked and disabled, so it cannot be unliked
        // from here; in any other case the box stays enabled.
        if (item?.isReviewLikeByUser.toString() == "Yes") {
            (findViewById<View>(R.id.chk_like_inside) as CheckBox).isChecked = true
            (findViewById<View>(R.id.chk_like_inside) as CheckBox).isEnabled = false
        } else {
            (findViewById<View>(R.id.chk_like_inside) as CheckBox).isChecked = false
        }
        (findViewById<View>(R.id.chk_like_inside) as CheckBox).setOnCheckedChangeListener { view, isChecked ->
            if (isChecked) {
                val currentUserID: String = Utils.getUserID(this@a_e_ReviewReply_Activity)
                // Users may not like their own review, so the box is reset and a message is shown.
                if (currentUserID == item?.userID) {
                    (findViewById<View>(R.id.chk_like_inside) as CheckBox).isChecked = false
                    val message: String = getString(R.string.m_sorry_you_cannot_like_your_review)
                    Utils.showMessage(this@a_e_ReviewReply_Activity, message)
                } else {
                    if (Utils.isLogin(this@a_e_ReviewReply_Activity)) {
                        a_e_ReviewReply_Presenter(
                            this@a_e_ReviewReply_Activity,
                            this
                        ).LikeMediaStoryReview(
                            item?.reviewID.toString(),
                            Utils.getUserID(this@a_e_ReviewReply_Activity)
                        )
                    } else {
                        // Users who are not logged in are sent to LoginActivity with a reference
                        // flag, and the like is not sent.
                        val intent =
                            Intent(this@a_e_ReviewReply_Activity, LoginActivity::class.java).putExtra(
                                Constants.flag_Reference,
                                Constants.reference_BookDetailActivity_To_LoginActivity.toString()
                            )
                        startActivity(intent)
                        overridePendingTransition(
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right
                        );
                    }
                }
            }
        }
        // Has to run after item is parsed, because the request uses item's reviewID.
        getReview()
    }

    /**
     * Shows the main loader and requests the reply messages for this review and the current user.
     */
    fun getReview() {
        (findViewById<View>(R.id.loader_main_replay) as ProgressBar).visibility = View.VISIBLE
        a_e_ReviewReply_Presenter(this@a_e_ReviewReply_Activity, this).MediaStoryReviewMessages(
            item?.reviewID.toString(),
            Utils.getUserID(this@a_e_ReviewReply_Activity)
        )
    }


    /**
     * Creates a new layout manager and adapter on each call, so the list passed in fully replaces
     * whatever was shown before.
     */
    fun setReviewReplyList(list: List<RatingAndReviewByBook>) {
        val layoutManager: LinearLayoutManager = LinearLayoutManager(this)
        (findViewById<View>(R.id.rv_review_replay) as RecyclerView).setLayoutManager(layoutManager)
        mAdapter = a_e_ReviewReply_Adapter(this, list, this)
        (findViewById<View>(R.id.rv_review_replay) as RecyclerView).setAdapter(mAdapter)
    }


    /**
     * SenderID must be integer text; for example, "abc" throws NumberFormatException, which is
     * caught and printed, and no sheet opens.
     */
    fun reportAsSpam(SenderID: String) {
        try {
            val senderID: Int = SenderID.toInt()
            // Passes the parsed sender id, the book number taken from item, and the constant 22.
            Utils.openReportBottomSheet(
                this,
                this,
                senderID,
                item?.bookSrNo.toString(),
                22
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Like reportAsSpam, a non-numeric ReviewChatSrNo is caught and no sheet is opened.
     */
    fun editComment(msg: String, ReviewChatSrNo: String, position: Int) {
        try {
            val messageID: Int = ReviewChatSrNo.toInt()
            // Passes the current message text, the parsed message id, the review id, the constant
            // 6 and the list position given by the caller.
            Utils.openEditCommentBottomSheet(
                this,
                this,
                msg,
                messageID,
                item?.reviewID.toString(),
                6,
                position
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
