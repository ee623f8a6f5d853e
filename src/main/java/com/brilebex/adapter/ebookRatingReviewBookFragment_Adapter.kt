/*
 * Binds each RatingAndReviewByBook in mList to one review row, showing the reviewer's name,
 * picture and date, the star rating, the comment text and the like and reply counts. Taps on a row
 * go back to the host eBookDetailActivity. A like goes through ebookdetailPresenter.LikeReview,
 * and reporting spam calls mView.reportAsSpamRating. The chat, profile and edit actions open other
 * screens or show a layout in that activity. The login state and user ID from Utils decide whether
 * a like is sent or sends the user to LoginActivity, and whether the spam link appears.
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

import com.google.gson.Gson
import com.brilebex.R
import com.brilebex.activity.LoginActivity
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.activity.b_e_ViewAllReviewsByBook_Activity
import com.brilebex.activity.b_f_ViewReviewReplay_Activity
import com.brilebex.activity.ebookdetail.eBookDetailActivity
import com.brilebex.application.Constants
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.RatingAndReviewByBook
import com.brilebex.presenter.ebookdetail.ebookdetailPresenter
import com.squareup.picasso.Picasso

import de.hdodenhof.circleimageview.CircleImageView

/**
 * mView does two jobs: it is the Activity used to start screens and find views, and it is the view
 * handed to the presenter.
 */
