/*
 * Binds chapter review replies into RecyclerView rows and sends row actions back to the hosting
 * b_h_ViewChapter_ReviewReplay_Activity. onBindViewHolder fills a shared review layout with
 * sender, date, avatar and an "@ receiver - message" line. It then wires the like checkbox, spam
 * link, edit popup and profile taps. The like and edit handlers first call
 * mView.setItemClick(position), then hand the work to the host, to ReviewReplayByChapterPresenter
 * or to a new activity. Edited text comes back through HideAndUpdateItem, which patches the model
 * and rebinds.
 */
package com.brilebex.adapter

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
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
import com.brilebex.activity.b_h_ViewChapter_ReviewReplay_Activity
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.pojo.RatingAndReviewByBook
import com.brilebex.presenter.ReviewReplayByChapterPresenter

import de.hdodenhof.circleimageview.CircleImageView

/**
 * The host must be the activity itself, because it is used to start activities and to run its own
 * callbacks.
 */
class b_m_ChapterReviewReply_Adapter(val mContext: Context, val mList: List<RatingAndReviewByBook>, val mView: b_h_ViewChapter_ReviewReplay_Activity) : RecyclerView.Adapter<b_m_ChapterReviewReply_Adapter.ViewHolder>() {

    /**
     * Inside the class, mContext, mList and mView resolve to the constructor properties, which
     * shadow these companion fields.
     */
    companion object {
        var mContext: Context? = null
        var mList: List<RatingAndReviewByBook>? = null
        var mView: b_e_ViewAllReviewsByBook_Activity? = null
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img_review_user_profile = itemView.findViewById<CircleImageView>(R.id.img_review_user_profile)
        val txt_review_user_name = itemView.findViewById<TextView>(R.id.txt_review_user_name)
        val rb_user_rating = itemView.findViewById<AppCompatRatingBar>(R.id.rb_user_rating)
        val txt_comment = itemView.findViewById<TextView>(R.id.txt_comment)
        val txt_like_count = itemView.findViewById<TextView>(R.id.txt_like_count)
        val chk_like = itemView.findViewById<CheckBox>(R.id.chk_like)
        val ll_review = itemView.findViewById<LinearLayout>(R.id.ll_review)
        val txt_spam = itemView.findViewById<TextView>(R.id.txt_spam)
        val img_edit_review = itemView.findViewById<ImageView>(R.id.img_edit_review)
        val txt_date_of_review = itemView.findViewById<TextView>(R.id.txt_date_of_review)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_view_review, parent, false))
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView never reuses a
     * holder from one position at another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        try {

            // The shared review layout has a review block and a star rating that replies do not
            // show.
            holder.ll_review.visibility = View.GONE
            holder.rb_user_rating.visibility = View.GONE

            holder.txt_review_user_name.text = mList[position].senderName

            // A null date becomes the text "null" through toString before Utils reformats it.
            var date = Utils.convertDateYMD_To_DMYWithTextMonth(mList[position].entryDate.toString())

            holder.txt_date_of_review.text = date

            Utils.loadImage(mList[position].senderImagePath.toString(), holder.img_review_user_profile)

            // API 24 and above need the flags overload of Html.fromHtml, and older releases only
            // have the single-argument form. Concatenating with a String turns the Spanned into
            // plain text, so receiver X and message M display as "@ X - M".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.txt_comment.text =
                    ("@ " + mList[position].receiverName) + " - " +
                            (Html.fromHtml(Utils.html2text(mList[position].cMessageText.toString()), Html.FROM_HTML_MODE_LEGACY))
            } else {
                holder.txt_comment.text =
                    ("@ " + mList[position].receiverName) + " - " +
                            (Html.fromHtml(Utils.html2text(mList[position].cMessageText.toString())))
            }

            holder.txt_like_count.text = mList[position].messageLikeByUsersCount

            // The old listener is detached before isChecked is set, otherwise restoring the saved
            // state would fire the like logic as if the user had tapped.
            holder.chk_like.setOnCheckedChangeListener(null)
            // A reply this user has already liked stays checked and disabled, so it cannot be
            // unliked from here.
            if (mList[position].isMessageLikeByUser.toString() == "Yes") {
                holder.chk_like.isChecked = true
                holder.chk_like.isEnabled = false
            } else
                holder.chk_like.isChecked = false

            // Only a change to checked does anything beyond recording the row with setItemClick.
            holder.chk_like.setOnCheckedChangeListener { compoundButton, b ->
                mView.setItemClick(position)
                if (b) {
                    if (Utils.isLogin(mContext)) {
                        // Users may not like their own reply, so the box is unchecked again and a
                        // message is shown. This re-enters the listener with b false.
                        if (Utils.getUserID(mContext) == mList[position].senderID) {
                            holder.chk_like.isChecked = false
                            Utils.showMessage(
                                mContext,
                                mContext.getString(R.string.m_sorry_you_cannot_like_your_review)
                            )
                        } else {
                            // A new presenter is created for each tap and sends the like with the
                            // reply's chat serial number, the user id and the row position.
                            ReviewReplayByChapterPresenter(
                                mContext,
                                mView
                            ).LikeReviewMessage(
                                mList[position]?.cReviewChatSrNo.toString(),
                                Utils.getUserID(mContext),
                                position
                            )
                        }
                    } else {
                        // Logged-out users are sent to LoginActivity for a result, and the same
                        // reference constant serves as both the extra value and the request code.
                        mView.startActivityForResult(
                            Intent(mView, LoginActivity::class.java).putExtra(
                                Constants.flag_Reference,
                                Constants.reference_ViewAllReviewActivity_To_LoginActivity.toString()
                            ),
                            Constants.reference_ViewAllReviewActivity_To_LoginActivity
                        )

                        mView.overridePendingTransition(
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right
                        )

                    }

                }

            }


            // Edit starts hidden. When logged in, own replies show edit and hide spam, while
            // others' replies show spam. When logged out, both stay hidden.
            holder.img_edit_review.visibility = View.GONE
            if (Utils.isLogin(mContext)) {
                if (Utils.getUserID(mContext) == mList[position].senderID) {
                    holder.txt_spam.visibility = View.GONE
                    holder.img_edit_review.visibility = View.VISIBLE
                } else
                    holder.txt_spam.visibility = View.VISIBLE
            } else
                holder.txt_spam.visibility = View.GONE


            holder.txt_spam.setOnClickListener{
                mView.reportAsSpamChapterMsg(mList[position].cReviewChatSrNo.toString())
            }

            holder.img_edit_review.tag = position
            // The popup only handles action_edit, which passes the current text, serial number and
            // position to editComment and returns true to mark the click consumed.
            holder.img_edit_review.setOnClickListener {
                mView.setItemClick(position)
                val popup = PopupMenu(mContext, it)
                popup.inflate(R.menu.edit_review)
                popup.setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        R.id.action_edit -> {
                            mView.editComment(
                                mList[position].cMessageText.toString(),
                                mList[position].cReviewChatSrNo.toString(),
                                position

                            )

                            return@setOnMenuItemClickListener true
                        }
                        else -> {
                            return@setOnMenuItemClickListener false
                        }
                    }
                }
                popup.show()
            }


            // Both the avatar and the name open the sender's account screen with senderID under
            // the "UserID" extra.
            holder.img_review_user_profile.setOnClickListener {

                var intent = Intent(mContext, AuthorMyAccountActivity::class.java)
                mView.startActivity(intent.putExtra("UserID", mList[position].senderID))
                mView.overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
                )
            }

            holder.txt_review_user_name.setOnClickListener {
                var intent = Intent(mContext, AuthorMyAccountActivity::class.java)
                mView.startActivity(intent.putExtra("UserID", mList[position].senderID))
                mView.overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
                )
            }

        } catch (e: Exception) {
            // Any exception during binding is only logged, which leaves the row partly filled.
            e.printStackTrace()
        }
    }

    // Handle call back of edit in POpUP menu to udpate in list
    fun HideAndUpdateItem(i: Int, msgText: String) {

        // The list is read-only but its elements are mutable, so the text is changed in place and
        // notifyDataSetChanged rebinds every row. An index outside the list throws here, uncaught.
        mList[i].cMessageText = msgText
        notifyDataSetChanged()
    }


}
