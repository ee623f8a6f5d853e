/*
 * Binds a list of quote cards into a RecyclerView grid and turns each tap into either a screen
 * launch or a like request. onBindViewHolder fills each row from mList: images, writer name, like
 * and comment counts, and a "view more" link on the last row only. It attaches click listeners
 * that start activities through the fragment. Toggling the like button calls AddQuotesLike, and
 * only after a successful response does likeQuotes change the shared mList entry and rebind that
 * row, so the list is the single source of the shown like state.
 */
package com.brilebex.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.activity.quotes.QuotesCommentActivity
import com.brilebex.activity.quotes.QuotesDetailActivity
import com.brilebex.activity.quotes.QuotesLikeActivity
import com.brilebex.activity.quotes.QuotesListActivity
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.fragment.QuotesFragment
import com.brilebex.pojo.QuotesCardData
import com.brilebex.brilebex.like.LikeButton
import com.brilebex.brilebex.like.OnLikeListener

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * mView is the fragment used to launch every screen; Title and TagSrNo are only forwarded to
 * QuotesListActivity from the "view more" link.
 */
class QuotesGridView_Adapter(
    val context: Context,
    val mList: ArrayList<QuotesCardData>,
    val mView: QuotesFragment,
    val Title: String,
    val TagSrNo: String
) :
    RecyclerView.Adapter<QuotesGridView_Adapter.ViewHolder>() {
    var lastPosition = -1

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_quotes_grid, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(h: ViewHolder, position: Int) {
        try {
            // Kotlin's toString on a null path yields the text "null", so a missing image path
            // still reaches the loader as a string.
            Utils.loadImageQuotesGrid(mList[position].quotesImagePath.toString(), h.ebda_boolk_image)

            Utils.loadImageCircle(mList[position].userImagePath.toString(), h.img_author_quotes)

            h.ebda_boolk_image.setOnClickListener {
                mView.startActivity(
                    Intent(
                        context,
                        QuotesDetailActivity::class.java
                    ).putExtra("QuotesSrNo", mList[position].quotesSrNo.toString())
                )
            }
            h.ebda_book_title.text = mList[position].writerName
            // The tag text is filled but the view is hidden right after, so it never shows.
            h.ebda_book_type.text = "#" + mList[position].tagName
            h.ebda_book_type.visibility = View.GONE

            // Null count hides the view. "0" shows an empty label. A positive value like "5" shows
            // "5" plus the likes string. A value such as "0.0" matches neither branch and keeps
            // the text from an earlier bind.
            if (mList[position].totalLikes != null) {
                h.txt_total_likes_grid.visibility = View.VISIBLE
                h.txt_total_likes_grid.tag = position

                if (mList[position].totalLikes != null && mList[position].totalLikes != "0" && mList[position].totalLikes!!.toDouble() > 0.0) {
                    h.txt_total_likes_grid.text =
                        mList[position].totalLikes + " " + context.getString(
                            R.string.l_likes
                        )
                } else if (mList[position].totalLikes != null && mList[position].totalLikes == "0") {
                    h.txt_total_likes_grid.text = ""
                }
            } else {
                h.txt_total_likes_grid.visibility = View.GONE
            }

            // Same three-way rule as the like count, applied to reviews and the comments string.
            if (mList[position].totalReviews != null) {
                h.txt_total_comments_grid.visibility = View.VISIBLE
                h.txt_total_comments_grid.tag = position

                if (mList[position].totalReviews != null && mList[position].totalReviews != "0" && mList[position].totalReviews!!.toDouble() > 0.0) {
                    h.txt_total_comments_grid.text =
                        mList[position].totalReviews + " " + context.getString(
                            R.string.l_comments
                        )
                } else if (mList[position].totalReviews != null && mList[position].totalReviews == "0") {
                    h.txt_total_comments_grid.text = ""
                }
            } else {
                h.txt_total_comments_grid.visibility = View.GONE
            }

            // Only the final item, where position equals size minus one, shows the "view more"
            // link.
            if (mList.size - 1 == position) {
                h.ebda_rl_viewmore.visibility = View.VISIBLE
            } else {
                h.ebda_rl_viewmore.visibility = View.GONE
            }

            // The list screen gets the tag title with a "#" prefix plus the tag number, the values
            // this adapter was built with.
            h.ebda_rl_viewmore.setOnClickListener {
                mView.startActivity(
                    Intent(
                        context,
                        QuotesListActivity::class.java
                    ).putExtra("Title", "#" + Title).putExtra("TagSrNo", TagSrNo)
                )
            }

            // Users cannot like their own quotes
            if (!Utils.getUserID(context).toString()
                    .equals(mList[position].userID.toString())
            ) {
                // The button state comes from the stored isLikeByYou flag compared with the Yes
                // constant. For the user's own quote, it is forced to unliked and disabled.
                h.like_btn_grid.isEnabled = true
                if (mList[position].isLikeByYou.toString() == Constants.IsLikeByYou_Yes) {
                    h.like_btn_grid.isLiked= true
                } else {
                    h.like_btn_grid.isLiked= false
                }
            } else {
                h.like_btn_grid.isLiked= false
                h.like_btn_grid.isEnabled=false
            }

            // Both callbacks send the same request. The direction of the local change is decided
            // later by likeQuotes from the stored flag, not by which callback fired.
            h.like_btn_grid.setOnLikeListener(object : OnLikeListener {
                override fun liked(likeButton: LikeButton) {
                    if (!Utils.getUserID(context).toString()
                            .equals(mList[position].userID.toString())
                    ) {
                        // position is the index captured when this row was bound and is passed
                        // through to the response handler.
                        AddQuotesLike(
                            Utils.getUserID(context),
                            mList[position].quotesSrNo.toString(),
                            Constants.is_active_Y(),
                            Utils.getDeviceUniqId(context),
                            Constants.Device_Type,
                            position
                        )
                    } else {
                        // Reached only if the button fires despite being disabled for the owner's
                        // quote.
                        Utils.showMessage(
                            context, context.getString(
                                R.string.m_sorry_you_cannot_like_your_review
                            )
                        )
                    }
                }

                override fun unLiked(likeButton: LikeButton) {
                    if (!Utils.getUserID(context)
                            .equals(mList[position].userID.toString())
                    ) {
                        AddQuotesLike(
                            Utils.getUserID(context),
                            mList[position].quotesSrNo.toString(),
                            Constants.is_active_Y(),
                            Utils.getDeviceUniqId(context),
                            Constants.Device_Type,
                            position
                        )
                    } else {
                        Utils.showMessage(
                            context, context.getString(
                                R.string.m_sorry_you_cannot_like_your_review
                            )
                        )
                    }
                }
            })

            // Opens the comments screen with the quote number and the quote owner's id.
            h.txt_total_comments_grid.setOnClickListener {
                mView.startActivity(
                    Intent(
                        context,
                        QuotesCommentActivity::class.java
                    ).putExtra("QuotesSrNo", mList[position].quotesSrNo.toString())
                        .putExtra("UserID", mList[position].userID.toString())
                )
            }

            // Opens the list of likers for this quote.
            h.txt_total_likes_grid.setOnClickListener {
                mView.startActivity(
                    Intent(
                        context,
                        QuotesLikeActivity::class.java
                    ).putExtra("QuotesSrNo", mList[position].quotesSrNo.toString())
                )
            }

            h.img_share_grid.setOnClickListener {
                Utils.sharingLink(context, mList[position].shareLink.toString())
            }

            // The author picture and the writer name below both open the same author account
            // screen with the quotes type.
            h.img_author_quotes.setOnClickListener {
                mView.startActivity(
                    Intent(
                        context,
                        AuthorMyAccountActivity::class.java
                    ).putExtra("UserID", mList[position].userID.toString())
                        .putExtra("Type", Constants.Type_Quotes)
                )
            }

            h.ebda_book_title.setOnClickListener {
                mView.startActivity(
                    Intent(
                        context,
                        AuthorMyAccountActivity::class.java
                    ).putExtra("UserID", mList[position].userID.toString())
                        .putExtra("Type", Constants.Type_Quotes)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Toggles the local like state and adjusts the like count
    fun likeQuotes(position: Int) {
        // Example: flag Yes with totalLikes "3" becomes "No" and "2". With "0", empty or null it
        // becomes "No" and "0", so the count never drops below zero.
        if (mList[position].isLikeByYou.toString() == Constants.IsLikeByYou_Yes) {
            mList[position].isLikeByYou = "No"

            if (mList[position].totalLikes != null && mList[position].totalLikes.toString().length > 0 &&
                Integer.parseInt(mList[position].totalLikes.toString()) > 0
            ) {
                val totalLike = Integer.parseInt(mList[position].totalLikes.toString()) - 1
                mList[position].totalLikes = totalLike.toString()
            } else {
                mList[position].totalLikes = "0"
            }
            // Rebinding the row redraws the count and the button from the changed item.
            notifyItemChanged(position)
        } else {
            // Example: flag not Yes with totalLikes "3" becomes "Yes" and "4". With "0", empty or
            // null it becomes "Yes" and "1".
            mList[position].isLikeByYou = "Yes"

            if (mList[position].totalLikes != null && mList[position].totalLikes.toString().length > 0 &&
                Integer.parseInt(mList[position].totalLikes.toString()) > 0
            ) {
                val totalLike = Integer.parseInt(mList[position].totalLikes.toString()) + 1
                mList[position].totalLikes = totalLike.toString()
            } else {
                mList[position].totalLikes = "1"
            }
            notifyItemChanged(position)
        }
    }

    fun AddQuotesLike(
        UserID: String,
        QuotesSrNo: String,
        IsActive: String,
        IpAddress: String,
        EntryDevice: String,
        position: Int
    ) {
        try {
            // The request's first argument is the element at index 84 of the session's post-API
            // list, cast to String. A list that is too short or a non-String value throws and is
            // caught below.
            val apiService = RService.api().callWithoutProgress(context)
            apiService.add_quotes_like(
                Session.getPostAPI(context)[84] as String,
                QuotesSrNo,
                IsActive,
                IpAddress
            )
                .enqueue(object : Callback<Json?> {
                    override fun onResponse(
                        call: Call<Json?>,
                        response: Response<Json?>
                    ) {
                        // The list is changed only when checkResponse accepts the response, so the
                        // count and flag move only after the server call succeeds.
                        if (Utils.checkResponse(context, response)) {
                            likeQuotes(position)
                        }
                    }

                    // On failure nothing is changed, so the button may show a toggled look until
                    // the row is rebound from the unchanged flag.
                    override fun onFailure(
                        call: Call<Json?>,
                        t: Throwable
                    ) {
                    }
                })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Looks up every child view once per holder so binding does no repeated findViewById calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ebda_ll_main: LinearLayout = itemView.findViewById(R.id.ebda_ll_main_d_quotes)
        val ebda_boolk_image: ImageView = itemView.findViewById(R.id.ebda_boolk_image_d_quotes)
        val ebda_book_type: TextView = itemView.findViewById(R.id.ebda_book_type_d_quotes)
        val ebda_book_title: TextView = itemView.findViewById(R.id.ebda_book_title_d_quotes)
        val ebda_rl_viewmore: TextView = itemView.findViewById(R.id.ebda_rl_viewmore_d_quotes)
        val img_author_quotes: CircleImageView = itemView.findViewById(R.id.img_author_quotes)
        val like_btn_grid: LikeButton = itemView.findViewById(R.id.like_btn_grid)
        val img_share_grid: ImageView = itemView.findViewById(R.id.img_share_grid)
        val txt_total_comments_grid: TextView = itemView.findViewById(R.id.txt_total_comments_grid)
        val txt_total_likes_grid: TextView = itemView.findViewById(R.id.txt_total_likes_grid)
    }
}
