/*
 * Shows one review and its reply thread, and lets the user like the review and post replies. The
 * review arrives as JSON in the "ReviewChatData" intent extra. onResume parses that JSON into item
 * on every resume, fills in the header, rating and like state, then getReview asks the presenter
 * for the replies. setReviewReplyList puts each new list into a fresh adapter and scrolls to its
 * last reply. The keyboard send action and the send button take the same path: non-empty text is
 * converted to HTML and saved against item's review ID. reportAsSpam and editComment parse their
 * IDs as Int and hand them to bottom sheets in Utils.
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
import com.brilebex.adapter.g_d_GalleryReviewReplay_Adapter
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.pojo.RatingAndReviewByItem
import com.brilebex.presenter.GalleryReviewReplayPresenter
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.activity_gallery_review_replay.*

class g_e_GalleryReviewReplay_Activity : BaseActivity() {

    var mAdapter: g_d_GalleryReviewReplay_Adapter? = null
    var mTypeDialog: AlertDialog? = null
    var itemClick: Int = 0
    // Named setItemClickPosition on the JVM because the itemClick property already generates a
    // setItemClick(Int) setter, and the two signatures would otherwise clash.
    @JvmName("setItemClickPosition") fun setItemClick(position: Int) { itemClick = position }
    // Assigned only in onResume; the listeners set up in onCreate read it at the moment they fire.
    var item: RatingAndReviewByItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery_review_replay)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.l_reviews)

        edt_reply_message.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (edt_reply_message.text.toString().isNotEmpty()) {
                    // Html.toHtml with a flags argument exists only from API 24 (N), so older
                    // devices use the one-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        GalleryReviewReplayPresenter(this, this).SaveItemReviewMessage(item?.reviewID.toString(), Utils.getUserID(this), Html.toHtml(edt_reply_message.text, Html.FROM_HTML_MODE_LEGACY))
                    } else {
                        GalleryReviewReplayPresenter(this, this).SaveItemReviewMessage(item?.reviewID.toString(), Utils.getUserID(this), Html.toHtml(edt_reply_message.text))
                    }
                }
                return@OnEditorActionListener true
            }
            false
        })

        chk_like_inside.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked && !item?.isReviewLikeByUser.toString().equals("Yes")) {
                if (Utils.isLogin(this)) {
                    GalleryReviewReplayPresenter(this, this).LikeItemReview(item?.reviewID.toString(),
                            Utils.getUserID(this),
                            0)
                    // Disabled after the like request so that the like cannot be sent twice.
                    buttonView.isEnabled = false
                } else {
                    // Users who are not logged in go to the login screen instead of liking.
                    startActivity(Intent(this, LoginActivity::class.java)
                            .putExtra(Constants.flag_Reference, "" + Constants.reference_BookDetailActivity_To_LoginActivity))
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                }
            }
        }

        btn_send_replay_gallery.setOnClickListener {
            if (edt_reply_message.text.toString().isNotEmpty()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    GalleryReviewReplayPresenter(this, this).SaveItemReviewMessage(item?.reviewID.toString(), Utils.getUserID(this), Html.toHtml(edt_reply_message.text, Html.FROM_HTML_MODE_LEGACY))
                } else {
                    GalleryReviewReplayPresenter(this, this).SaveItemReviewMessage(item?.reviewID.toString(), Utils.getUserID(this), Html.toHtml(edt_reply_message.text))
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onResume() {
        super.onResume()

        // Reads the intent again on each resume, so the header and like state are rebuilt from the
        // same JSON every time the activity comes back.
        item = Gson().fromJson(intent.getStringExtra("ReviewChatData"), RatingAndReviewByItem::class.java)
        txt_review_user_name.text = item?.reviewerName
        Picasso.get().load(item?.userImagePath).placeholder(R.drawable.ic_user).into(img_review_user_profile)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txt_comment.text = Html.fromHtml(item?.review, Html.FROM_HTML_MODE_LEGACY)
        } else {
            txt_comment.text = Html.fromHtml(item?.review)
        }
        txt_like_count.text = item?.reviewLikeByUsersCount
        txt_review_count_inside.text = item?.reviewMessageCount

        // The rating bar is set only for a non-null, non-empty value above zero; otherwise it
        // keeps its layout value. For example, a rating of "4.5" shows 4.5 stars.
        if (item?.rating != null) {
            if (item?.rating.toString().isNotEmpty()) {
                if (item?.rating.toString().toFloat() > 0) {
                    rb_user_rating.rating = item?.rating.toString().toFloat()
                }
            }
        }

        // A review already liked by the user cannot be liked again
        if (item?.isReviewLikeByUser.toString().equals("Yes")) {
            chk_like_inside.isChecked = true
            // Disabling the box here matches the check listener, which ignores reviews already
            // marked "Yes".
            chk_like_inside.isEnabled = false
        } else {
            chk_like_inside.isChecked = false
        }


        getReview()

    }

    fun getReview() {
        if (Utils.isLogin(this)) {
            // The loader is shown for both logged-in users and guests; guests send an empty user
            // ID.
            loader_main_replay_item.visibility = View.VISIBLE
            GalleryReviewReplayPresenter(this, this)
                    .ItemReviewMessages(item?.reviewID.toString(),
                            Utils.getUserID(this),
                            "")
        } else {
            loader_main_replay_item.visibility = View.VISIBLE
            GalleryReviewReplayPresenter(this, this)
                    .ItemReviewMessages(item?.reviewID.toString(),
                            "",
                            "")
        }
    }

    fun setReviewReplyList(list: List<RatingAndReviewByItem>) {
        // Each call builds a new layout manager and adapter, so a new list replaces the earlier
        // one rather than being appended to it.
        rv_review_replay.layoutManager = LinearLayoutManager(this)
        mAdapter = g_d_GalleryReviewReplay_Adapter(this, list, this)
        rv_review_replay.adapter = mAdapter
        itemClick = list.size
        // Scrolls to the end of the list; with 5 replies the position passed is 4.
        rv_review_replay.scrollToPosition(itemClick - 1)
    }

    // SenderID must parse as an Int. If it does not, the exception is caught and printed, and no
    // report sheet opens.
    fun reportAsSpam(SenderID: String) {
        try {
            Utils.openReportBottomSheet(this@g_e_GalleryReviewReplay_Activity, this@g_e_GalleryReviewReplay_Activity, SenderID.toInt(), "", 555)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    // ReviewChatSrNo must parse as an Int, or the exception is caught and printed and no edit
    // sheet opens. msg and the adapter position are passed to the sheet unchanged.
    fun editComment(msg: String, ReviewChatSrNo: String, position: Int) {
        try {
            Utils.openEditCommentBottomSheet(this@g_e_GalleryReviewReplay_Activity, this@g_e_GalleryReviewReplay_Activity, msg, ReviewChatSrNo.toInt(),"", 5, position)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
