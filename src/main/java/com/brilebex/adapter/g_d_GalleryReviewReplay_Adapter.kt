/*
 * Binds a list of review reply messages into rows showing the sender's avatar, name and date, an
 * "@receiver - message" text, a like count and a like checkbox. Row actions are passed back to the
 * hosting activity held in mView: setItemClick is called first with the row's position, then
 * reportAsSpam, editComment or navigation follow, while likes go through a
 * GalleryReviewReplayPresenter built per tap. The adapter reads mList at bind time, and
 * HideAndUpdateItem writes an edited message back into that same list before redrawing every row.
 */
package com.brilebex.adapter

import android.annotation.SuppressLint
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

import com.brilebex.R
import com.brilebex.activity.LoginActivity
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.activity.b_e_ViewAllReviewsByBook_Activity
import com.brilebex.activity.g_e_GalleryReviewReplay_Activity
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.pojo.RatingAndReviewByBook
import com.brilebex.pojo.RatingAndReviewByItem
import com.brilebex.presenter.GalleryReviewReplayPresenter

import de.hdodenhof.circleimageview.CircleImageView

class g_d_GalleryReviewReplay_Adapter(
    val mContext: Context,
    val mList: List<RatingAndReviewByItem>,
    val mView: g_e_GalleryReviewReplay_Activity
) :
    RecyclerView.Adapter<g_d_GalleryReviewReplay_Adapter.ViewHolder>() {

    companion object {
        var mContext: Context? = null
        var mList: List<RatingAndReviewByBook>? = null
        var mView: b_e_ViewAllReviewsByBook_Activity? = null
    }

    /**
     * Inflates the same review row layout for every view type, so the per-position types from
     * getItemViewType never change the layout used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val oV = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_view_review, parent, false)

        return ViewHolder(oV)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    @SuppressLint("SetTextI18n", "NewApi")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        try {

            // The rating bar and review block from the shared layout are hidden because reply rows
            // carry no star rating.
            holder.ll_review.visibility = View.GONE
            holder.rb_user_rating.visibility = View.GONE

            holder.txt_review_user_name.text=mList.get(position).senderName
            holder.txt_date_of_review.text=Utils.convertDateYMD_To_DMYWithTextMonth(mList.get(position).entryDate.toString())
            Utils.loadImage(mList.get(position).senderImagePath.toString(), holder.img_review_user_profile);

            // The two-argument Html.fromHtml needs API 24; older devices fall back to the
            // single-argument form. In both branches the parsed result is joined into a plain
            // string with the "@ receiver - " prefix.
            if(Build.VERSION.SDK_INT>=24){
                holder.txt_comment.setText("@ " + mList.get(position).receiverName + " - " + Html.fromHtml(
                    Utils.html2text(mList.get(position).messageText.toString()), 0
                ));
            }else{
                holder.txt_comment.setText("@ "+ mList.get(position).receiverName+" - "+Html.fromHtml(
                    Utils.html2text(mList.get(position).messageText.toString()
                    )));
            }

            holder.txt_like_count.setText(mList.get(position).messageLikeByUsersCount)

            // The old listener is removed before isChecked is set, so restoring the saved like
            // state does not run the listener left over from the row's previous bind.
            holder.chk_like.setOnCheckedChangeListener(null)
            // A message already liked by this user is shown checked and disabled, so it cannot be
            // unliked from here.
            if (mList[position].isMessageLikeByUser.toString().equals("Yes")) {
                holder.chk_like.isChecked = true
                holder.chk_like.isEnabled = false
            } else {
                holder.chk_like.isChecked = false
                holder.chk_like.isEnabled = true
            }

            // The listener keeps the position from this bind, so later taps act on whichever item
            // sat there when the row was bound.
            holder.chk_like.setOnCheckedChangeListener { compoundButton, isChecked ->
                mView.setItemClick(position)
                if (isChecked)
                    if (Utils.isLogin(mContext))
                    {
                        // Users cannot like their own message: the box is unchecked again, which
                        // re-enters this listener with isChecked false, so only setItemClick runs
                        // before the message is shown.
                        if (Utils.getUserID(mContext).equals(mList[position].senderID))
                        {
                            holder.chk_like.isChecked = false
                            Utils.showMessage(mContext, mContext.getString(R.string.m_sorry_you_cannot_like_your_review))
                        }
                        else
                        {
                            // A new presenter is built on each like. It receives the message's
                            // reviewChatSrNo, the current user ID and the row position.
                            val presenter = GalleryReviewReplayPresenter(mContext, mView)
                            presenter.LikeItemReviewMessage(mList[position]?.reviewChatSrNo.toString(), Utils.getUserID(mContext), position)
                        }
                    }
                    else
                    {
                        // Guests are sent to LoginActivity for a result, and the same reference
                        // constant serves as both the extra value and the request code.
                        mView.startActivityForResult(Intent(mView, LoginActivity::class.java)
                            .putExtra(Constants.flag_Reference, Constants.reference_ViewAllReviewActivity_To_LoginActivity.toString())
                            , Constants.reference_ViewAllReviewActivity_To_LoginActivity)
                        mView.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                    }
            }

            // A logged-in sender sees the edit icon on their own message. Other logged-in users
            // see the spam link, and guests see neither link.
            if (Utils.isLogin(mContext)) {
                if (Utils.getUserID(mContext).equals(mList[position].senderID)) {
                    holder.txt_spam.visibility = View.GONE
                    holder.img_edit_review.visibility = View.VISIBLE
                } else {
                    holder.txt_spam.visibility = View.VISIBLE
                }
            } else {
                holder.txt_spam.visibility = View.GONE
            }
            holder.txt_spam.setOnClickListener { mView.reportAsSpam(mList[position]?.reviewChatSrNo.toString()) }


            // Stores the row position on the edit icon. The click handler below uses the captured
            // position, not this tag.
            holder.img_edit_review.tag = position
            holder.img_edit_review.setOnClickListener {
                mView.setItemClick(position)

                // The popup anchors to the tapped icon. Only the action_edit item is consumed, and
                // it hands the current text, chat serial number and position to the activity for
                // editing.
                val popupMenu = PopupMenu(mContext, it)
                popupMenu.inflate(R.menu.edit_review)
                popupMenu.setOnMenuItemClickListener (object : PopupMenu.OnMenuItemClickListener{
                    override fun onMenuItemClick(item: MenuItem): Boolean {
                        if(item.itemId==R.id.action_edit){
                            mView.editComment(mList.get(position).messageText.toString(),mList.get(position).reviewChatSrNo.toString(), position)

                            return true
                        }
                        return false
                    }

                })

                popupMenu.show();
            }


            // The avatar and the name open the same profile screen, typed as a painting, for the
            // message's sender.
            holder.img_review_user_profile.setOnClickListener {
                mView.startActivity(
                    Intent(mContext, AuthorMyAccountActivity::class.java)
                        .putExtra("Type", Constants.type_Painting)
                        .putExtra("UserID",mList[position].senderID)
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
                        .putExtra("UserID",mList[position].senderID)
                )

                mView.overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
                )
            }

        } catch (ex: Exception) {
            // Any failure while binding is only printed, so the row can be left partly filled with
            // views from its previous use.
            ex.printStackTrace()
        }

    }

    /**
     * Returning the position makes each row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Looks up each child view once when the holder is created. A missing ID makes the cast of the
     * null result throw.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img_review_user_profile: CircleImageView
        val txt_review_user_name: TextView
        val rb_user_rating: AppCompatRatingBar
        val txt_comment: TextView
        val txt_like_count: TextView
        val chk_like: CheckBox
        val ll_review: LinearLayout
        val txt_spam: TextView
        val img_edit_review: ImageView
        val txt_date_of_review: TextView

        init {
            img_review_user_profile =
                itemView.findViewById<View>(R.id.img_review_user_profile) as CircleImageView
            txt_review_user_name = itemView.findViewById<View>(R.id.txt_review_user_name) as TextView
            rb_user_rating = itemView.findViewById<View>(R.id.rb_user_rating) as AppCompatRatingBar
            txt_comment = itemView.findViewById<View>(R.id.txt_comment) as TextView
            txt_like_count = itemView.findViewById<View>(R.id.txt_like_count) as TextView
            chk_like = itemView.findViewById<View>(R.id.chk_like) as CheckBox
            ll_review = itemView.findViewById<View>(R.id.ll_review) as LinearLayout
            txt_spam = itemView.findViewById<View>(R.id.txt_spam) as TextView
            img_edit_review = itemView.findViewById<View>(R.id.img_edit_review) as ImageView
            txt_date_of_review = itemView.findViewById<View>(R.id.txt_date_of_review) as TextView
        }
    }


    /**
     * Writes the edited text into the item at pos and redraws all rows. pos must be a valid index
     * into mList.
     */
    fun HideAndUpdateItem(pos: Int, msgText: String) {
        mList[pos].messageText = msgText
        notifyDataSetChanged()
    }
}
