/*
 * Shows the replies to a book review as RecyclerView rows, each with sender, date, an "@receiver -
 * text" message, a like count and a like checkbox. Row content comes only from mList, and each
 * row's controls depend on whether the logged-in user ID matches the message's senderID. Row
 * actions go to the hosting b_f_ViewReviewReplay_Activity: likes through a ReviewReplyPresenter
 * built per tap, and spam reports, edits and profile opens through the activity itself. After an
 * edit, HideAndUpdateItem writes the new text back into the list and redraws it.
 */
package com.brilebex.adapter

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.LoginActivity
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.activity.b_e_ViewAllReviewsByBook_Activity
import com.brilebex.activity.b_f_ViewReviewReplay_Activity
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.pojo.RatingAndReviewByBook
import com.brilebex.presenter.ReviewReplyPresenter

import de.hdodenhof.circleimageview.CircleImageView

/**
 * The constructor properties take precedence over the same-named companion fields, so every
 * unqualified mContext, mList and mView below refers to these.
 */
class b_j_BooksReviewReply_Adapter(val mContext: Context, val mList: List<RatingAndReviewByBook>, val mView: b_f_ViewReviewReplay_Activity) :
    RecyclerView.Adapter<b_j_BooksReviewReply_Adapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_view_review,
            parent, false)
        return ViewHolder(view)
    }
    override fun getItemCount(): Int {
        return mList.size
    }
    companion object {
        var mContext: Context? = null
        var mList: MutableList<RatingAndReviewByBook>? = null
        var mView: b_e_ViewAllReviewsByBook_Activity? = null
    }
    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int) {
        try {
            // Reply rows never show the review block or star rating that the shared
            // adapter_view_review layout contains.
            holder.ll_review.visibility = View.GONE
            holder.rb_user_rating.visibility = View.GONE
            holder.txt_review_user_name.text = mList[position].senderName
            holder.txt_date_of_review.text = Utils.convertDateYMD_To_DMYWithTextMonth("${mList[position].entryDate}")

            //Load Profile
            Utils.loadImage("${mList[position].senderImagePath}", holder.img_review_user_profile)
            //Review message
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Concatenating the Spanned result with "+" calls toString, so any HTML formatting
                // is dropped and only plain text is shown. For example, receiverName Reader and
                // message <b>Hi</b> give "@ Reader - Hi". Flag 0 is the legacy parsing mode on API
                // 24 and above.
                holder.txt_comment.text = "@ " + mList[position].receiverName + " - " + Html.fromHtml(Utils.html2text("${mList[position].messageText}"), 0)
            } else {
                holder.txt_comment.text = "@ " + mList[position].receiverName + " - " + Html.fromHtml(Utils.html2text("${mList[position].messageText}"))
            }
            holder.txt_like_count.text = mList[position].messageLikeByUsersCount
            // The old listener is removed first so that setting isChecked below does not fire a
            // like request during binding.
            holder.chk_like.setOnCheckedChangeListener(null)
            // A message the user has already liked is shown checked and disabled, so it cannot be
            // unliked from this row.
            if ("${mList[position].IsMessageLikeByUser}" == "Yes") {
                holder.chk_like.isChecked = true
                holder.chk_like.isEnabled = false
            } else {
                holder.chk_like.isChecked = false
                holder.chk_like.isEnabled = true
            }
            //Add like remove Like for review Message
            holder.chk_like.setOnCheckedChangeListener { button, isChecked ->
                mView?.setItemClick(position)
                // Unchecking, including the reset at the own-message check, only reports the item
                // click and sends no request.
                if (isChecked) {
                    if (Utils.isLogin(mContext)) {
                        // Users cannot like their own reply. The box is unchecked again, which
                        // fires this listener with isChecked false.
                        if (Utils.getUserID(mContext) == mList[position].senderID) {
                            holder.chk_like.isChecked = false
                            Utils.showMessage(mContext, mContext.getString(R.string.m_sorry_you_cannot_like_your_review))
                        }
                        else {
                            // The presenter method depends on the activity's action type: Lekh
                            // uses the Lekh endpoint, and Quotes or anything else uses
                            // LikeReviewMessage. Each receives the reply serial number as text,
                            // the user ID and the row position.
                            if(mView!!.mActionType != null && !mView!!.mActionType.isNullOrEmpty() && mView!!.mActionType == Constants.flag_Lekh){
                                ReviewReplyPresenter(mContext, mView)
                                    .LikeLekhReviewMessage("${mList[position]?.reviewChatSrNo ?: null}", Utils.getUserID(mContext), position)
                            }
                            else if(mView!!.mActionType != null && !mView!!.mActionType.isNullOrEmpty() && mView!!.mActionType == Constants.flag_Quotes){
                                ReviewReplyPresenter(mContext, mView)
                                    .LikeReviewMessage("${mList[position]?.reviewChatSrNo ?: null}", Utils.getUserID(mContext), position)
                            }
                            else{
                                ReviewReplyPresenter(mContext, mView)
                                    .LikeReviewMessage("${mList[position]?.reviewChatSrNo ?: null}", Utils.getUserID(mContext), position)
                            }
                        }
                    } else {
                        // A guest who taps like is sent to login for a result, tagged with the
                        // reference code so the activity can tell which flow returned.
                        mView.startActivityForResult(Intent(mView, LoginActivity::class.java)
                            .putExtra(Constants.flag_Reference, "${Constants.reference_ViewAllReviewActivity_To_LoginActivity}"),
                            Constants.reference_ViewAllReviewActivity_To_LoginActivity)
                        mView.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                    }
                }
            }

            // The owner of a reply sees the edit icon, other logged-in users see the spam link,
            // and guests see neither.
            if (Utils.isLogin(mContext)) {
                if (Utils.getUserID(mContext) == mList[position].senderID) {
                    holder.txt_spam.visibility = View.GONE
                    holder.img_edit_review.visibility = View.VISIBLE
                } else {
                    holder.txt_spam.visibility = View.VISIBLE
                    holder.img_edit_review.visibility = View.GONE
                }
            } else {
                holder.txt_spam.visibility = View.GONE
                holder.img_edit_review.visibility = View.GONE
            }

            //Report as spam
            holder.txt_spam.setOnClickListener {
                mView?.reportAsSpam("${mList[position].reviewChatSrNo}")
            }
            // The position is also stored on the edit icon's tag, but the listener below uses the
            // captured position.
            holder.img_edit_review.tag = position
            holder.img_edit_review.setOnClickListener {
                mView?.setItemClick(position)
                val menu = PopupMenu(mContext, it)
                menu.inflate(R.menu.edit_review)
                menu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                    override fun onMenuItemClick(item: MenuItem): Boolean {
                        // Only the edit item is handled. Returning false for other items leaves
                        // them to default handling.
                        when (item.itemId) {
                            R.id.action_edit -> {
                                mView?.editComment("${mList[position].messageText}", "${mList[position].reviewChatSrNo}", position)
                                return true
                            }
                            else -> return false
                        }
                    }
                })
                menu.show()
            }

            //Go profile when subuser tap profile OR user name
             holder.img_review_user_profile.setOnClickListener{
                // Tapping the avatar or the name opens the sender's account page, passing senderID
                // under the "UserID" key.
                mView?.startActivity(Intent(mContext, AuthorMyAccountActivity::class.java)
                    .putExtra("UserID", mList[position].senderID))
                mView?.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            }
            holder.txt_review_user_name.setOnClickListener{
                mView?.startActivity(Intent(mContext, AuthorMyAccountActivity::class.java)
                    .putExtra("UserID", mList[position].senderID))
                mView?.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            }
        } catch (e: Exception) {
            // Any failure while binding is only logged, so the row keeps whatever fields were
            // already set.
            e.printStackTrace()
        }
    }
    /**
     * Looks up every view once per holder. A missing id or wrong view type throws here, in
     * onCreateViewHolder, outside the bind try/catch.
     */
    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        //All Objects of item layout
        val img_review_user_profile = itemView.findViewById(R.id.img_review_user_profile) as CircleImageView
        val txt_review_user_name = itemView.findViewById(R.id.txt_review_user_name) as TextView
        val rb_user_rating = itemView.findViewById(R.id.rb_user_rating) as AppCompatRatingBar
        val txt_comment = itemView.findViewById(R.id.txt_comment) as TextView
        val txt_like_count = itemView.findViewById(R.id.txt_like_count) as TextView
        val chk_like = itemView.findViewById(R.id.chk_like) as CheckBox

        val ll_review = itemView.findViewById(R.id.ll_review) as LinearLayout
        val txt_spam = itemView.findViewById(R.id.txt_spam) as TextView
        val img_edit_review = itemView.findViewById(R.id.img_edit_review) as ImageView
        val txt_date_of_review = itemView.findViewById(R.id.txt_date_of_review) as TextView
    }
    /**
     * The list is read-only, but each item's messageText is mutable, so the edit is written into
     * the shared item and notifyDataSetChanged rebinds every row. The position must be within
     * mList's bounds.
     */
    fun HideAndUpdateItem(position: Int, msgText: String){
        mList[position].messageText = msgText
        notifyDataSetChanged()
    }
}
