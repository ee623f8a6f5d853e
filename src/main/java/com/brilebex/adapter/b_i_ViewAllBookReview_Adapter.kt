/*
 * Shows a book's reviews as rows in a RecyclerView hosted by b_e_ViewAllReviewsByBook_Activity.
 * Callers fill mList through add, addAll or removeAll, and onBindViewHolder copies each
 * RatingAndReviewByBook into the cached ViewHolder widgets. Bind also attaches click and check
 * listeners that call back into the host activity, an AllReviewPresenter or other activities. The
 * host's mActionType chooses between the plain and the flag_Lekh variants of the like and reply
 * actions. Login state and user ID are read from Utils both at bind time and again when a listener
 * fires.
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
import com.brilebex.activity.b_e_ViewAllReviewsByBook_Activity
import com.brilebex.activity.b_f_ViewReviewReplay_Activity
import com.brilebex.application.Constants
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.RatingAndReviewByBook
import com.brilebex.presenter.AllReviewPresenter
import de.hdodenhof.circleimageview.CircleImageView

class b_i_ViewAllBookReview_Adapter(val mContext: Context, val mView: b_e_ViewAllReviewsByBook_Activity) : RecyclerView.Adapter<b_i_ViewAllBookReview_Adapter.ViewHolder>() {

    /**
     * Declared nullable but always set to a non-null list, so every member dereferences it with
     * !!.
     */
    var mList : ArrayList<RatingAndReviewByBook>? = ArrayList()

    /**
     * True when there are no rows, because itemCount is mList's size.
     */
    val isEmpty: Boolean
        get() = itemCount == 0

    /**
     * Appends one item at a time, so a 3-item list added to 5 existing rows sends three inserts at
     * positions 5, 6 and 7.
     */
    fun addAll(mcList: ArrayList<RatingAndReviewByBook>) {
        for (mc in mcList) {
            add(mc)
        }
    }

    fun add(mc: RatingAndReviewByBook) {
        mList!!.add(mc)
        // After the append, size - 1 is the index of the new row.
        notifyItemInserted(mList!!.size - 1)
    }

    /**
     * Empties the old list and swaps in a fresh one, then redraws everything, because removed
     * positions are not reported one by one.
     */
    fun removeAll() {
        mList!!.clear()
        mList = ArrayList()
        notifyDataSetChanged()
    }

    // Every position gets its own view type, so holders are not recycled across rows
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false so the parent's layout params apply while RecyclerView does the
        // attaching itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_view_review, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Any exception, such as a rating string that isn't a number, is printed and ends binding
        // there, so the row's later widgets and listeners stay unset.
        try {
            holder.let {

                it.txt_review_user_name.text = mList!![position].reviewerName
                // String templates turn a null field into the text "null" before it reaches the
                // date converter.
                it.txt_date_of_review.text = Utils.convertDateYMD_To_DMYWithTextMonth("${mList!![position].entryDate}")

                val url_image = "${mList!![position].userImagePath}"
                Utils.loadImage(url_image, it.img_review_user_profile)


                // From API 24 the flags overload of Html.fromHtml is used, and below that the
                // one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    it.txt_comment.text = Html.fromHtml(Utils.html2text("${mList!![position].review}"), Html.FROM_HTML_MODE_LEGACY)
                } else {
                    it.txt_comment.text = Html.fromHtml(Utils.html2text("${mList!![position].review}"))
                }

                it.txt_like_count.text = mList!![position].reviewLikeByUsersCount
                it.txt_review_count.text = mList!![position].reviewMessageCount


                // The rating bar is set only for a positive number, so "3.5" gives 3.5 stars while
                // "" or "0" leaves the bar as it is.
                if (mList!![position].rating != null) {
                    if ("${mList!![position].rating}".isNotEmpty() && "${mList!![position].rating}".toFloat() > 0) {
                        it.rb_user_rating.rating = "${mList!![position].rating}".toFloat()
                    }
                }


                // The old listener is removed first so that setting isChecked below doesn't fire a
                // like request.
                it.chk_like.setOnCheckedChangeListener(null)
                // A review this user already liked shows checked and disabled, so it can't be
                // unliked here.
                if ("${mList!![position].isReviewLikeByUser}" == "Yes") {
                    it.chk_like.isChecked = true
                    it.chk_like.isEnabled = false
                } else {
                    it.chk_like.isChecked = false
                    it.chk_like.isEnabled = true
                }



                // Only a change to checked does anything, and unchecking is ignored.
                it.chk_like.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        if (Utils.isLogin(mContext)) {

                            // Liking one's own review is refused: the box is unchecked again,
                            // which re-enters this listener with false and so does nothing, and a
                            // message is shown.
                            if (Utils.getUserID(mContext) == mList!![position].userID) {
                                it.chk_like.isChecked = false
                                Utils.showMessage(mContext, mContext.getString(R.string.m_sorry_you_cannot_like_your_review))
                            } else {

                                // A null or empty mActionType and any value other than flag_Lekh
                                // both call LikeReview, while flag_Lekh calls LikeLekhReview. The
                                // row position goes along with the review ID.
                                if (mView.mActionType == null || mView.mActionType!!.isEmpty()) {
                                    val p = AllReviewPresenter(mContext, mView)
                                    // When no profile is stored the template yields the string
                                    // "null" as the user ID.
                                    p.LikeReview("${mList!![position]?.reviewID}", "${Session.getUserProfile(mContext)?.userID ?: null}", position)
                                } else if (mView.mActionType!!.isNotEmpty()) {
                                    if (mView.mActionType!! == Constants.flag_Lekh) {
                                        val p = AllReviewPresenter(mContext, mView)
                                        p.LikeLekhReview("${mList!![position]?.reviewID}", "${Session.getUserProfile(mContext)?.userID ?: null}", position)
                                    } else {
                                        val p = AllReviewPresenter(mContext, mView)
                                        p.LikeReview("${mList!![position]?.reviewID}", "${Session.getUserProfile(mContext)?.userID ?: null}", position)
                                    }
                                }

                            }
                        } else {
                            // A logged-out user is sent to LoginActivity for a result, tagged with
                            // the reference code so the activity can tell where the request came
                            // from.
                            mView.startActivityForResult(Intent(mView, LoginActivity::class.java).putExtra(Constants.flag_Reference, "${Constants.reference_ViewAllReviewActivity_To_LoginActivity}"), Constants.reference_ViewAllReviewActivity_To_LoginActivity)
                            mView.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                        }
                    }
                }

                // Opens the reply screen with the whole review serialized by Gson. The "Type"
                // extra is added only for flag_Lekh.
                it.img_chat.setOnClickListener {

                    if (mView.mActionType == null || mView.mActionType!!.isEmpty()) {
                        mView.startActivity(Intent(mView, b_f_ViewReviewReplay_Activity::class.java).putExtra("ReviewChatData", Gson().toJson(mList!![position])))
                    } else if (mView.mActionType!!.isNotEmpty()) {
                        if (mView.mActionType!! == Constants.flag_Lekh) {
                            mView.startActivity(Intent(mView, b_f_ViewReviewReplay_Activity::class.java).putExtra("ReviewChatData", Gson().toJson(mList!![position])).putExtra("Type", Constants.flag_Lekh))
                        } else {
                            mView.startActivity(Intent(mView, b_f_ViewReviewReplay_Activity::class.java).putExtra("ReviewChatData", Gson().toJson(mList!![position])))
                        }
                    }
                }



                // The spam link is shown only to logged-in users, and only on reviews written by
                // someone else.
                if (Utils.isLogin(mContext)) {
                    if(Utils.getUserID(mContext) == mList!![position].userID){
                        it.txt_spam.visibility = View.GONE
                    }else {
                        it.txt_spam.visibility = View.VISIBLE
                    }
                } else {
                    it.txt_spam.visibility = View.GONE
                }

                it.txt_spam.setOnClickListener {
                    // The host activity handles the report for this review's ID.
                    mView.reportAsSpam("${mList!![position].reviewID}")
                }


                // The profile image and the reviewer name both open AuthorMyAccountActivity for
                // the reviewer's userID.
                it.img_review_user_profile.setOnClickListener {
                    mView.startActivity(Intent(mContext, AuthorMyAccountActivity::class.java).putExtra("UserID", mList!![position].userID))
                    mView.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                }

                it.txt_review_user_name.setOnClickListener {
                    mView.startActivity(Intent(mContext, AuthorMyAccountActivity::class.java).putExtra("UserID", mList!![position].userID))
                    mView.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                }

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Looks up each row widget once, when the holder is created, so binding doesn't search the
     * view tree again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val img_review_user_profile: CircleImageView = itemView.findViewById(R.id.img_review_user_profile)
        val txt_review_user_name: TextView = itemView.findViewById(R.id.txt_review_user_name)
        val rb_user_rating: AppCompatRatingBar = itemView.findViewById(R.id.rb_user_rating)
        val txt_comment: TextView = itemView.findViewById(R.id.txt_comment)
        val txt_like_count: TextView = itemView.findViewById<TextView>(R.id.txt_like_count)
        val chk_like: CheckBox = itemView.findViewById(R.id.chk_like)
        val txt_review_count: TextView = itemView.findViewById<TextView>(R.id.txt_review_count)
        val img_chat: ImageView = itemView.findViewById(R.id.img_chat)
        val txt_spam: TextView = itemView.findViewById(R.id.txt_spam)
        val txt_date_of_review: TextView = itemView.findViewById(R.id.txt_date_of_review)
    }
}
