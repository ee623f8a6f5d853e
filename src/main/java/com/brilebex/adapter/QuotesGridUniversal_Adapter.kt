/*
 * Binds a list of QuotesCardData items to grid cards in a RecyclerView: cover and author images,
 * writer name, like and comment counts, and click handlers that open the detail, list, comment,
 * like and author screens through mView. Tapping the like button calls AddQuotesLike, which sends
 * an asynchronous Retrofit request. When Utils.checkResponse accepts the response, likeQuotes
 * flips the item's isLikeByYou flag, adjusts its totalLikes string and calls notifyItemChanged so
 * the card is rebound from the changed data. mList is state shared by both paths: onBindViewHolder
 * reads it and likeQuotes writes it, each by the position captured when the card was bound.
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
import com.brilebex.activity.MainActivity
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
import com.brilebex.pojo.QuotesCardData
import com.brilebex.brilebex.like.LikeButton
import com.brilebex.brilebex.like.OnLikeListener

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Screens are started through mView, while context is used to build intents, read strings and pass
 * to the Utils helpers.
 */
class QuotesGridUniversal_Adapter(
    val context: Context,
    val mList: ArrayList<QuotesCardData>,
    val mView: MainActivity
) : RecyclerView.Adapter<QuotesGridUniversal_Adapter.ViewHolder>() {
    var lastPosition = -1


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_quotes_grid, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Returning the position gives every row its own view type, so a recycled holder is only
     * reused for that same position; onCreateViewHolder ignores the type and inflates the same
     * layout for all rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * All binding runs inside one try block, so an exception thrown partway (for example from
     * parsing a count) skips every later step for that card. Each click and like listener captures
     * the position from this call and indexes mList with it when it fires.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // Kotlin's toString on a null path yields the text "null", which is what reaches the
            // image loader in that case.
            Utils.loadImageQuotesGrid(
                mList[position].quotesImagePath.toString(),
                holder.ebda_boolk_image
            )
            Utils.loadImageCircle(
                mList[position].userImagePath.toString(),
                holder.img_author_quotes
            )

            // The quote's serial number is sent to the detail screen as a String extra under
            // "QuotesSrNo".
            holder.ebda_boolk_image.setOnClickListener {
                mView.startActivity(
                    Intent(context, QuotesDetailActivity::class.java).putExtra(
                        "QuotesSrNo",
                        mList[position].quotesSrNo.toString()
                    )
                )
            }

            holder.ebda_book_title.text = mList[position].writerName
            // The tag text is still filled in even though the next line hides the view.
            holder.ebda_book_type.text = "#" + mList[position].tagName
            holder.ebda_book_type.visibility = View.GONE

            // A null count hides the label. "0" shows an empty label. A value above zero shows the
            // count with the localized word, e.g. "12" becomes "12 " plus R.string.l_likes. A
            // negative value such as "-3" matches neither branch and leaves the previous text. A
            // non-numeric value makes parseDouble throw NumberFormatException into the outer
            // catch.
            if (mList[position].totalLikes != null) {
                holder.txt_total_likes_grid.visibility = View.VISIBLE
                holder.txt_total_likes_grid.tag = position
                if (mList[position].totalLikes != null &&
                    !mList[position].totalLikes.equals("0") && java.lang.Double.parseDouble(
                        mList[position].totalLikes!!
                    ) > 0
                ) {
                    holder.txt_total_likes_grid.text =
                        mList[position].totalLikes + " " + context.getString(R.string.l_likes)
                } else if (mList[position].totalLikes != null &&
                    mList[position].totalLikes.equals("0")
                ) holder.txt_total_likes_grid.text = ""
            } else holder.txt_total_likes_grid.visibility = View.GONE

            // Comment counts follow the same rules as likes: null hides the label, "0" blanks it,
            // and a positive value such as "4" shows "4 " plus R.string.l_comments.
            if (mList[position].totalReviews != null) {
                holder.txt_total_comments_grid.visibility = View.VISIBLE
                holder.txt_total_comments_grid.tag = position
                if (mList[position].totalReviews != null &&
                    !mList[position].totalReviews.equals("0") && java.lang.Double.parseDouble(
                        mList[position].totalReviews!!
                    ) > 0
                )
                    holder.txt_total_comments_grid.text =
                        mList[position].totalReviews + " " + context.getString(R.string.l_comments)
                else if (mList[position].totalReviews != null &&
                    mList[position].totalReviews.equals("0")
                )
                    holder.txt_total_comments_grid.text = ""
            } else
                holder.txt_total_comments_grid.visibility = View.GONE


            // "View more" is shown only on the last card
            if (mList.size - 1 == position)
                holder.ebda_rl_viewmore.visibility = View.VISIBLE
            else
                holder.ebda_rl_viewmore.visibility = View.GONE

            // The listener is attached to every card, but the view is visible only on the last
            // one. It opens the quotes list with the new-quotes title and the "New" flag set to
            // true.
            holder.ebda_rl_viewmore.setOnClickListener {
                mView.startActivity(
                    Intent(context, QuotesListActivity::class.java).putExtra(
                        "Title", context.getString(
                            R.string.l_new_quotes
                        )
                    ).putExtra("New", true)
                )
            }


            // Users cannot like their own quotes
            if (!Utils.getUserID(context).toString().equals(mList[position].userID.toString())) {
                // The liked state comes from isLikeByYou matching Constants.IsLikeByYou_Yes; any
                // other value, including "null", shows the button unliked.
                holder.like_btn_grid.isEnabled = true
                if (mList[position].isLikeByYou.toString().equals(Constants.IsLikeByYou_Yes))
                    holder.like_btn_grid.setLiked(true)
                else
                    holder.like_btn_grid.setLiked(false)

            } else {
                // On the user's own quote the button is reset to unliked and disabled, so the
                // stored flag is not shown.
                holder.like_btn_grid.setLiked(false)
                holder.like_btn_grid.isEnabled = false
            }

            // Both callbacks send the same arguments, so the request does not say which way the
            // like is going. The local direction is settled only in likeQuotes, which flips
            // whatever flag is stored at that moment.
            holder.like_btn_grid.setOnLikeListener(object : OnLikeListener {
                override fun liked(likeButton: LikeButton) {
                    if (!Utils.getUserID(context).toString().equals(mList[position].userID.toString())) {
                        AddQuotesLike(
                            Utils.getUserID(context), mList[position].quotesSrNo.toString(),
                            Constants.is_active_Y(), Utils.getDeviceUniqId(context),
                            Constants.device_Type, position
                        )
                    } else {
                        Utils.showMessage(
                            context,
                            context.getString(R.string.m_sorry_you_cannot_like_your_review)
                        )
                    }
                }

                override fun unLiked(likeButton: LikeButton) {
                    if (!Utils.getUserID(context).equals(mList[position].userID.toString())) {
                        AddQuotesLike(
                            Utils.getUserID(context), mList[position].quotesSrNo.toString(),
                            Constants.is_active_Y(), Utils.getDeviceUniqId(context),
                            Constants.device_Type, position
                        )
                    } else {
                        Utils.showMessage(
                            context,
                            context.getString(R.string.m_sorry_you_cannot_like_your_review)
                        )
                    }
                }
            })

            // The comment label opens the comment screen with both the quote's serial number and
            // its owner's user ID.
            holder.txt_total_comments_grid.setOnClickListener {
                mView.startActivity(
                    Intent(
                        context,
                        QuotesCommentActivity::class.java
                    ).putExtra("QuotesSrNo", mList[position].quotesSrNo.toString()).putExtra(
                        "UserID",
                        mList[position].userID.toString()
                    )
                )
            }

            // The like label opens the list of users who liked this quote.
            holder.txt_total_likes_grid.setOnClickListener {
                mView.startActivity(
                    Intent(
                        context,
                        QuotesLikeActivity::class.java
                    ).putExtra("QuotesSrNo", mList[position].quotesSrNo.toString())
                )
            }

            // The item's shareLink is passed as text, so a null link is shared as "null".
            holder.img_share_grid.setOnClickListener {
                Utils.sharingLink(
                    context,
                    mList[position].shareLink.toString()
                )
            }

            // The author image and the writer name open the same author page, with Type set to
            // Constants.type_Quotes.
            holder.img_author_quotes.setOnClickListener {
                mView.startActivity(
                    Intent(
                        context,
                        AuthorMyAccountActivity::class.java
                    ).putExtra(
                        "UserID",
                        mList[position].userID.toString()
                    ).putExtra("Type", Constants.type_Quotes)
                )
            }

            holder.ebda_book_title.setOnClickListener {
                mView.startActivity(
                    Intent(
                        context,
                        AuthorMyAccountActivity::class.java
                    ).putExtra(
                        "UserID",
                        mList[position].userID.toString()
                    ).putExtra("Type", Constants.type_Quotes)
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // Toggles the local like state and count after the server accepted the request
    fun likeQuotes(i: Int) {
        // Example: a flag equal to Yes with totalLikes "5" becomes "No" and "4"; any other flag
        // with "5" becomes "Yes" and "6". A null, empty or "0" count becomes "0" when unliking and
        // "1" when liking, so the count never goes below zero. The count must parse with toInt, so
        // a value like "3.0" throws here even though onBindViewHolder accepts it.
        if (mList[i].isLikeByYou.toString().equals(Constants.IsLikeByYou_Yes)) {
            mList[i].isLikeByYou = "No"
            if (mList[i].totalLikes != null && mList[i].totalLikes.toString().length > 0 && mList[i].totalLikes.toString().toInt() > 0)
                mList[i].totalLikes = (mList[i].totalLikes.toString().toInt() - 1).toString()
            else
                mList[i].totalLikes = "0"

            // Rebinding this position redraws the button and the like label from the updated item.
            notifyItemChanged(i)
        } else {
            mList[i].isLikeByYou = "Yes"
            if (mList[i].totalLikes != null && mList[i].totalLikes.toString().length > 0 && mList[i].totalLikes.toString().toInt() > 0)
                mList[i].totalLikes = (mList[i].totalLikes.toString().toInt() + 1).toString()
            else
                mList[i].totalLikes = "1"

            notifyItemChanged(i)
        }
    }

    /**
     * Of the parameters, only QuotesSrNo, IsActive and IpAddress go into the request, together
     * with the value read from Session.getPostAPI(context) at index 84. pos is kept for the
     * callback so the matching item can be updated.
     */
    fun AddQuotesLike(
        UserID: String, QuotesSrNo: String, IsActive: String, IpAddress: String,
        EntryDevice: String, pos: Int
    ) {
        try {

            val requestCall = RService.api().callWithoutProgress(context)
                .add_quotes_like(Session.getPostAPI(context).get(84), QuotesSrNo, IsActive, IpAddress)

            // enqueue returns at once; Retrofit on Android delivers these callbacks on the main
            // thread, which allows them to touch mList and call notifyItemChanged directly.
            requestCall.enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    // The local state is changed only when Utils.checkResponse accepts the
                    // response; if it does not, nothing here rebinds the card.
                    if (Utils.checkResponse(
                            context,
                            response
                        )
                    ) {
                        // pos is the position from bind time, so it is assumed to still point at
                        // the same item in mList when the response arrives.
                        likeQuotes(pos)
                    }
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    t.printStackTrace()
                    // Rebind so the button shows the stored flag again
                    notifyItemChanged(pos)
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Every view is looked up once, when the holder is created, so that binding only sets values
     * and listeners.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ebda_ll_main: LinearLayout
        val ebda_boolk_image: ImageView
        val ebda_book_type: TextView
        val ebda_book_title: TextView
        val ebda_rl_viewmore: TextView
        val img_author_quotes: CircleImageView
        val like_btn_grid: LikeButton
        val img_share_grid: ImageView
        val txt_total_comments_grid: TextView
        val txt_total_likes_grid: TextView

        init {
            ebda_ll_main = itemView.findViewById(R.id.ebda_ll_main_d_quotes)
            ebda_boolk_image = itemView.findViewById(R.id.ebda_boolk_image_d_quotes)
            ebda_book_type = itemView.findViewById(R.id.ebda_book_type_d_quotes)
            ebda_book_title = itemView.findViewById(R.id.ebda_book_title_d_quotes)
            ebda_rl_viewmore = itemView.findViewById(R.id.ebda_rl_viewmore_d_quotes)
            img_author_quotes = itemView.findViewById(R.id.img_author_quotes)
            like_btn_grid = itemView.findViewById(R.id.like_btn_grid)
            img_share_grid = itemView.findViewById(R.id.img_share_grid)
            txt_total_comments_grid = itemView.findViewById(R.id.txt_total_comments_grid)
            txt_total_likes_grid = itemView.findViewById(R.id.txt_total_likes_grid)
        }
    }
}
