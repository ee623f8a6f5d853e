/*
 * Binds a list of rating-and-review records to the rows of a RecyclerView that lives inside the
 * gallery details activity. Each row gets the reviewer's name, date, avatar, star rating, comment
 * text, and like and reply counts. Taps are routed back to that activity: a like goes through a
 * GalleryDetailsPresenter built at that moment, and the reply icon opens the reply screen with the
 * record as JSON. The edit menu fills the activity's own comment box, and the spam label calls the
 * activity's reportAdSpam. The login state and the logged-in user's ID decide whether a like is
 * allowed and whether the spam label shows.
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
import com.brilebex.activity.g_c_GalleryDetailsActivity
import com.brilebex.activity.g_e_GalleryReviewReplay_Activity
import com.brilebex.application.Constants
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.RatingAndReviewByItem
import com.brilebex.presenter.GalleryDetailsPresenter
import com.squareup.picasso.Picasso

import de.hdodenhof.circleimageview.CircleImageView

/**
 * mView is used both to start activities and to look up the activity's comment box and submit
 * button by id, so this adapter only works inside a layout that contains those views.
 */
class g_b_GalleryRatingReview_Adapter_Limited(
    val mContext: Context,
    val mList: List<RatingAndReviewByItem>,
    val mView: g_c_GalleryDetailsActivity
) : RecyclerView.Adapter<g_b_GalleryRatingReview_Adapter_Limited.ViewHolder>() {

    /**
     * Each row view is found once per holder; a missing id in adapter_gallery_rating_review makes
     * creating the holder fail.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img_review_user_profile: CircleImageView =
            itemView.findViewById(R.id.img_review_user_profile_gallery)
        val txt_review_user_name: TextView = itemView.findViewById(R.id.txt_review_user_name_gallery)
        val rb_user_rating: AppCompatRatingBar = itemView.findViewById(R.id.rb_user_rating_gallery)
        val txt_comment: TextView = itemView.findViewById(R.id.txt_comment_gallery)
        val txt_like_count: TextView = itemView.findViewById(R.id.txt_like_count_gallery)
        val chk_like: CheckBox = itemView.findViewById(R.id.chk_like_gallery)
        val txt_review_count: TextView = itemView.findViewById(R.id.txt_review_count_gallery)
        val img_chat: ImageView = itemView.findViewById(R.id.img_chat_gallery)
        val img_edit_review: ImageView = itemView.findViewById(R.id.img_edit_review_gallery)
        val txt_spam: TextView = itemView.findViewById(R.id.txt_spam_gallery)
        val txt_date_of_review: TextView = itemView.findViewById(R.id.txt_date_of_review)
    }

    /**
     * attachToRoot is false because the RecyclerView adds the row itself, while parent still
     * supplies the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val views =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_gallery_rating_review, parent, false)
        return ViewHolder(views)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    // Every position is its own view type, so rows never share recycled holders
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Every value and listener here reads mList[position] with the position captured at bind time.
     * The outer try means an exception stops binding partway and leaves the row partly filled.
     */
    override fun onBindViewHolder(vh: ViewHolder, position: Int) {
        try {
            vh.txt_review_user_name.text = mList[position].reviewerName

            // The string template turns a null entryDate into the text "null" before it reaches
            // the date conversion.
            vh.txt_date_of_review.text = Utils.convertDateYMD_To_DMYWithTextMonth("${mList[position].entryDate}")

            // Picasso shows ic_user until the image arrives; the inner try keeps a load error from
            // skipping the rest of the row.
            try {
                Picasso.get().load(mList[position].userImagePath).placeholder(R.drawable.ic_user)
                    .into(vh.img_review_user_profile)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The two-argument fromHtml with FROM_HTML_MODE_LEGACY needs API 24, so older devices
            // use the one-argument form. Either way the review first goes through Utils.html2text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                vh.txt_comment.text = Html.fromHtml(
                    Utils.html2text("${mList[position].review}"),
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                vh.txt_comment.text = Html.fromHtml(Utils.html2text("${mList[position].review}"))
            }

            // Both counts are shown exactly as the record holds them, with no formatting or
            // default for null.
            vh.txt_like_count.text = mList[position].reviewLikeByUsersCount
            vh.txt_review_count.text = mList[position].reviewMessageCount

            // The bar is set only for a non-empty rating above zero; otherwise it keeps whatever
            // value it already shows. Text that is not a number is treated as no rating.
            if (mList[position].rating != null && "${mList[position].rating}".length > 0) {
                if (("${mList[position].rating}".toFloatOrNull() ?: 0f) > 0) {
                    vh.rb_user_rating.rating = "${mList[position].rating}".toFloat()
                }
            }

            // The old listener is removed first so that setting isChecked below does not fire the
            // like logic while the row is being bound.
            vh.chk_like.setOnCheckedChangeListener(null)
            // A review the user already liked shows checked and disabled, so no second like is
            // sent from this row. Any other value, including a null that becomes "null", leaves
            // the box enabled and clear.
            if ("${mList[position].isReviewLikeByUser}" == "Yes") {
                vh.chk_like.isChecked = true
                vh.chk_like.isEnabled = false
            } else {
                vh.chk_like.isChecked = false
                vh.chk_like.isEnabled = true
            }

            // Only a change to checked does anything. Resetting isChecked to false inside this
            // listener calls it again with false, which does nothing.
            vh.chk_like.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    if (Utils.isLogin(mContext)) {
                        // A user cannot like their own review; the box is cleared again and a
                        // message explains why.
                        if (Utils.getUserID(mContext) == mList[position].userID) {
                            vh.chk_like.isChecked = false
                            Utils.showMessage(
                                mContext,
                                mContext.getString(R.string.m_sorry_you_cannot_like_your_review)
                            )
                        } else {
                            // The presenter is given the review ID, the profile's userID (the text
                            // "null" if there is no profile) and the row position.
                            val presenter = GalleryDetailsPresenter(mContext, mView)
                            presenter.LikeItemReview(
                                "${mList[position].reviewID}",
                                "${Session.getUserProfile(mContext)?.userID}", position
                            )
                        }
                    } else {
                        // Without a login the box is cleared and the login screen starts for a
                        // result. The same reference constant serves as both the extra value and
                        // the request code.
                        vh.chk_like.isChecked = false
                        mView.startActivityForResult(
                            Intent(mView, LoginActivity::class.java).putExtra(
                                Constants.flag_Reference,
                                "${Constants.reference_GalleryDetails_To_LoginActivity}"
                            ), Constants.reference_GalleryDetails_To_LoginActivity
                        )
                        mView.overridePendingTransition(
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right
                        )
                    }
                }
            }

            // The whole record is serialized with Gson under "ReviewChatData", so the reply screen
            // must read it back as the same class.
            vh.img_chat.setOnClickListener {
                mView.startActivity(
                    Intent(
                        mView,
                        g_e_GalleryReviewReplay_Activity::class.java
                    ).putExtra("ReviewChatData", Gson().toJson(mList[position]))
                )
            }

            // The popup handles only action_edit and returns true for it; any other item returns
            // false.
            vh.img_edit_review.setOnClickListener { v: View ->
                val popupMenu = PopupMenu(mContext, v)
                popupMenu.inflate(R.menu.edit_review)
                popupMenu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                    override fun onMenuItemClick(item: MenuItem): Boolean {
                        when (item.itemId) {
                            R.id.action_edit -> {
                                // The edit box and submit button belong to the activity, not to
                                // this row, so editing shows them and fills the box. Here the
                                // review is parsed as HTML directly, without the html2text step
                                // used for the displayed comment.
                                mView.findViewById<EditText>(R.id.edt_comment_gallery)
                                    .visibility = View.VISIBLE
                                mView.findViewById<AppCompatButton>(R.id.btn_submit_gallery)
                                    .visibility = View.VISIBLE
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    mView.findViewById<EditText>(R.id.edt_comment_gallery).setText(
                                        Html.fromHtml(
                                            "${mList[position].review}",
                                            Html.FROM_HTML_MODE_LEGACY
                                        )
                                    )
                                } else {
                                    mView.findViewById<EditText>(R.id.edt_comment_gallery).setText(
                                        Html.fromHtml(
                                            "${mList[position].review}"
                                        )
                                    )
                                }
                                return true
                            }
                        }
                        return false
                    }
                })
                popupMenu.show()
            }

            // The spam label shows only to a logged-in user looking at someone else's review; it
            // is hidden for a logged-out user and for the user's own reviews.
            if (Utils.isLogin(mContext)) {
                if (Utils.getUserID(mContext) == mList[position].userID) {
                    vh.txt_spam.visibility = View.GONE
                } else {
                    vh.txt_spam.visibility = View.VISIBLE
                }
            } else {
                vh.txt_spam.visibility = View.GONE
            }

            // The click listener is set on every row, but a label set to GONE cannot be tapped.
            vh.txt_spam.setOnClickListener {
                mView.reportAdSpam("${mList[position].reviewID}")
            }

            // Tapping the avatar opens the reviewer's profile with type_Painting and the review's
            // userID; tapping the name does the same.
            vh.img_review_user_profile.setOnClickListener {
                mView.startActivity(Intent(mContext, AuthorMyAccountActivity::class.java)
                    .putExtra("Type", Constants.type_Painting)
                    .putExtra("UserID", mList[position].userID))
                mView.overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
                )
            }

            vh.txt_review_user_name.setOnClickListener {
                mView.startActivity(Intent(mContext, AuthorMyAccountActivity::class.java)
                    .putExtra("Type", Constants.type_Painting)
                    .putExtra("UserID", mList[position].userID))
                mView.overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
                )

            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
