/*
 * Fills a RecyclerView with review rows for an audio item, each showing reviewer name, formatted
 * date, avatar, review text, like and reply counts and a rating. Rows are built in
 * onBindViewHolder, where the like checkbox either calls the presenter's LikeMediaStoryReview or
 * sends a logged-out user to LoginActivity for a result. The chat icon opens the reply screen with
 * the row serialized by Gson, and the spam label calls back into the hosting activity's
 * reportAsSpam. The list grows through add and addAll and is reset by removeAll.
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
import com.brilebex.activity.audio.a_d_view_all_audio_rating_review_Activity
import com.brilebex.activity.audio.a_e_ReviewReply_Activity
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.pojo.RatingAndReviewByBook
import com.brilebex.presenter.audio.a_d_view_all_audio_rating_review_Presenter

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

class a_d_view_all_audio_rating_review_Adapter (val mContext: Context, val mView: a_d_view_all_audio_rating_review_Activity) : RecyclerView.Adapter<a_d_view_all_audio_rating_review_Adapter.ViewHolder>()
{
    /**
     * Declared nullable but starts non-null; every access uses !!, so setting it to null would
     * make each method throw.
     */
    var mList: ArrayList<RatingAndReviewByBook>? = ArrayList()

    fun isEmpty():Boolean{
        return itemCount==0
    }

    /**
     * Adds items one at a time, so each insert gets its own notification; an empty list changes
     * nothing.
     */
    fun addAll(mcList: ArrayList<RatingAndReviewByBook>) {
        for (mc in mcList) {add(mc)}
    }

    fun add(mc: RatingAndReviewByBook) {
        mList!!.add(mc)
        // Notifies the new last index, e.g. a list of 3 grows to 4 and position 3 is reported.
        notifyItemInserted(mList!!.size - 1)
    }

    fun removeAll() {
        mList!!.clear()
        // Swaps in a fresh list after clearing; notifyDataSetChanged is used because every
        // position disappears at once.
        mList= ArrayList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): a_d_view_all_audio_rating_review_Adapter.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.adapter_view_review, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return mList!!.size
    }

    /**
     * Gives each position its own view type, so RecyclerView pools holders per position and reuses
     * a holder only for that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        try {

            holder.txt_review_user_name.text = mList!![position].reviewerName
            holder.txt_date_of_review.text = Utils.convertDateYMD_To_DMYWithTextMonth(mList!![position].entryDate.toString())
            Utils.loadImage(mList!![position].userImagePath.toString(),holder.img_review_user_profile)

            // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists from API 24 (N); older
            // devices use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.txt_comment.text =  Html.fromHtml(Utils.html2text(mList!![position].review.toString()),Html.FROM_HTML_MODE_LEGACY)
            } else {
                holder.txt_comment.text =  Html.fromHtml(Utils.html2text(mList!![position].review.toString()))
            }

            holder.txt_like_count.text=mList!![position].reviewLikeByUsersCount

            holder.txt_review_count.text=mList!![position].reviewMessageCount

            // The bar is set only for a non-blank rating above zero; a blank or "0" rating leaves
            // the bar untouched.
            if (mList!![position].rating != null && mList!![position].rating.toString().length > 0) {
                if (mList!![position].rating.toString().toFloat() > 0.0f) {
                    holder.rb_user_rating.rating =mList!![position].rating.toString().toFloat()
                }
            }

            // Detaches the old listener first, so setting isChecked below does not run the like
            // logic.
            holder.chk_like.setOnCheckedChangeListener(null)
            // Only the exact string "Yes" counts as liked; a liked review is locked checked and
            // disabled, so it cannot be unliked here.
            if (mList!![position].isReviewLikeByUser.toString()== "Yes")
            {
                holder.chk_like.isChecked=true
                holder.chk_like.isEnabled=false
            }
            else
            {
                holder.chk_like.isChecked=false
                holder.chk_like.isEnabled=true
            }

            // Only a check is handled; unchecking does nothing. The position used inside is the
            // one captured when the row was bound.
            holder.chk_like.setOnCheckedChangeListener { buttonView, isChecked ->

                if (isChecked)
                {
                    if (Utils.isLogin(mContext))
                    {
                        if (Utils.getUserID(mContext)==mList!![position].userID)
                        {
                            // Resetting the box re-enters this listener with isChecked false,
                            // which is ignored.
                            holder.chk_like.isChecked=false
                            Utils.showMessage(mContext,mContext.getString(R.string.m_sorry_you_cannot_like_your_review))
                        }
                        else
                        {
                            // Creates a new presenter on each like and passes the position so the
                            // result can be matched to this row.
                            a_d_view_all_audio_rating_review_Presenter(mContext,mView)
                                    .LikeMediaStoryReview(mList!![position]?.reviewID.toString(),Utils.getUserID(mContext),position)
                        }

                    }
                    else
                    {
                        // The same constant is used as the string extra and as the request code,
                        // so the activity's result handler sees it on return.
                        mView.startActivityForResult(Intent(mView, LoginActivity::class.java).putExtra(Constants.flag_Reference, Constants.reference_ViewAllReviewActivity_To_LoginActivity.toString()), Constants.reference_ViewAllReviewActivity_To_LoginActivity)
                        mView.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)

                    }
                }

            }


            holder.img_chat.setOnClickListener {
                // Sends the whole review as JSON under "ReviewChatData"; the reply screen has to
                // parse the same shape.
                mView.startActivity(Intent(mView, a_e_ReviewReply_Activity::class.java).putExtra("ReviewChatData", Gson().toJson(mList!![position])))
            }


            // The spam label appears only for a logged-in user viewing someone else's review.
            if (Utils.isLogin(mContext))
            {
                if (Utils.getUserID(mContext) == mList!![position].userID) {
                    holder.txt_spam.visibility = View.GONE
                }
                else
                {
                    holder.txt_spam.visibility = View.VISIBLE
                }
            }
            else
            {
                holder.txt_spam.visibility = View.GONE
            }

            holder.txt_spam.setOnClickListener {
                // The click listener is attached even while the label is hidden; the activity
                // receives the review ID as a string.
                mView.reportAsSpam(mList!![position].reviewID.toString())
            }



            holder.img_review_user_profile.setOnClickListener {
                // The avatar and the name both open the reviewer's account screen with the same
                // "UserID" extra.
                mView.startActivity(Intent(mContext, AuthorMyAccountActivity::class.java).putExtra("UserID", mList!![position].userID))

                mView.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            }

            holder.txt_review_user_name.setOnClickListener {

                mView.startActivity(Intent(mContext, AuthorMyAccountActivity::class.java).putExtra("UserID",mList!![position].userID))

                mView.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            }
        } catch (ex: Exception) {
            // Any failure while binding is printed and swallowed, so a bad row can stay partly
            // filled instead of crashing the list.
            ex.printStackTrace()
        }
    }


    /**
     * Looks each child view up once when the holder is created, so binding only assigns values.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val img_review_user_profile= itemView.findViewById<CircleImageView>(R.id.img_review_user_profile)
        val txt_review_user_name= itemView.findViewById<TextView>(R.id.txt_review_user_name)
        val rb_user_rating= itemView.findViewById<AppCompatRatingBar>(R.id.rb_user_rating)
        val txt_comment= itemView.findViewById<TextView>(R.id.txt_comment)
        val txt_like_count= itemView.findViewById<TextView>(R.id.txt_like_count)
        val chk_like= itemView.findViewById<CheckBox>(R.id.chk_like)
        val txt_review_count= itemView.findViewById<TextView>(R.id.txt_review_count)
        val img_chat= itemView.findViewById<ImageView>(R.id.img_chat)
        val txt_spam= itemView.findViewById<TextView>(R.id.txt_spam)

        val txt_date_of_review= itemView.findViewById<TextView>(R.id.txt_date_of_review)

    }
}
