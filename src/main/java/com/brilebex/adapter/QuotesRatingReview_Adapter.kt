/*
 * Shows the reviews of a quote as rows in a RecyclerView and sends row actions back to the hosting
 * QuotesCommentActivity. Callers fill the list through add or addAll and empty it with removeAll,
 * and each of these notifies the adapter. Binding fills the reviewer name, date, avatar, HTML
 * review text, like and reply counts. It also wires the like checkbox, chat icon, spam link and
 * profile taps. Likes go through a new QuotesCommentPresenter bound to the activity, spam reports
 * go to the activity's reportAsSpam, and the other taps start activities from mView.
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
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.brilebex.R
import com.brilebex.activity.LoginActivity
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.activity.b_f_ViewReviewReplay_Activity
import com.brilebex.activity.quotes.QuotesCommentActivity
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.pojo.RatingAndReviewByBook
import com.brilebex.presenter.quotes.QuotesCommentPresenter

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

class QuotesRatingReview_Adapter(val mContext: Context, val mView: QuotesCommentActivity) :
    RecyclerView.Adapter<QuotesRatingReview_Adapter.ViewHolder>() {
    /**
     * Starts non-null and removeAll puts a new list back, so every access here unwraps it with !!.
     */
    var mList: ArrayList<RatingAndReviewByBook>? = ArrayList()
    val isEmpty: Boolean
        get() = itemCount == 0

    /**
     * Adds the items one at a time, so the adapter gets one insertion notice per item rather than
     * a single range notice.
     */
    fun addAll(mcList: ArrayList<RatingAndReviewByBook>) {
        for (mc in mcList) {
            add(mc)
        }
    }

    fun add(mc: RatingAndReviewByBook) {
        mList!!.add(mc)
        // The new item is always appended, so its index is the new size minus one; for example, a
        // third item is announced at index 2.
        notifyItemInserted(mList!!.size - 1)
    }

    fun removeAll() {
        mList!!.clear()
        // Swaps in a new list after clearing the old one, then forces a full rebind because every
        // row is gone.
        mList = ArrayList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_view_review, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList!!.size
    }

    /**
     * Any exception while binding is only printed, so a failing row keeps whatever it had been
     * bound to so far.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // The rating bar from the shared review layout is hidden for every quote review.
            holder.rb_user_rating.visibility = View.GONE
            holder.txt_review_user_name.text = mList!![position].reviewerName
            holder.txt_date_of_review.text = Utils.convertDateYMD_To_DMYWithTextMonth("${mList!![position].entryDate}")
            Utils.loadImage("${mList!![position].userImagePath}", holder.img_review_user_profile)
            // On API 24 and above the flag form of fromHtml is used, and older versions use the
            // single-argument form; in both the review first passes through Utils.html2text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.txt_comment.text = Html.fromHtml(
                    Utils.html2text("${mList!![position].review}"), Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                holder.txt_comment.text = Html.fromHtml(Utils.html2text("${mList!![position].review}"))
            }
            holder.txt_like_count.text=mList!![position].reviewLikeByUsersCount
            holder.txt_review_count.text=mList!![position].reviewMessageCount

            // Removes the old listener first, so setting isChecked from the data below cannot fire
            // a listener from an earlier binding of this holder.
            holder.chk_like.setOnCheckedChangeListener(null)
            // The template turns a null flag into the text "null", so only an exact "Yes" counts
            // as liked; a liked row is checked and disabled, so the like cannot be undone here.
            if ("${mList!![position].isReviewLikeByUser}".equals("Yes")){
                holder.chk_like.isChecked=true
                holder.chk_like.isEnabled=false
            }else{
                holder.chk_like.isChecked=false
                holder.chk_like.isEnabled=true
            }

            //Check Like for review
            holder.chk_like.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked){
                    if (Utils.isLogin(mContext)){
                       // Users cannot like their own review: the box is unchecked again, and that
                       // unchecking calls this listener with isChecked false, which does nothing.
                       if (Utils.getUserID(mContext).equals(mList!![position].userID)){
                           holder.chk_like.isChecked=false
                           Utils.showMessage(mContext,mContext.getString(R.string.m_sorry_you_cannot_like_your_review))
                       }else{
                           val  presenter = QuotesCommentPresenter(mContext, mView)
                           // Sends the like with the bound position, the active flag, the device
                           // id and the device type.
                           presenter.LikeQuotesReview(
                               Utils.getUserID(mContext),
                               "${mList!![position]?.reviewID}",
                               Constants.is_active_Y(),
                               Utils.getDeviceUniqId(mContext),
                               Constants.device_Type,
                               position)
                       }
                    }else{
                        // Users who are not logged in are sent to the login screen instead of
                        // liking.
                        val intent=Intent(mView,LoginActivity::class.java)
                        mView.startActivity(intent)
                        mView.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                    }
                }
            }


            //Go to Chat Activity
            holder.img_chat.setOnClickListener {
                // Passes the whole review as Gson JSON under "ReviewChatData", with "Type" set to
                // the quotes flag.
                mView.startActivity(
                    Intent(mView, b_f_ViewReviewReplay_Activity::class.java)
                        .putExtra("Type", Constants.flag_Quotes)
                        .putExtra("ReviewChatData", Gson().toJson(mList!![position]))
                )
            }

            //Manage Spam
            if (Utils.isLogin(mContext)){
                // The spam link is shown only to logged-in users looking at someone else's review.
                if (Utils.getUserID(mContext).equals(mList!![position].userID)){
                    holder.txt_spam.visibility=View.GONE
                }else{
                    holder.txt_spam.visibility=View.VISIBLE
                }
            }else{
                holder.txt_spam.visibility=View.GONE
            }

            holder.txt_spam.setOnClickListener {
                mView.reportAsSpam("${mList!![position].reviewID}")
            }

            // The avatar and the name both open the reviewer's account screen with their user ID.
            holder.img_review_user_profile.setOnClickListener {
                mView.startActivity(
                    Intent(mContext, AuthorMyAccountActivity::class.java)
                        .putExtra("UserID", mList!![position].userID))
                mView.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            }

            holder.txt_review_user_name.setOnClickListener {
                mView.startActivity(
                    Intent(mContext, AuthorMyAccountActivity::class.java)
                        .putExtra("UserID", mList!![position].userID))
                mView.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Giving each position its own view type keeps RecyclerView from reusing a holder for a
     * different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Looks up each child view once per inflated row, so binding does not search the view tree
     * again.
     */
    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val img_review_user_profile: CircleImageView
        val txt_review_user_name: TextView
        val rb_user_rating: AppCompatRatingBar
        val txt_comment: TextView
        val txt_like_count: TextView
        val chk_like: CheckBox
        val txt_review_count: TextView
        val img_chat: ImageView
        val txt_spam: TextView
        val txt_date_of_review: TextView

        init {
            img_review_user_profile = itemView.findViewById(R.id.img_review_user_profile)
            txt_review_user_name = itemView.findViewById(R.id.txt_review_user_name)
            rb_user_rating = itemView.findViewById(R.id.rb_user_rating)
            txt_comment = itemView.findViewById(R.id.txt_comment)
            txt_like_count = itemView.findViewById(R.id.txt_like_count)
            chk_like = itemView.findViewById(R.id.chk_like)
            txt_review_count = itemView.findViewById(R.id.txt_review_count)
            img_chat = itemView.findViewById(R.id.img_chat)
            txt_spam = itemView.findViewById(R.id.txt_spam)
            txt_date_of_review = itemView.findViewById(R.id.txt_date_of_review)
        }
    }

}
