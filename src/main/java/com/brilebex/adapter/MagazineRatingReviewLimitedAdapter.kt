/*
 * Shows the reviews of a magazine as rows of the gallery review layout and sends each row's
 * actions back to the hosting MagazineDetailActivity. onCreateViewHolder inflates a row,
 * ViewHolder looks up its views once, and onBindViewHolder fills the row from the
 * RatingAndReviewByItem at that position and attaches its listeners. A like goes through a
 * MagazineDetailPresenter built on each tap, with mView as its view. An edit writes into the
 * activity's own comment form, and a spam report calls mView.reportAdSpam. The adapter never
 * changes mList.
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
import com.brilebex.activity.g_e_GalleryReviewReplay_Activity
import com.brilebex.activity.magazine.MagazineDetailActivity
import com.brilebex.application.Constants
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.RatingAndReviewByItem
import com.brilebex.presenter.magazine.MagazineDetailPresenter
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView

/**
 * mView does two jobs: it is the Activity used to start screens and read views, and it is the view
 * handed to MagazineDetailPresenter and called for spam reports.
 */
class MagazineRatingReviewLimitedAdapter(
    val mContext: Context,
    val mList: List<RatingAndReviewByItem>,
    val mView: MagazineDetailActivity
) :
    RecyclerView.Adapter<MagazineRatingReviewLimitedAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val layout2 = LayoutInflater.from(viewGroup.context).inflate(R.layout.adapter_gallery_rating_review, viewGroup, false)
        return MagazineRatingReviewLimitedAdapter.ViewHolder(layout2)
    }

    /**
     * Each lookup runs once per holder. If the layout lacks an id, the field is null and the first
     * use throws inside the try in onBindViewHolder.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img_review_user_profile = itemView.findViewById<CircleImageView>(R.id.img_review_user_profile_gallery)
        val txt_review_user_name = itemView.findViewById<TextView>(R.id.txt_review_user_name_gallery)
        val rb_user_rating = itemView.findViewById<AppCompatRatingBar>(R.id.rb_user_rating_gallery)
        val txt_comment = itemView.findViewById<TextView>(R.id.txt_comment_gallery)
        val txt_like_count = itemView.findViewById<TextView>(R.id.txt_like_count_gallery)
        val chk_like = itemView.findViewById<CheckBox>(R.id.chk_like_gallery)
        val txt_review_count = itemView.findViewById<TextView>(R.id.txt_review_count_gallery)
        val img_chat = itemView.findViewById<ImageView>(R.id.img_chat_gallery)
        val img_edit_review = itemView.findViewById<ImageView>(R.id.img_edit_review_gallery)
        val txt_spam = itemView.findViewById<TextView>(R.id.txt_spam_gallery)
        val txt_date_of_review = itemView.findViewById<TextView>(R.id.txt_date_of_review)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The whole binding sits in one try. A failure at any step, such as a null field, is
        // printed, and the steps after it are skipped, so the row stays partly bound.
        try {
            viewHolder.txt_review_user_name.text = mList.get(position).getReviewerName()
            viewHolder.txt_date_of_review.text =
                Utils.convertDateYMD_To_DMYWithTextMonth(mList.get(position).getEntryDate().toString())
            // Picasso loads the avatar asynchronously and shows ic_user until the image arrives or
            // if it fails.
            Picasso.get()
                .load(mList.get(position).getUserImagePath())
                .placeholder(R.drawable.ic_user)
                .into(viewHolder.img_review_user_profile)

            // From API 24 the flag-taking fromHtml is used. Older devices fall back to the
            // one-argument form. Both parse the review after Utils.html2text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                viewHolder.txt_comment.text = Html.fromHtml(Utils.html2text(mList.get(position).getReview().toString()), Html.FROM_HTML_MODE_LEGACY)
            } else {
                viewHolder.txt_comment.text = Html.fromHtml(Utils.html2text(mList.get(position).getReview().toString()))
            }
            viewHolder.txt_like_count.text = mList.get(position).getReviewLikeByUsersCount()
            viewHolder.txt_review_count.text = mList.get(position).getReviewMessageCount()
            // The rating is applied only when present and above zero; otherwise the bar keeps its
            // layout value. A non-numeric rating is treated like a missing one.
            if (mList.get(position).getRating() != null && mList.get(position).getRating().toString().length > 0
                && (mList.get(position).getRating().toString().toFloatOrNull() ?: 0f) > 0f
            ) {
                // For example, "3.5" sets three and a half stars, while "0", "" or "abc" leave the
                // bar untouched.
                viewHolder.rb_user_rating.rating = mList.get(position).getRating().toString().toFloat()
            }

            // The old listener is removed first, so setting isChecked below does not fire a like
            // request for the bound state.
            viewHolder.chk_like.setOnCheckedChangeListener(null)
            // Only the exact string "Yes" counts as liked. A liked review is locked checked and
            // disabled, so it cannot be unliked here.
            if (mList.get(position).getIsReviewLikeByUser().toString() == "Yes") {
                viewHolder.chk_like.isChecked = true
                viewHolder.chk_like.isEnabled = false
            } else {
                viewHolder.chk_like.isChecked = false
                viewHolder.chk_like.isEnabled = true
            }

            // Only a change to checked acts; unchecking is ignored. That is why resetting
            // isChecked to false on the user's own review re-enters this listener harmlessly.
            viewHolder.chk_like.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    if (Utils.isLogin(mContext)) {
                        if (Utils.getUserID(mContext).equals(mList.get(position).getUserID())) {
                            viewHolder.chk_like.isChecked = false
                            Utils.showMessage(mContext, mContext.getString(R.string.m_sorry_you_cannot_like_your_review))
                        } else {
                            // The request carries the review ID, the user ID read from Session and
                            // the row position, so the activity can update that row when the
                            // result arrives.
                            MagazineDetailPresenter(mContext, mView).LikeItemReview(
                                mList.get(position).getReviewID().toString(),
                                Session.getUserProfile(mContext)?.getUserID().toString(), position
                            )
                        }
                    } else {
                        // A logged-out user is sent to LoginActivity for a result. The same
                        // request code is passed as a string under flag_Reference, so the login
                        // screen knows where it came from.
                        mView.startActivityForResult(
                            Intent(mView, LoginActivity::class.java).putExtra(Constants.flag_Reference, Constants.reference_GalleryDetails_To_LoginActivity.toString()),
                            Constants.reference_GalleryDetails_To_LoginActivity
                        )
                        mView.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                    }
                }
            }

            // The whole review is serialized to JSON under "ReviewChatData", so the reply screen
            // gets every field without another lookup.
            viewHolder.img_chat.setOnClickListener {
                mView.startActivity(
                    Intent(mView, g_e_GalleryReviewReplay_Activity::class.java).putExtra("ReviewChatData", Gson().toJson(mList.get(position)))
                )
            }
            viewHolder.img_edit_review.setOnClickListener {
                // A new popup is built on each tap, anchored to the tapped icon.
                val popup = PopupMenu(mContext, it)
                popup.inflate(R.menu.edit_review)

                popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                    //noinspection SimplifiableIfStatement
                    override fun onMenuItemClick(item: MenuItem): Boolean {
                        if (item.itemId == R.id.action_edit) {
                            // These views are looked up on the activity, not the row. Editing
                            // therefore fills the activity's shared comment form, which must
                            // contain edt_comment_gallery and btn_submit_gallery.
                            mView.findViewById<EditText>(R.id.edt_comment_gallery).visibility = View.VISIBLE
                            mView.findViewById<AppCompatButton>(R.id.btn_submit_gallery).visibility = View.VISIBLE

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // Unlike the row text, the form gets the raw review HTML without
                                // Utils.html2text.
                                mView.findViewById<EditText>(R.id.edt_comment_gallery)
                                    .setText(Html.fromHtml(mList.get(position).getReview().toString(), Html.FROM_HTML_MODE_LEGACY))
                            } else {
                                mView.findViewById<EditText>(R.id.edt_comment_gallery).setText(Html.fromHtml(mList.get(position).getReview().toString()))
                            }
                            // Returning true consumes the click; any other menu item returns false
                            // and is left to other handlers.
                            return true
                        } else
                            return false
                    }
                })
                popup.show()
            }

            // The spam link shows only to a logged-in user viewing someone else's review.
            if (Utils.isLogin(mContext)) {
                if (Utils.getUserID(mContext).equals(mList.get(position).getUserID())) {
                    viewHolder.txt_spam.visibility = View.GONE
                } else {
                    viewHolder.txt_spam.visibility = View.VISIBLE
                }
            } else {
                viewHolder.txt_spam.visibility = View.GONE
            }

            viewHolder.txt_spam.setOnClickListener {
                mView.reportAdSpam(mList.get(position).getReviewID().toString())
            }

            // The avatar and the name open the same profile screen, passing Type type_Painting and
            // the reviewer's UserID.
            viewHolder.img_review_user_profile.setOnClickListener {
                mView.startActivity(Intent(mContext, AuthorMyAccountActivity::class.java).putExtra("Type", Constants.type_Painting).putExtra("UserID", mList.get(position).getUserID()))
                mView.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            }
            viewHolder.txt_review_user_name.setOnClickListener {
                mView.startActivity(Intent(mContext, AuthorMyAccountActivity::class.java).putExtra("Type", Constants.type_Painting).putExtra("UserID", mList.get(position).getUserID()))
                mView.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for the same
     * position. No rating or like state from another review can carry over, but rows are never
     * recycled across positions. onCreateViewHolder ignores the type, so every row uses the same
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
