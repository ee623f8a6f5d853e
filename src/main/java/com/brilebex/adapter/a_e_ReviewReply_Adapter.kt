/*
 * Binds a list of review replies into rows that show the sender's name, picture and date, plus an
 * "@ receiver - message" text and a like control. Every row control forwards to the owning
 * activity, mView. That activity runs the like call through a presenter, reports spam, opens
 * editing, or starts the login and profile screens. Login state and the current user ID from Utils
 * decide which controls each row shows. HideAndUpdateItem writes a new message text into the
 * shared mList and redraws the rows.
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
import com.brilebex.activity.audio.a_e_ReviewReply_Activity
import com.brilebex.activity.b_e_ViewAllReviewsByBook_Activity
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.pojo.RatingAndReviewByBook
import com.brilebex.presenter.audio.a_e_ReviewReply_Presenter

import de.hdodenhof.circleimageview.CircleImageView

/**
 * mContext serves Utils calls, string lookup and the popup menu. mView receives every callback and
 * starts activities. mList backs both the count and the binding, and HideAndUpdateItem changes its
 * items in place.
 */
class a_e_ReviewReply_Adapter(val mContext: Context,
                               val mList: List<RatingAndReviewByBook>,
                               val mView: a_e_ReviewReply_Activity
) : RecyclerView.Adapter<a_e_ReviewReply_Adapter.ViewHolder>() {

    /**
     * Inside the class body, the constructor properties with these same names take precedence over
     * the companion fields, so the binding code reads the instance values.
     */
    companion object {
        var mContext: Context? = null
        var mView: b_e_ViewAllReviewsByBook_Activity? = null
        var mList: List<RatingAndReviewByBook>? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_view_review, parent, false)

        return ViewHolder(view)
    }

    /**
     * Each row view is looked up once, when the holder is created. An id missing from
     * adapter_view_review only fails when onBindViewHolder first uses that view, and the try there
     * catches it.
     */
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

    override fun getItemCount(): Int {

        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Any exception while binding is printed, and the row keeps whatever was set before the
        // failure.
        try {

            // Both views are hidden on every bind, so these rows show only the name, date,
            // picture, comment and like controls.
            holder.ll_review.setVisibility(View.GONE)
            holder.rb_user_rating.setVisibility(View.GONE)

            holder.txt_review_user_name.text = mList[position].senderName
            holder.txt_date_of_review.setText(Utils.convertDateYMD_To_DMYWithTextMonth(mList[position].entryDate.toString()))
            val url = mList[position].senderImagePath.toString()
            Utils.loadImage(url, holder.img_review_user_profile)


            // From API N, fromHtml takes a mode flag, and legacy mode matches the one-argument
            // call below. Concatenating with a String keeps only the text of the Spanned. For
            // example, receiver "Ann" and message "Hi" give "@ Ann - Hi".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.txt_comment.text = "@ " + mList[position].receiverName.toString() + " - " +
                        Html.fromHtml(Utils.html2text(mList[position].messageText.toString()), Html.FROM_HTML_MODE_LEGACY)
            } else {
                holder.txt_comment.text = "@ " + mList[position].receiverName.toString() + " - " + Html.fromHtml(Utils.html2text(mList[position].messageText.toString()))
            }

            holder.txt_like_count.text = mList[position].messageLikeByUsersCount

            // The listener is removed before setChecked so that restoring state from the data
            // cannot fire the like logic left over from an earlier bind of this holder.
            holder.chk_like.setOnCheckedChangeListener(null)
            // Only the exact string "Yes" counts as liked. A liked row is checked and disabled, so
            // it cannot be unliked here. Any other value leaves the box unchecked and enabled.
            if (mList[position].isMessageLikeByUser.toString() == "Yes") {

                holder.chk_like.setChecked(true)
                holder.chk_like.setEnabled(false)

            } else {

                holder.chk_like.setChecked(false)
                holder.chk_like.setEnabled(true)

            }

            holder.chk_like.setOnCheckedChangeListener { buttonView, isChecked ->

                mView.setItemClick(position)

                if (isChecked) {

                    if (Utils.isLogin(mContext)) {

                        // A user liking their own reply gets the box reverted and a message, and
                        // no request is sent.
                        if (Utils.getUserID(mContext) == mList[position].senderID) {

                            holder.chk_like.setChecked(false)
                            Utils.showMessage(mContext, mContext.getString(R.string.m_sorry_you_cannot_like_your_review))

                        } else {

                            // A new presenter is built on each click. It gets the review's
                            // reviewChatSrNo as a string, the current user ID and the row
                            // position.
                            a_e_ReviewReply_Presenter(mContext, mView).LikeMediaStoryReviewMessage(
                                mList[position]?.reviewChatSrNo.toString(),
                                Utils.getUserID(mContext),
                                position
                            )
                        }
                    } else {

                        // The same constant serves as the request code and, as a string, as the
                        // flag_Reference extra.
                        mView.startActivityForResult(
                            Intent(
                                mView,
                                LoginActivity::class.java
                            ).putExtra(
                                Constants.flag_Reference,
                                Constants.reference_ViewAllReviewActivity_To_LoginActivity.toString()
                            ),
                            Constants.reference_ViewAllReviewActivity_To_LoginActivity
                        )
                        mView.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                    }
                }
            }

            // The user's own reply shows the edit icon without spam. Another user's reply shows
            // spam without edit. When logged out, neither is shown.
            if (Utils.isLogin(mContext)) {

                if (Utils.getUserID(mContext) == mList[position].senderID) {

                    holder.txt_spam.setVisibility(View.GONE)
                    holder.img_edit_review.setVisibility(View.VISIBLE)

                } else {

                    holder.txt_spam.setVisibility(View.VISIBLE)
                    holder.img_edit_review.setVisibility(View.GONE)

                }
            } else {
                holder.txt_spam.setVisibility(View.GONE)
                holder.img_edit_review.setVisibility(View.GONE)
            }

            holder.txt_spam.setOnClickListener {
                // Spam reports use the same reviewChatSrNo that the like and edit actions use.
                mView.reportAsSpam(mList[position].reviewChatSrNo.toString())
            }

            // The tag holds the position, but the click handler below uses the captured position
            // instead.
            holder.img_edit_review.tag = position
            holder.img_edit_review.setOnClickListener { view ->

                mView.setItemClick(position)
                // A fresh popup is built on each tap and anchored to the tapped icon.
                val popup = PopupMenu(mContext, view)

                popup.inflate(R.menu.edit_review)
                popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                    override fun onMenuItemClick(item: MenuItem): Boolean {

                        // Only action_edit is handled, and it returns true to consume the click.
                        // Any other item returns false.
                        when (item.itemId) {

                            R.id.action_edit -> {

                                // The current text, review id and position go to mView, which owns
                                // the editing.
                                mView.editComment(mList[position].messageText.toString(), mList[position].reviewChatSrNo.toString(), position)
                                return true
                            }
                        }

                        return false
                    }
                })
                popup.show()
            }

            // The picture and the name both open the profile screen with senderID under the key
            // "UserID".
            holder.img_review_user_profile.setOnClickListener {

                mView.startActivity(
                    Intent(
                        mContext,
                        AuthorMyAccountActivity::class.java
                    ).putExtra(
                        "UserID",
                        mList[position].senderID
                    )
                )
                mView.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            }

            holder.txt_review_user_name.setOnClickListener {

                mView.startActivity(
                    Intent(
                        mContext,
                        AuthorMyAccountActivity::class.java
                    ).putExtra(
                        "UserID",
                        mList[position].senderID
                    )
                )
                mView.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The item is changed in place, so every holder bound from mList sees the new text.
     * notifyDataSetChanged rebinds every row, not just this one. A position outside mList throws,
     * and nothing here catches it.
     */
    fun HideAndUpdateItem(position: Int, msgText: String) {

        mList[position].messageText = msgText
        notifyDataSetChanged()
    }

    // Every row gets its own view type, so holders are never reused across positions
    override fun getItemViewType(position: Int): Int {

        // The type values run from 0 to itemCount - 1, one per row.
        return position
    }
}
