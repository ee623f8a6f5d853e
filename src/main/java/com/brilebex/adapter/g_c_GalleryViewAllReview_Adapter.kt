/*
 * Shows a list of reviews in a RecyclerView, one row per RatingAndReviewByItem, and sends each
 * row's actions back to the hosting review activity. Rows are added with add or addAll and cleared
 * with removeAll, each of which notifies the RecyclerView. When a row is bound, its views are
 * filled from the item and its click and check listeners are wired up. The like checkbox asks
 * GalleryViewAllReview_Presenter to record the like and, for guests, opens the login screen
 * instead. Spam reports go to the activity's reportAsSpam, and the chat icon opens the reply
 * screen with the review serialized as JSON.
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
import com.brilebex.activity.g_d_GalleryViewAllReview_Activity
import com.brilebex.activity.g_e_GalleryReviewReplay_Activity
import com.brilebex.application.Constants
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.RatingAndReviewByItem
import com.brilebex.presenter.GalleryViewAllReview_Presenter

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

class g_c_GalleryViewAllReview_Adapter(

    val mContext : Context, val mView : g_d_GalleryViewAllReview_Activity

) : RecyclerView.Adapter<g_c_GalleryViewAllReview_Adapter.ViewHolder>() {



    /**
     * Declared nullable, but every access below uses !!, so it must stay non-null; removeAll swaps
     * in a fresh empty list rather than null.
     */
    var mList : ArrayList<RatingAndReviewByItem>? = ArrayList()



    fun isEmpty() : Boolean {

        return itemCount == 0

    }

    /**
     * Adds items one at a time, so the RecyclerView gets one insert notification per item instead
     * of a single range notification.
     */
    fun addAll(mcList : ArrayList<RatingAndReviewByItem>) {
        for (mc in mcList) {
            add(mc)
        }
    }

    fun add(mc : RatingAndReviewByItem) {

        mList!!.add(mc)

        // The new item is always last, so its index is size minus one: after adding a third item,
        // row 2 is reported as inserted.
        notifyItemInserted(mList!!.size - 1)

    }

    fun removeAll() {

        mList!!.clear()
        mList = ArrayList()

        // A full refresh is needed because every row is removed at once and no single range is
        // reported.
        notifyDataSetChanged()

    }



    /**
     * Looks up each child view once when the row is inflated, so binding does not search the
     * layout again.
     */
    class ViewHolder (

        itemView : View

    ) : RecyclerView.ViewHolder(itemView) {
        val img_review_user_profile = itemView.findViewById<CircleImageView>(R.id.img_review_user_profile)
        val txt_review_user_name = itemView.findViewById<TextView>(R.id.txt_review_user_name)
        val rb_user_rating = itemView.findViewById<AppCompatRatingBar>(R.id.rb_user_rating)
        val txt_comment = itemView.findViewById<TextView>(R.id.txt_comment)
        val txt_like_count = itemView.findViewById<TextView>(R.id.txt_like_count)
        val chk_like = itemView.findViewById<CheckBox>(R.id.chk_like)
        val txt_review_count = itemView.findViewById<TextView>(R.id.txt_review_count)
        val img_chat = itemView.findViewById<ImageView>(R.id.img_chat)
        val txt_spam = itemView.findViewById<TextView>(R.id.txt_spam)
        val txt_date_of_review = itemView.findViewById<TextView>(R.id.txt_date_of_review)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_view_review, parent, false)

        return ViewHolder(view)

    }

    override fun getItemCount(): Int {

        return mList!!.size

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception thrown while binding is only printed, so the fields after the failing step
        // keep whatever a recycled holder showed before.
        try {

            holder.txt_review_user_name.text = mList!![position].reviewerName

            holder.txt_date_of_review.text =
                Utils.convertDateYMD_To_DMYWithTextMonth(mList!![position].entryDate.toString())

            Utils.loadImage(
                mList!![position].userImagePath.toString(),
                holder.img_review_user_profile
            )

            // The two-argument fromHtml exists only from API 24; older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.txt_comment.text = Html.fromHtml(
                    Utils.html2text(mList!![position].review.toString()),
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                holder.txt_comment.text =
                    Html.fromHtml(Utils.html2text(mList!![position].review.toString()))
            }

            holder.txt_like_count.text = mList!![position].reviewLikeByUsersCount

            holder.txt_review_count.text = mList!![position].reviewMessageCount

            // Resetting to zero first stops a recycled holder from keeping the previous row's
            // stars. For example, a null rating or "0" leaves 0, while "3.5" sets 3.5.
            holder.rb_user_rating.rating = 0f
            if (mList!![position].rating != null) {
                if (mList!![position].rating.toString().isNotEmpty()) {
                    // toFloat throws on non-numeric text. The outer catch then logs it and leaves
                    // the rest of this row unbound. A rating of zero or less leaves the bar
                    // empty.
                    if (mList!![position].rating.toString().toFloat() > 0) {
                        holder.rb_user_rating.rating = mList!![position].rating.toString().toFloat()
                    }
                }
            }

            // Detaching the listener first stops the isChecked changes below from firing the
            // listener left over from the row this holder last showed.
            holder.chk_like.setOnCheckedChangeListener(null)
            // The comparison is on the string form, so a null flag becomes "null" and the review
            // counts as not liked.
            if (mList!![position].isReviewLikeByUser.toString() == "Yes") {
                holder.chk_like.isChecked = true
                // Once a review is liked, the box stays checked and disabled, so a like cannot be
                // withdrawn from this screen.
                holder.chk_like.isEnabled = false
            } else {
                holder.chk_like.isEnabled = true
                holder.chk_like.isChecked = false
            }



            // Only the change to checked does anything. The isChecked = false resets inside this
            // listener fire it again with false, which falls through harmlessly.
            holder.chk_like.setOnCheckedChangeListener { compoundButton, b ->

                if (b) {

                    if (Utils.isLogin(mContext)) {

                        var userID = Utils.getUserID(mContext)

                        // Users may not like their own review
                        if (userID == mList!![position].userID) {

                            holder.chk_like.isChecked = false

                            Utils.showMessage(
                                mContext,
                                mContext.getString(R.string.m_sorry_you_cannot_like_your_review)
                            )


                        } else {

                            val presenter = GalleryViewAllReview_Presenter(mContext, mView)

                            // The position is handed on with the review ID and the session user's
                            // ID so the caller can tell which row the like belongs to.
                            presenter.LikeItemReview(
                                mList!![position]?.reviewID.toString(),
                                Session.getUserProfile(mContext)?.userID.toString(),
                                position
                            )

                        }

                    } else {

                        // The box is unchecked first so a guest's tap leaves no like showing while
                        // the login screen opens.
                        holder.chk_like.isChecked = false

                        // The same constant serves as the request code and, as a string, as the
                        // flag_Reference extra.
                        mView.startActivityForResult(Intent(mView, LoginActivity::class.java)
                            .putExtra(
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

            holder.img_chat.setOnClickListener {

                // The whole review item is passed as JSON under "ReviewChatData", so the reply
                // screen receives every field without a lookup.
                mView.startActivity(
                    Intent(mView, g_e_GalleryReviewReplay_Activity::class.java)
                        .putExtra("ReviewChatData", Gson().toJson(mList!![position]))
                )

            }

            // Spam reporting is only offered on other users' reviews
            if (Utils.isLogin(mContext)) {

                var userID = Utils.getUserID(mContext)

                if (userID == mList!![position].userID) {
                    holder.txt_spam.visibility = View.GONE
                } else {
                    holder.txt_spam.visibility = View.VISIBLE
                }

            } else {
                holder.txt_spam.visibility = View.GONE
            }

            // The listener is set even when the label is hidden; a GONE view cannot be tapped, so
            // only visible labels report.
            holder.txt_spam.setOnClickListener {

                mView.reportAsSpam(mList!![position].reviewID.toString())

            }


            // Tapping the avatar or the name opens the same account screen for the reviewer, with
            // type_Painting as the type.
            holder.img_review_user_profile.setOnClickListener {


                mView.startActivity(
                    Intent(mContext, AuthorMyAccountActivity::class.java)
                        .putExtra("Type", Constants.type_Painting)
                        .putExtra("UserID", mList!![position].userID)
                )

                mView.overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
                )


            }

            holder.txt_review_user_name.setOnClickListener {


                mView.startActivity(
                    Intent(mContext, AuthorMyAccountActivity::class.java)
                        .putExtra("Type", Constants.type_Painting)
                        .putExtra("UserID", mList!![position].userID)
                )

                mView.overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
                )

            }


        } catch (e : Exception) {
            e.printStackTrace()
        }

    }

    override fun getItemViewType(position: Int): Int {

        // Returning the position gives each row its own view type, so a holder is only reused for
        // the same position.
        return position

    }


}