class ebookRatingReviewBookFragment_Adapter(val mContext: Context, val mList: List<RatingAndReviewByBook>, val mView: eBookDetailActivity) :
    RecyclerView.Adapter<ebookRatingReviewBookFragment_Adapter.ViewHolder>() {
    companion object {
        var mContext: Context? = null
        var mList: List<RatingAndReviewByBook>? = null
        var mView1: b_e_ViewAllReviewsByBook_Activity? = null
    }

    /**
     * The row is inflated without attaching it to parent, because RecyclerView attaches the
     * returned view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_view_review, parent, false)
        return ViewHolder(view)
    }

    /**
     * Each child view is looked up once when the holder is created, so binding only has to assign
     * values.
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

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // All binding runs inside one try block, so an exception at any step leaves the rest of
        // the row unbound and only prints the stack trace.
        try {
            holder.txt_review_user_name.text = mList[position].reviewerName
            // The entry date is converted to a string, and Utils rewrites it from year-month-day
            // order to day-month-year order with a text month.
            holder.txt_date_of_review.text =
                Utils.convertDateYMD_To_DMYWithTextMonth(
                    mList[position].entryDate.toString()
                )
            // Picasso shows ic_user until the reviewer's image has loaded.
            Picasso.get().load(mList[position].userImagePath)
                .placeholder(R.drawable.ic_user).into(holder.img_review_user_profile)
            // The Html.fromHtml overload with a mode flag needs API 24 (N), so older versions use
            // the one-argument form; in both cases the review is first passed through
            // Utils.html2text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.txt_comment.text = Html.fromHtml(
                    Utils.html2text(
                        mList[position].review.toString()
                    ), Html.FROM_HTML_MODE_LEGACY
                )

            } else {
                holder.txt_comment.text = Html.fromHtml(
                    Utils.html2text(
                        mList[position].review.toString()
                    )
                )

            }

            holder.txt_like_count.text = mList[position].reviewLikeByUsersCount
            holder.txt_review_count.text = mList[position].reviewMessageCount
            // The bar is only set when rating is non-null, non-empty and above zero. For example,
            // "3.5" gives 3.5 stars, while "0" leaves the bar as it was. A non-numeric value
            // throws in toFloat and skips the rest of the binding.
            if (mList[position].rating != null && mList[position].rating.toString().length > 0 ) {
                if(mList[position].rating.toString().toFloat()>0F){
                    holder.rb_user_rating.rating = mList[position].rating.toString().toFloat()
                }
            }


            // Clearing the listener before setting isChecked stops that programmatic change from
            // firing the like logic below.
            holder.chk_like.setOnCheckedChangeListener(null)
            // Only the exact string "Yes" counts as liked. A liked review is shown checked and
            // disabled, so the like cannot be withdrawn from this row.
            if (mList[position].isReviewLikeByUser.toString().equals("Yes")) {
                holder.chk_like.isChecked = true
                holder.chk_like.isEnabled = false
            } else {
                holder.chk_like.isChecked = false
                holder.chk_like.isEnabled = true
            }
            // Only a change to checked does anything; unchecking is ignored. Every lambda captures
            // position as it was at bind time.
            holder.chk_like.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    if (Utils.isLogin(mContext)) {
                        // Users cannot like their own review. Setting isChecked back to false
                        // calls this listener again with isChecked false, and that call does
                        // nothing.
                        if (Utils.getUserID(mContext) == mList[position].userID) {
                            holder.chk_like.isChecked = false
                            Utils.showMessage(
                                mContext,
                                mContext.getString(R.string.m_sorry_you_cannot_like_your_review)
                            )
                        } else {
                            // A new presenter is built for each tap. LikeReview gets the review
                            // ID, the session user's ID and this row's position.
                            ebookdetailPresenter(
                                mContext = mContext,
                                mView = mView
                            ).LikeReview(
                                reviewID = mList[position].reviewID.toString(),
                                userID = Session.getUserProfile(mContext)?.userID.toString(),
                                position = position
                            )
                        }
                    } else {
                        // A logged-out user is sent to LoginActivity with a request code, so the
                        // result returns to the host activity.
                        mView.startActivityForResult(
                            Intent(mContext, LoginActivity::class.java).putExtra(
                                Constants.flag_Reference,
                                Constants.reference_BookDetailActivity_To_LoginActivity.toString()
                            ),
                            Constants.reference_BookDetailActivity_To_LoginActivity
                        )

                    }
                }
            }

            // The whole review is serialized with Gson under "ReviewChatData" so the reply screen
            // receives every field.
            holder.img_chat.setOnClickListener {
                mView.startActivity(
                    Intent(mContext, b_f_ViewReviewReplay_Activity::class.java).putExtra(
                        "ReviewChatData",
                        Gson().toJson(mList[position])
                    )
                )
            }

            holder.img_edit_review.setOnClickListener {
                // The popup is anchored to the tapped edit icon.
                val pm = PopupMenu(mContext, it!!)
                pm.inflate(R.menu.edit_review)
                pm.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                    override fun onMenuItemClick(item: MenuItem): Boolean {
                        // Only action_edit is handled: it makes ll_rating_msg_bd visible in the
                        // host activity, and any other item returns false.
                        if (item.itemId == R.id.action_edit) {
                            mView.findViewById<LinearLayout>(R.id.ll_rating_msg_bd)?.visibility =
                                View.VISIBLE
                            return true
                        }
                        return false
                    }
                })
                pm.show()
            }

            // The spam link appears only for a logged-in user looking at someone else's review. It
            // is hidden for the user's own review and when no one is logged in.
            if (Utils.isLogin(mContext)) {
                if (Utils.getUserID(mContext) == mList[position].userID) {
                    holder.txt_spam.visibility = View.GONE
                } else {
                    holder.txt_spam.visibility = View.VISIBLE
                }
            } else {
                holder.txt_spam.visibility = View.GONE
            }

            holder.txt_spam.setOnClickListener {
                // The review ID is converted to a string before it is reported.
                mView.reportAsSpamRating(mList[position].reviewID.toString())
            }

            // Tapping the avatar or the name opens AuthorMyAccountActivity with the reviewer's
            // userID under "UserID".
            holder.img_review_user_profile.setOnClickListener {

                mView.startActivity(
                    Intent(mContext, AuthorMyAccountActivity::class.java).putExtra(
                        "UserID",
                        mList[position].userID
                    )
                )
            }
            holder.txt_review_user_name.setOnClickListener {

                mView.startActivity(
                    Intent(mContext, AuthorMyAccountActivity::class.java).putExtra(
                        "UserID",
                        mList[position].userID
                    )
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Every row gets its own view type, so holders are not shared between positions
    override fun getItemViewType(position: Int): Int {
        // Returning the position means onCreateViewHolder is called for each distinct position.
        return position
    }
}
