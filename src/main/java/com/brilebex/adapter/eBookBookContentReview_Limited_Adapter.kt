/*
 * Binds a list of book reviews into rows of the adapter_view_review layout and routes each row's
 * actions back to the hosting eBookContentPreviewFragment. onBindViewHolder fills a row's text,
 * avatar, rating and like state, then attaches click listeners. Each listener captures the bound
 * position and reads mList at that index when it fires. Likes go through a new
 * eBookContentPreviewPresenter, spam reports and login go to the fragment, and the chat and
 * profile taps start activities. The companion object keeps its own nullable copies of the
 * context, list and fragment, set by a function.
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
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.brilebex.R
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.activity.b_f_ViewReviewReplay_Activity
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.fragment.eBookContentPreviewFragment
import com.brilebex.pojo.RatingAndReviewByBook
import com.brilebex.presenter.eBookContentPreviewPresenter
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView

class eBookBookContentReview_Limited_Adapter(val mContext:Context,val mList:List<RatingAndReviewByBook>,val mView:eBookContentPreviewFragment):RecyclerView.Adapter<eBookBookContentReview_Limited_Adapter.ViewHolder>(){
    /**
     * Looks up each child view once per inflated row; a missing id or a view of another type makes
     * the cast throw when the holder is created.
     */
    class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val img_review_user_profile = itemView.findViewById(R.id.img_review_user_profile) as CircleImageView
        val txt_review_user_name = itemView.findViewById(R.id.txt_review_user_name) as TextView
        val rb_user_rating = itemView.findViewById(R.id.rb_user_rating) as AppCompatRatingBar
        val txt_comment = itemView.findViewById(R.id.txt_comment) as TextView
        val txt_like_count = itemView.findViewById(R.id.txt_like_count) as TextView
        val chk_like = itemView.findViewById(R.id.chk_like) as CheckBox
        val txt_review_count = itemView.findViewById(R.id.txt_review_count) as TextView
        val img_chat = itemView.findViewById(R.id.img_chat) as ImageView
        val img_edit_review = itemView.findViewById(R.id.img_edit_review) as ImageView
        val txt_spam = itemView.findViewById(R.id.txt_spam) as TextView
        val txt_date_of_review = itemView.findViewById(R.id.txt_date_of_review) as TextView
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val vh= ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_view_review, parent, false))
        return vh
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception, such as an unparsable rating, is printed, and the rest of that row's
        // binding after the failing line is skipped.
        try{
            holder.txt_review_user_name.text= mList.get(position).reviewerName
            holder.txt_date_of_review.text=Utils.convertDateYMD_To_DMYWithTextMonth(mList.get(position).entryDate.toString())
            Picasso.get().load(mList.get(position).userImagePath).placeholder(R.drawable.ic_user).into(holder.img_review_user_profile)
            // From API 24 the flag-taking overload is used, while older devices use the
            // single-argument form; both parse the output of Utils.html2text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.txt_comment.text = Html.fromHtml(Utils.html2text(mList.get(position).review.toString()), Html.FROM_HTML_MODE_LEGACY)
            }else{
                holder.txt_comment.text = Html.fromHtml(Utils.html2text(mList.get(position).review.toString()))
            }
            holder.txt_like_count.text = mList.get(position).reviewLikeByUsersCount
            holder.txt_review_count.text=mList.get(position).reviewMessageCount
            // The bar is set only for a positive numeric rating, so "3.5" sets 3.5, while null, an
            // empty string or "0" leaves the bar's current value; a non-numeric string throws and
            // is caught below.
            if(mList.get(position).rating!=null && mList.get(position).rating.toString().length>0 && mList.get(position).rating.toString().toFloat()>0) {
                holder.rb_user_rating.rating = mList.get(position).rating.toString().toFloat()
            }
            // The listener is cleared first so that setting isChecked for this row does not send a
            // like request.
            holder.chk_like.setOnCheckedChangeListener(null)
            // Only the exact string "Yes" counts as liked, and such a box is disabled so it cannot
            // be unliked; a null flag becomes "null" and leaves the box enabled.
            if(mList.get(position).isReviewLikeByUser.toString()=="Yes"){
                holder.chk_like.isChecked = true
                holder.chk_like.isEnabled = false
            }else{
                holder.chk_like.isChecked = false
                holder.chk_like.isEnabled = true
            }
            // Only a change to checked does anything; unchecking, including the reset on the
            // user's own review, falls through.
            holder.chk_like.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                if(isChecked){
                    //chk checked.
                    if (Utils.isLogin(mContext)){
                        // Users cannot like their own review; the presenter gets the review id,
                        // the session user id as a string ("null" if there is no profile) and the
                        // row position.
                        if(Utils.getUserID(mContext)!=mList.get(position).userID){
                            eBookContentPreviewPresenter(mContext, mView as eBookContentPreviewFragment).ChapterLikeReview(mList.get(position).reviewID.toString(),Session.getUserProfile(mContext)?.userID.toString(),position)
                        }else{
                            holder.chk_like.isChecked = false
                            (mContext).let { Utils.showMessage(it, mContext.getString(R.string.m_sorry_you_cannot_like_your_review)) }
                        }
                    }else{
                        // The box stays checked while the fragment handles login.
                        mView.goIntoLogin()
                    }
                }
            })
            // The whole review object is serialized with Gson and passed as the "ReviewChatData"
            // extra.
            holder.img_chat.setOnClickListener(View.OnClickListener {
                (mView).startActivity(Intent(mContext, b_f_ViewReviewReplay_Activity::class.java)
                        .putExtra("ReviewChatData",Gson().toJson(mList.get(position)).toString())
                )
            })
            // The popup handles only action_edit, which reveals the fragment's comment field and
            // submit button and consumes the click; other items return false.
            holder.img_edit_review.setOnClickListener(View.OnClickListener {
                PopupMenu(mContext, it).apply {
                    // Inflate Menu from XML resource
                    inflate(R.menu.edit_review)
                    // Setup menu item selection
                    setOnMenuItemClickListener {
                        when (it.itemId) {
                            R.id.action_edit ->
                            {
                                mView.rebc_comment?.visibility=View.VISIBLE
                                mView.rebc_submit_comment_button?.visibility=View.VISIBLE
                                true
                            }
                            else -> false
                        }
                    }
                    // Show the menu
                    show()
                }
            })
            // The spam link is visible only to a logged-in user looking at someone else's review.
            if(Utils.isLogin(mContext)){
                if(Utils.getUserID(mContext)==mList.get(position).userID){
                    holder.txt_spam.visibility=View.GONE
                }else{
                    holder.txt_spam.visibility=View.VISIBLE
                }
            }
            else{
                holder.txt_spam.visibility=View.GONE
            }
            // The click listener is attached whether or not the link is visible.
            holder.txt_spam.setOnClickListener(View.OnClickListener {
               (mView).reportAsSpamBook(mList.get(position).reviewID.toString())
            })
            // The avatar and the name both open AuthorMyAccountActivity with the reviewer's id
            // under "UserID".
            holder.img_review_user_profile.setOnClickListener(View.OnClickListener {
                (mView).startActivity(Intent(mContext,AuthorMyAccountActivity::class.java)
                        .putExtra("UserID",mList.get(position).userID)
                )
            })
            holder.txt_review_user_name.setOnClickListener(View.OnClickListener {
                (mView).startActivity(Intent(mContext,AuthorMyAccountActivity::class.java)
                        .putExtra("UserID",mList.get(position).userID)
                )
            })

        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }
    /**
     * These fields are separate from the constructor properties with the same names, and inside
     * the class the unqualified names resolve to the instance properties.
     */
    companion object {
        var mContext:Context? = null
        var mView: eBookContentPreviewFragment? = null
        var mList:List<RatingAndReviewByBook>? = null
        fun eBookContentReview_Limited_Adapter(context: Context,list:List<RatingAndReviewByBook>, activity:eBookContentPreviewFragment){
            mContext = context
            mList = list
            mView = activity
        }
    }
}
