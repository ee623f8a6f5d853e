/*
 * Binds a list of chapter reviews into rows of the review layout, one row per entry in mList. For
 * each row, onBindViewHolder copies the review's name, date, avatar, HTML comment, counts and
 * rating into the ViewHolder's views. It also wires the like, chat, edit, spam and profile actions
 * back to the host fragment, mView, or to a new eBookContentPreviewPresenter. Every listener
 * captures the bound position and reads mList at that index when it fires.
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
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.brilebex.R
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.activity.b_h_ViewChapter_ReviewReplay_Activity
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.fragment.eBookContentPreviewFragment
import com.brilebex.pojo.RatingAndReviewByBook
import com.brilebex.presenter.eBookContentPreviewPresenter
import com.squareup.picasso.Picasso

import de.hdodenhof.circleimageview.CircleImageView

class eBookChapterContentReview_Limited_Adapter(
    val mContext: Context,
    val mList: List<RatingAndReviewByBook>,
    val mView: eBookContentPreviewFragment
) : RecyclerView.Adapter<eBookChapterContentReview_Limited_Adapter.ViewHolder>() {

    /**
     * The shared fields set here belong to the companion object and outlive any single adapter
     * instance. Inside the class body, mContext, mList and mView still resolve to the constructor
     * properties, because instance members shadow companion members of the same name.
     */
    companion object {
        var mContext: Context? = null
        var mList: List<RatingAndReviewByBook>? = null
        var mView: eBookContentPreviewFragment? = null
        fun eBookContentReview_Limited_Adapter(
            context: Context,
            list: List<RatingAndReviewByBook>,
            activity: eBookContentPreviewFragment
        ) {
            mContext = context
            mList = list
            mView = activity
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_view_review, parent, false)
        )
    }


    /**
     * Returning the position gives every row its own view type, so a recycled holder is only ever
     * reused for the same position, and a fresh holder is inflated for each new position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return mList.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            holder.txt_review_user_name.text = mList[position].reviewerName
            holder.txt_date_of_review.text =
                Utils.convertDateYMD_To_DMYWithTextMonth(mList[position].entryDate.toString())
            Picasso.get().load(mList[position].userImagePath).placeholder(R.drawable.ic_user)
                .into(holder.img_review_user_profile)
            // From API 24 the flags overload is called with 0; older releases only have the
            // single-argument fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.txt_comment.text =
                    Html.fromHtml(Utils.html2text(mList[position].cReview.toString()), 0)
            } else {
                holder.txt_comment.text =
                    Html.fromHtml(Utils.html2text(mList[position].cReview.toString()))
            }
            holder.txt_like_count.text = mList[position].cReviewLikeByUsersCount
            holder.txt_review_count.text = mList[position].cReviewMessageCount
            // The rating bar is set only for a non-null, non-empty value above zero, such as
            // "3.5"; "0" leaves the bar untouched. A non-numeric string makes toFloat throw, and
            // the outer catch then skips every listener bound after this point for the row.
            if (mList[position].cRating != null) {
                if (mList[position].cRating.toString().isNotEmpty()) {
                    if (mList[position].cRating.toString().toFloat() > 0) {
                        holder.rb_user_rating.rating = mList[position].cRating.toString().toFloat()
                    }
                }
            }


            // The listener is cleared first so that setting isChecked below does not trigger a
            // like request for the row being bound.
            holder.chk_like.setOnCheckedChangeListener(null)
            // A review already liked by this user is shown checked and disabled, so the like
            // cannot be toggled off from here.
            if (mList[position].isReviewLikeByUser.toString() == "Yes") {

                holder.chk_like.isChecked = true
                holder.chk_like.isEnabled = false
            } else {
                holder.chk_like.isChecked = false
                holder.chk_like.isEnabled = true
            }
            // Only a change to checked does anything; unchecking, including the reset on the
            // own-review branch, is ignored, so that reset cannot loop back into this listener.
            holder.chk_like.setOnCheckedChangeListener { compoundButton, b ->

                if (b == true) {
                    if (Utils.isLogin(mContext)) {
                        // Compares the logged-in user with the review's author; users may not like
                        // their own review, so the box is unticked and a message is shown.
                        if (Utils.getUserID(mContext) == mList[position].userID) {
                            holder.chk_like.isChecked = false
                            Utils.showMessage(
                                mContext,
                                mContext.getString(R.string.m_sorry_you_cannot_like_your_review)
                            )
                        } else {

                            // A new presenter is built per tap and gets the review ID, the session
                            // user ID and the row position, so the fragment can tell which row the
                            // result belongs to.
                            eBookContentPreviewPresenter(
                                mContext,
                                mView
                            ).ChapterLikeReview(
                                mList[position]?.cReviewID.toString(),
                                Session.getUserProfile(mContext)?.userID.toString(),
                                position
                            )
                        }
                    } else {
                        mView.goIntoLogin()
                    }
                }
            }


            // The whole review item is serialised to JSON under the "ReviewChatData" extra for the
            // reply screen to read.
            holder.img_chat.setOnClickListener {
                mView.startActivity(
                    Intent(mContext, b_h_ViewChapter_ReviewReplay_Activity::class.java)
                        .putExtra(
                            "ReviewChatData",
                            Gson().toJson(mList[position])
                        )
                )
            }

            holder.img_edit_review.setOnClickListener {
                // The popup is anchored to the tapped edit icon. Only action_edit is handled: it
                // shows the fragment's comment field and submit button and returns true to consume
                // the click; any other item returns false.
                val popup = PopupMenu(mContext, it!!)
                //inflating menu from xml resource
                popup.inflate(R.menu.edit_review)
                //adding click listener
                popup.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.action_edit -> {
                            //show the comment editor
                            mView.rebc_comment?.visibility = View.VISIBLE
                            mView.rebc_submit_comment_button?.visibility = View.VISIBLE
                            true
                        }
                        else -> false
                    }
                }
                //displaying the popup
                popup.show()
            }


            // The spam link is visible only to a logged-in user who is not the author of this
            // review; it is hidden in every other case.
            if (Utils.isLogin(mContext)) {
                if (Utils.getUserID(mContext) == mList[position].userID) {
                    holder.txt_spam.visibility = View.GONE
                } else {
                    holder.txt_spam.visibility = View.VISIBLE
                }
            } else {
                holder.txt_spam.visibility = View.GONE
            }
            // Reports this row's review ID through the fragment, which handles the request.
            holder.txt_spam.setOnClickListener {
                mView.reportAsSpamChapter(
                    mList[position].cReviewID.toString()
                )
            }
            // The avatar and the reviewer name (next listener) both open the profile screen with
            // the same UserID extra.
            holder.img_review_user_profile.setOnClickListener {
                mView.startActivity(
                    Intent(mContext, AuthorMyAccountActivity::class.java)
                        .putExtra("UserID", mList[position].userID)
                )
            }
            holder.txt_review_user_name.setOnClickListener {
                mView.startActivity(
                    Intent(mContext, AuthorMyAccountActivity::class.java)
                        .putExtra("UserID", mList[position].userID)
                )
            }


        } catch (e: Exception) {
            // Any failure while binding is only logged, so a row can appear partly filled with
            // some listeners missing.
            e.printStackTrace()
        }
    }

    /**
     * Looks up every child view once when the holder is created, so binding does not repeat the
     * findViewById calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img_review_user_profile: CircleImageView = itemView.findViewById(R.id.img_review_user_profile)
        val txt_review_user_name: TextView = itemView.findViewById(R.id.txt_review_user_name)
        val rb_user_rating: AppCompatRatingBar = itemView.findViewById(R.id.rb_user_rating)
        val txt_comment: TextView = itemView.findViewById(R.id.txt_comment)
        val txt_like_count: TextView = itemView.findViewById(R.id.txt_like_count)
        val chk_like: CheckBox = itemView.findViewById(R.id.chk_like)
        val txt_review_count: TextView = itemView.findViewById(R.id.txt_review_count)
        val img_chat: ImageView = itemView.findViewById(R.id.img_chat)
        val img_edit_review: ImageView = itemView.findViewById(R.id.img_edit_review)
        val txt_spam: TextView = itemView.findViewById(R.id.txt_spam)
        val txt_date_of_review: TextView = itemView.findViewById(R.id.txt_date_of_review)


    }

}
