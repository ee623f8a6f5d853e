/*
 * Binds a list of book ratings and reviews into RecyclerView rows on the audio play detail screen.
 * Each row shows the reviewer, date, rating, review text and counts, plus like, reply, edit, spam
 * and profile actions. onCreateViewHolder inflates a row, ViewHolder caches its views once, and
 * onBindViewHolder fills them and wires the actions. The actions hand work back to the activity
 * passed in: likes go through a presenter built with that activity, reply, profile and login
 * screens are started from it, and spam reports call its reportAsSpamBook.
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
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.brilebex.R
import com.brilebex.activity.LoginActivity
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.activity.audio.a_b_AudioPlayDetail_Activity
import com.brilebex.activity.audio.a_e_ReviewReply_Activity
import com.brilebex.application.Constants
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.RatingAndReviewByBook
import com.brilebex.presenter.audio.a_b_AudioPlayDetail_Presenter
import com.squareup.picasso.Picasso

import de.hdodenhof.circleimageview.CircleImageView

/**
 * mContext supplies strings, login checks and intents, mList is the reviews in display order, and
 * mView is the activity that starts screens and receives presenter callbacks.
 */
class a_b_AudioPlayRatingReview_LimitedAdapter(
    val mContext: Context,
    val mList: List<RatingAndReviewByBook>,
    val mView: a_b_AudioPlayDetail_Activity
) : RecyclerView.Adapter<a_b_AudioPlayRatingReview_LimitedAdapter.ViewHolder>() {

   /**
    * These fields are shared by every adapter instance. Inside instance methods, the constructor
    * properties with the same names take precedence, so binding reads those properties and not
    * these fields.
    */
   companion object {
        var mContext:Context?=null
        var mList:List<RatingAndReviewByBook>?=null
        var mView: a_b_AudioPlayDetail_Activity?=null

        /**
         * Overwrites the three shared fields, so they hold whatever the most recent call passed.
         */
        fun BookReviewAdapterLimited(
            context: Context,
            list: List<RatingAndReviewByBook>,
            activity: a_b_AudioPlayDetail_Activity
        ) {
            mContext = context
            mList = list
            mView = activity
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row root's layout params are resolved against it.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_view_review, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = mList.size

    /**
     * Every listener set here captures the bind-time position and reads mList at that index when
     * it fires.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any other exception stops the rest of this row's binding; it is only printed.
        try {
                        holder.txt_review_user_name.text=mList[position].getReviewerName()
                        holder.txt_date_of_review.text=(Utils.convertDateYMD_To_DMYWithTextMonth(mList[position].getEntryDate().toString()))

                        // An empty path becomes null, so Picasso just shows the placeholder.
                        // Picasso throws on an empty path string, and that exception would skip
                        // the rest of this row's binding.
                        Picasso.get()
                            .load(mList[position].getUserImagePath()?.takeIf { it.isNotEmpty() })
                            .placeholder(R.drawable.ic_user)
                            .into(holder.img_review_user_profile)

                        // On API 24 and later, the non-deprecated overload with the legacy flag is
                        // used; older devices only have the single-argument form.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            holder.txt_comment.setText(Html.fromHtml(Utils.html2text(mList?.get(position)?.getReview().toString()), Html.FROM_HTML_MODE_LEGACY))
                        } else {
                            holder.txt_comment.setText(Html.fromHtml(Utils.html2text(mList?.get(position)?.getReview().toString())))
                        }

                        holder.txt_like_count.text=(mList!![position].getReviewLikeByUsersCount())
                        holder.txt_review_count.text=(mList!![position].getReviewMessageCount())

                        // The rating is applied only when its text parses to a number above zero.
                        // For example, "3.5" sets 3.5 stars, while "", "0" or "abc" leave the bar
                        // as it is.
                        if (mList!![position].getRating()!=null && mList!![position].getRating().toString().length > 0) {
                            if ((mList!![position].getRating().toString().toFloatOrNull() ?: 0f) > 0) {
                                holder.rb_user_rating.setRating(mList!![position].getRating().toString().toFloat())
                            }
                        }

                        // Detaching the listener first keeps the isChecked changes below from
                        // firing a like request during binding.
                        holder.chk_like.setOnCheckedChangeListener(null)
                        // A review the user has already liked stays checked and disabled, so it
                        // cannot be unliked from this row.
                        if (mList!![position].getIsReviewLikeByUser().toString() == "Yes") {
                            holder.chk_like.isChecked = true
                            holder.chk_like.isEnabled=false
                        } else {
                            holder.chk_like.isChecked = false
                            holder.chk_like.isEnabled = true
                        }
                        // Only a change to checked does anything; unchecking, including the reset
                        // below, falls through with no effect.
                        holder.chk_like.setOnCheckedChangeListener { buttonView, isChecked ->
                                if (isChecked) {
                                    if (Utils.isLogin(mContext)) {
                                        // Liking your own review is refused: the box is reset to
                                        // unchecked and a message is shown.
                                        if (Utils.getUserID(mContext).equals(mList!![position].getUserID())) {
                                            holder.chk_like.isChecked = false
                                            Utils.showMessage(mContext, mContext.getString(R.string.m_sorry_you_cannot_like_your_review))
                                        } else {
                                            // A new presenter is built for each like. It receives
                                            // the review ID, the session user's ID and this row's
                                            // position.
                                            val obj_pr=a_b_AudioPlayDetail_Presenter(mContext,mView)
                                            obj_pr.LikeMediaStoryReview(
                                               mList.get(position)?.getReviewID().toString(),
                                               Session.getUserProfile(mContext)?.getUserID().toString(),
                                               position
                                            )
                                            // Disabling the box stops further toggles on this row
                                            // once the request is sent.
                                            holder.chk_like.isEnabled = false
                                        }
                                    } else {
                                        // The same reference constant serves as the request code
                                        // and, as a string, the flag extra, so the activity can
                                        // tell this login result apart.
                                        mView.startActivityForResult(Intent(mContext, LoginActivity::class.java).putExtra(Constants.flag_Reference, Constants.reference_BookDetailActivity_To_LoginActivity.toString()), Constants.reference_BookDetailActivity_To_LoginActivity)
                                    }
                                }
                        }
                        holder.img_chat.setOnClickListener {
                            // The whole review object is serialized with Gson so the reply screen
                            // receives all of its fields under one extra.
                            mView.startActivity(Intent(mContext, a_e_ReviewReply_Activity::class.java).putExtra("ReviewChatData", Gson().toJson(mList!![position])))
                        }

                        holder.img_edit_review.setOnClickListener { v ->
                            val popup = PopupMenu(mContext, v!!)
                            popup.inflate(R.menu.edit_review)
                            popup.setOnMenuItemClickListener { item ->
                                if (item.itemId == R.id.action_edit) {
                                    // The edit action reveals the comment field and submit button
                                    // in the activity's own layout, not in this row. Returning
                                    // true marks the item as handled; other items return false.
                                    mView.findViewById<EditText>(R.id.edt_comment_audio).visibility = View.VISIBLE
                                    mView.findViewById<AppCompatButton>(R.id.btn_submit_audio).visibility = View.VISIBLE

                                    true
                                } else {
                                    false
                                }
                            }
                            popup.show()
                        }
                        // Users cannot report their own review as spam
                        if (Utils.isLogin(mContext)) {
                            if (Utils.getUserID(mContext).equals(mList?.get(position)?.getUserID())) {
                                holder.txt_spam.visibility = View.GONE
                            } else {
                                holder.txt_spam.visibility = View.VISIBLE
                            }
                        } else {
                            // Logged-out users never see the spam link either.
                            holder.txt_spam.visibility = View.GONE
                        }
                        // Only the review ID is sent; the activity's reportAsSpamBook makes the
                        // report.
                        holder.txt_spam.setOnClickListener {
                            mView.reportAsSpamBook(mList?.get(position)?.getReviewID().toString())
                        }
                        // The avatar and the name both open the reviewer's account screen, passing
                        // the reviewer's UserID.
                        holder.img_review_user_profile.setOnClickListener {
                            mView.startActivity(
                                Intent(mContext, AuthorMyAccountActivity::class.java).putExtra("UserID", mList[position].getUserID())
                            )
                        }
                        holder.txt_review_user_name.setOnClickListener {
                            mView.startActivity(
                                Intent(mContext, AuthorMyAccountActivity::class.java).putExtra("UserID", mList[position].getUserID())
                            )
                        }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Giving each position its own view type means a holder is only ever rebound to the same row,
     * so values left unset in binding, such as a skipped rating, cannot leak from another row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Views are looked up once when the holder is created, so binding does not search the row's
     * view tree again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img_review_user_profile: CircleImageView =itemView.findViewById(R.id.img_review_user_profile)
        val txt_review_user_name: TextView =itemView.findViewById(R.id.txt_review_user_name)
        val rb_user_rating: AppCompatRatingBar =itemView.findViewById(R.id.rb_user_rating)
        val txt_comment: TextView =itemView.findViewById(R.id.txt_comment)
        val txt_like_count: TextView =itemView.findViewById(R.id.txt_like_count)
        val chk_like: CheckBox =itemView.findViewById(R.id.chk_like)
        val txt_review_count: TextView =itemView.findViewById(R.id.txt_review_count)
        val img_chat: ImageView =itemView.findViewById(R.id.img_chat)
        val img_edit_review: ImageView =itemView.findViewById(R.id.img_edit_review)
        val txt_spam: TextView =itemView.findViewById(R.id.txt_spam)
        val txt_date_of_review:TextView=itemView.findViewById(R.id.txt_date_of_review)
    }
}
