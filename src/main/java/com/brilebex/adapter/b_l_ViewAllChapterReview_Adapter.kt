/*
 * Shows a list of chapter reviews in a RecyclerView and wires each row's actions back to the
 * owning reviews activity. Rows are appended through add or addAll and wiped with removeAll, and
 * each change notifies the RecyclerView. Binding fills the row from one RatingAndReviewByBook and
 * attaches listeners. The like box goes through AllReviewByChapterPresenter or, for a guest, to
 * the login screen. Chat, spam and profile taps call the activity or start another screen. Every
 * listener reads mList at the position captured during binding.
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
import com.brilebex.activity.b_g_ViewAllReviewByChapter_Activity
import com.brilebex.activity.b_h_ViewChapter_ReviewReplay_Activity
import com.brilebex.application.Constants
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.RatingAndReviewByBook
import com.brilebex.presenter.AllReviewByChapterPresenter
import de.hdodenhof.circleimageview.CircleImageView

class b_l_ViewAllChapterReview_Adapter(val mContext: Context, val mView: b_g_ViewAllReviewByChapter_Activity) : RecyclerView.Adapter<b_l_ViewAllChapterReview_Adapter.ViewHolder>() {

    /**
     * Every method below dereferences this with !!, so it must never be set to null from outside.
     */
    var mList: ArrayList<RatingAndReviewByBook>? = ArrayList<RatingAndReviewByBook>()

    fun isEmpty(): Boolean {
        return itemCount == 0
    }

    /**
     * Each item goes through add, so the RecyclerView gets one insertion notice per element rather
     * than one range notice.
     */
    fun addAll(mcList: java.util.ArrayList<RatingAndReviewByBook>) {
        for (mc in mcList) {
            add(mc)
        }
    }

    fun add(mc: RatingAndReviewByBook) {
        mList!!.add(mc)
        // The new element is last, so its index is size - 1: after adding to a list of 3 items the
        // size is 4 and position 3 is reported.
        notifyItemInserted(mList!!.size - 1)
    }

    /**
     * Remove all items from the list
     */
    fun removeAll() {
        mList!!.clear()
        // After the old list is cleared it is swapped for a fresh one, and notifyDataSetChanged
        // makes every visible row rebind against the empty list.
        mList = java.util.ArrayList<RatingAndReviewByBook>()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_view_review, parent, false))
    }

    override fun getItemCount(): Int {
        return mList!!.size
    }

    /**
     * The whole bind runs inside try, so a failure such as toFloat on a non-numeric rating only
     * prints a stack trace and leaves the rest of that row's views and listeners as they were.
     */
    override fun onBindViewHolder(holder: ViewHolder, i: Int) {

        try {
            holder.txt_review_user_name.setText(mList!!.get(i).reviewerName)
            holder.txt_date_of_review.setText(Utils.convertDateYMD_To_DMYWithTextMonth(mList!!.get(i).entryDate.toString()))
            val userImage = mList!!.get(i).userImagePath.toString()
            Utils.loadImage(userImage, holder.img_review_user_profile)
            // The two-argument fromHtml with FROM_HTML_MODE_LEGACY needs API 24 (N), so older
            // devices use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.txt_comment.setText(Html.fromHtml(Utils.html2text(mList!!.get(i).cReview.toString()),Html.FROM_HTML_MODE_LEGACY))
            } else {
                holder.txt_comment.setText(Html.fromHtml(Utils.html2text(mList!!.get(i).cReview.toString())))
            }
            holder.txt_like_count.setText(mList!!.get(i).cReviewLikeByUsersCount)
            holder.txt_review_count.setText(mList!!.get(i).cReviewMessageCount)
            // The rating bar is set only for a non-null, non-empty value above zero: "3.5" shows
            // 3.5 stars, while "0" or "" leave the bar untouched.
            if (mList!!.get(i).cRating != null) {
                if (mList!!.get(i).cRating.toString().length > 0) {
                    if (mList!!.get(i).cRating.toString().toFloat() > 0) {
                        holder.rb_user_rating.setRating(mList!!.get(i).cRating.toString().toFloat())
                    }
                }
            }

            // The old listener is removed first so that setting isChecked below does not fire a
            // like request left over from an earlier binding.
            holder.chk_like.setOnCheckedChangeListener(null)
            // A review already liked by this user stays checked and disabled, so it cannot be
            // unliked from here.
            if (mList!!.get(i).isReviewLikeByUser.toString() == "Yes") {
                //Like Check by current User
                holder.chk_like.isChecked = true
                holder.chk_like.isEnabled = false
            } else {
                holder.chk_like.isChecked = false
                holder.chk_like.isEnabled = true
            }

            // Only a change to checked does anything; unchecking, including the reset to false
            // below, is ignored.
            holder.chk_like.setOnCheckedChangeListener { compoundButton, b ->

                if (b) {
                    if (Utils.isLogin(mContext)) {
                        val getUserID = Utils.getUserID(mContext)
                        // A user cannot like their own review: the box is reverted and a message
                        // is shown.
                        if (getUserID == mList!!.get(i).userID) {
                            holder.chk_like.isChecked = false
                            Utils.showMessage(mContext, mContext.getString(R.string.m_sorry_you_cannot_like_your_review))
                        } else {
                            // A new presenter is built for each tap, and the row position i is
                            // passed along with the review and user IDs.
                            val presenter = AllReviewByChapterPresenter(mContext, mView)
                            presenter.ChapterLikeReview(mList!!.get(i)?.cReviewID.toString(), Session.getUserProfile(mContext)?.userID.toString(), i)
                        }
                    } else {
                        // A guest is sent to LoginActivity for a result, and the same constant
                        // serves as both the reference extra and the request code.
                        mView.startActivityForResult(Intent(mView, LoginActivity::class.java).putExtra(Constants.flag_Reference, Constants.reference_ViewAllReviewActivity_To_LoginActivity.toString()), Constants.reference_ViewAllReviewActivity_To_LoginActivity)
                        mView.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                    }
                }

            }

//           Open review chat
            holder.img_chat.setOnClickListener {
                // The activity is told which row was opened before the reply screen starts, and
                // the full review is passed to it as JSON under "ReviewChatData".
                mView.setItemClick(i)
                val gson: Gson = Gson()
                mView.startActivity(Intent(mView, b_h_ViewChapter_ReviewReplay_Activity::class.java).putExtra("ReviewChatData", gson.toJson(mList!!.get(i))))

            }

//           Report As Spam
            if (Utils.isLogin(mContext)) {
                // The spam link is shown only to a logged-in user looking at someone else's
                // review, and is hidden for guests and for the author.
                val getUserID = Utils.getUserID(mContext)
                if (getUserID == mList!!.get(i).userID) {
                    holder.txt_spam.setVisibility(View.GONE)
                } else {
                    holder.txt_spam.setVisibility(View.VISIBLE)
                }
            } else {
                holder.txt_spam.setVisibility(View.GONE)
            }
            holder.txt_spam.setOnClickListener {

                // Only the review ID is handed to the activity, which performs the report.
                mView.reportAsSpamChapterMsg(mList!!.get(i).cReviewID.toString())
            }

            //      OnClick CircleImage
            holder.img_review_user_profile.setOnClickListener {
                // The avatar and the name both open the reviewer's account screen, passing userID
                // under the "UserID" extra.
                mView.startActivity(Intent(mContext, AuthorMyAccountActivity::class.java).putExtra("UserID", mList!!.get(i).userID))
                mView.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            }

            holder.txt_review_user_name.setOnClickListener {
                mView.startActivity(Intent(mContext, AuthorMyAccountActivity::class.java).putExtra("UserID", mList!!.get(i).userID))
                mView.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each position is its own view type, so a ViewHolder is recycled only for the row at the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The views are looked up once when the holder is created and then reused on each bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img_review_user_profile = itemView.findViewById<CircleImageView>(R.id.img_review_user_profile)
        val txt_review_user_name = itemView.findViewById<TextView>(R.id.txt_review_user_name)
        val rb_user_rating = itemView.findViewById<AppCompatRatingBar>(R.id.rb_user_rating)
        val txt_comment = itemView.findViewById<TextView>(R.id.txt_comment)
        val txt_like_count = itemView.findViewById<TextView>(R.id.txt_like_count)
        val chk_like = itemView.findViewById<CheckBox>(R.id.chk_like)
        val txt_review_count = itemView.findViewById<TextView>(R.id.txt_review_count)
        val img_chat = itemView.findViewById<ImageView>(R.id.img_chat)
        val txt_spam = itemView.findViewById<TextView>(R.id.txt_spam)
        val txt_date_of_review: TextView = itemView.findViewById(R.id.txt_date_of_review)
    }
}
