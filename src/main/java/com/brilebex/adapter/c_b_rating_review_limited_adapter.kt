/*
 * Fills one row per RatingAndReviewByBook in a RecyclerView shown inside c_b_LekhDetail_Activity.
 * Each bind sets the reviewer's name, date, avatar, review text, counts and star rating, then
 * attaches click handlers. Those handlers either call back into the activity (reportAsSpam, or
 * LikeLekhReview through a new presenter) or start other activities. Login state is read from
 * Utils when the row is bound, and read again when the like box is checked.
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
import com.brilebex.activity.c_b_LekhDetail_Activity
import com.brilebex.application.Constants
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.RatingAndReviewByBook
import com.brilebex.presenter.c_b_LekhDetails_Presenter
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView

class c_b_rating_review_limited_adapter(
    
    val mContext: Context,
    val mList:List<RatingAndReviewByBook>,
    val mView:c_b_LekhDetail_Activity,

):RecyclerView.Adapter<c_b_rating_review_limited_adapter.ViewHolder>() {

    companion object{
        var mContext:Context? = null
        var mList:List<RatingAndReviewByBook>? = null
        var mView1:b_e_ViewAllReviewsByBook_Activity? = null
    }
    /**
     * Looks up each child of the adapter_view_review layout once per inflated row, so binding
     * never searches the view tree again.
     */
    class ViewHolder(itemView:View) : RecyclerView.ViewHolder(itemView){
        val img_review_user_profile: CircleImageView = itemView.findViewById(R.id.img_review_user_profile)
        val txt_review_user_name: TextView = itemView.findViewById(R.id.txt_review_user_name)
        val rb_user_rating : AppCompatRatingBar = itemView.findViewById(R.id.rb_user_rating)
        val txt_comment : TextView = itemView.findViewById(R.id.txt_comment)
        val txt_like_count : TextView = itemView.findViewById(R.id.txt_like_count)
        val chk_like : CheckBox = itemView.findViewById(R.id.chk_like)
        val txt_review_count : TextView = itemView.findViewById(R.id.txt_review_count)
        val img_chat : ImageView = itemView.findViewById(R.id.img_chat)
        val img_edit_review = itemView.findViewById<ImageView>(R.id.img_edit_review)
        val txt_spam = itemView.findViewById<TextView>(R.id.txt_spam)
        val txt_date_of_review = itemView.findViewById<TextView>(R.id.txt_date_of_review)
    }

    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself; parent is
     * still passed so the layout params are resolved.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder{
     var  view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_view_review,parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {

            holder.txt_review_user_name.setText(mList!!.get(position).getReviewerName())
            holder.txt_date_of_review.setText(Utils.convertDateYMD_To_DMYWithTextMonth(mList.get(position).getEntryDate().toString()))
            Picasso.get().load(mList!!.get(position).getUserImagePath()).placeholder(R.drawable.ic_user).into(holder.img_review_user_profile)
            // The two-argument Html.fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24
            // (N), so older devices use the single-argument form. Both branches first pass the
            // review through Utils.html2text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.txt_comment.setText(
                    Html.fromHtml(
                        Utils.html2text(mList!!.get(position).getReview().toString()),
                        Html.FROM_HTML_MODE_LEGACY
                    )
                )
            } else {
                holder.txt_comment.setText(Html.fromHtml(Utils.html2text(mList!!.get(position).getReview().toString())))
            }

            holder.txt_like_count.setText(mList!!.get(position).getReviewLikeByUsersCount())
            holder.txt_review_count.setText(mList!!.get(position).getReviewMessageCount())

            // The bar is set only for a non-null, non-empty rating above zero. For example, "3.5"
            // gives 3.5 stars, while "0" leaves the bar at its layout value. A non-numeric string
            // makes toFloat throw, and the catch below then skips the rest of this bind.
            if (mList!!.get(position).getRating() != null && mList!!.get(position).getRating().toString().length > 0 && mList!!.get(position).getRating().toString().toFloat() > 0) {
                holder!!.rb_user_rating.rating = mList!!.get(position).getRating().toString()!!.toFloat()
            }

            // The listener is removed before isChecked is changed, so setting the stored like
            // state does not fire a like request.
            holder!!.chk_like.setOnCheckedChangeListener(null)
            // "Yes" means this user already liked the review. The box is then checked and
            // disabled, so the like cannot be repeated or undone from here.
            if(mList!!.get(position).getIsReviewLikeByUser().toString().equals("Yes")){
                holder!!.chk_like.isChecked = true
                holder!!.chk_like.isEnabled = false

            }else{
                holder!!.chk_like.isChecked = false
                holder!!.chk_like.isEnabled = true

            }

            // Only checking acts; unchecking does nothing. The lambda captures the position from
            // this bind.
            holder!!.chk_like.setOnCheckedChangeListener { buttonView, isChecked ->
                if(isChecked){
                    if (Utils.isLogin(mContext)){
                        // For the user's own review the box is set back to unchecked, which calls
                        // this listener again with false and so does nothing, and a message is
                        // shown.
                        if(Utils.getUserID(mContext)!!.equals(mList!!.get(position).getUserID())){
                            holder!!.chk_like.isChecked = false

                            Utils.showMessage(mContext,mContext.getString(R.string.m_sorry_you_cannot_like_your_review))
                        }else{

                            // A new presenter is built on each tap and sent the review ID and the
                            // session user's ID. The box stays checked and enabled until a later
                            // bind reads "Yes".
                            val lekhDetailsPresenter = c_b_LekhDetails_Presenter(mContext, mView)
                            lekhDetailsPresenter.LikeLekhReview(mList.get(position)?.getReviewID().toString(),
                                Session.getUserProfile(mContext)?.getUserID().toString(),
                            )
                        }

                    }else{
                        // If the user is not logged in, LoginActivity is started for a result. The
                        // reference constant is sent both as an extra and as the request code, so
                        // the activity can match the result. The box is left checked.
                        mView.startActivityForResult(Intent(mView, LoginActivity::class.java).putExtra(Constants.flag_Reference, Constants.reference_BookDetailActivity_To_LoginActivity.toString()), Constants.reference_BookDetailActivity_To_LoginActivity)
                        mView.overridePendingTransition(
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right
                        )
                    }
                }

            }

            // The whole review is serialised to JSON with Gson for the reply screen, together with
            // the Constants.flag_Lekh type.
            holder!!.img_chat.setOnClickListener {
                mView.startActivity(Intent(mView, b_f_ViewReviewReplay_Activity::class.java)
                    .putExtra("ReviewChatData",Gson().toJson(mList.get(position)))
                    .putExtra("Type",Constants.flag_Lekh))
            }

            // The spam link is visible only to a logged-in user viewing someone else's review.
            if (Utils.isLogin(mContext)) {
                if (Utils.getUserID(mContext)!!.equals(mList.get(position).getUserID())) {
                    holder.txt_spam.visibility = View.GONE
                } else {
                    holder.txt_spam.visibility = View.VISIBLE
                }
            } else {
                holder.txt_spam.visibility = View.GONE
            }

            // The listener is attached whatever the visibility; while the view is GONE it cannot
            // be tapped.
            holder!!.txt_spam.setOnClickListener {
                mView.reportAsSpam(mList.get(position).getReviewID().toString())
            }

            // Tapping the avatar sends only UserID. Tapping the name, below, also adds
            // Constants.type set to flag_Author_Another.
            holder.img_review_user_profile.setOnClickListener {
                mView.startActivity(
                    Intent(mContext,AuthorMyAccountActivity::class.java).putExtra("UserID",mList.get(position).getUserID())
                )

                mView.overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right)

            }

            holder.txt_review_user_name.setOnClickListener {
                mView.startActivity(Intent(mContext,AuthorMyAccountActivity::class.java).putExtra(Constants.type,Constants.flag_Author_Another).putExtra("UserID",mList.get(position).getUserID()))
                mView.overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right)
            }


        } catch (e: Exception) {
            // Any failure is only printed. The row keeps whatever was bound before the exception.
            e.printStackTrace()
        }
    }

    // Each position gets its own view type, so holders are only reused for the same item
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
