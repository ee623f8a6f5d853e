/*
 * Shows a list of BookData rows for eBookFilterListActivity, one card per book. Rows enter through
 * add or addAll, which append to mList and report insertions, and leave through removeAt or
 * removeAll, which redraw the whole list. onBindViewHolder reads one BookData to set badge
 * visibility, price, rating, view count and images. It also attaches click listeners that open
 * other activities, call the presenter, or call back into the activity. The activity's isWishList,
 * isMyOrders and isPOD flags are read on every bind and change which controls appear, what the
 * price shows and where a tap leads.
 */
package com.brilebex.adapter

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.brilebex.R
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.activity.audio.a_b_AudioPlayDetail_Activity
import com.brilebex.activity.ebookdetail.eBookDetailActivity
import com.brilebex.activity.ebookfilter.eBookFilterListActivity
import com.brilebex.activity.read.ReadeBooksActivity
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.pojo.BookData
import com.brilebex.presenter.ebookfilter.eBookFilterListPresenter

import de.hdodenhof.circleimageview.CircleImageView

/**
 * mView is kept as the concrete activity type because binding reads its mode flags and calls its
 * delete and startActivityForResult methods.
 */
class ebookFilterListAdapter(
    val context: Context,
    val mView: eBookFilterListActivity
) : RecyclerView.Adapter<ebookFilterListAdapter.ViewHolder>() {
    /**
     * Nullable in type, but only non-null lists are assigned to it here, so the !! reads below
     * rely on that.
     */
    var mList: ArrayList<BookData>? = ArrayList()
    var lastPosition = -1
    /**
     * Derived from getItemCount, so it follows mList's size at the moment it is read.
     */
    val isEmpty: Boolean
        get() = itemCount == 0

    /**
     * attachToRoot is false because RecyclerView adds the row view to itself. parent is still
     * passed so the layout params from the row layout apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_ebook_filter_list,
                parent,
                false
            )
        )
    }

    // Each row gets its own view type, so holders are never shared between positions
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Throws if mList were ever set to null, since the count is read through !!.
     */
    override fun getItemCount(): Int {
        return mList!!.size
    }

    /**
     * Steps run in a fixed order, and several later steps overwrite a visibility set earlier in
     * the method. The click listeners capture the position passed to this call and index mList
     * with it when tapped.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception thrown while binding is caught and printed, and the rest of this row's
        // binding is skipped. A non-numeric bookPrice, bookViewCounts, bookRating, giftSenderID or
        // multiMediaSrNo is treated as absent or zero instead. Views already set keep their new state, and the
        // remaining ones keep whatever they showed before.
        try {
            holder.cv_view_count_fill.visibility =
                if (mList!![position].bookViewCounts != null) View.VISIBLE else GONE
            // The wishlist card needs three things: a published book ("Y"), a non-empty userID,
            // and a userID that is not the signed-in user's own. Example: userID "7" while
            // Utils.getUserID returns "7" hides it, since a user cannot wishlist their own book.
            holder.cv_wishlist_fil.visibility =
                if (mList!![position].publishFlag != null && mList!![position].publishFlag.toString() == "Y" && mList!![position].userID != null && mList!![position].userID.toString().length > 0 && mList!![position].userID.toString() != Utils.getUserID(
                        context
                    )
                ) View.VISIBLE else GONE
            holder.cv_share_fil.visibility =
                if (mList!![position].publishFlag != null && mList!![position].publishFlag.toString() == "Y") View.VISIBLE else GONE
            // The remove control (cv_view_more_fil) appears only in wishlist mode, and its click
            // handler below also checks that mode.
            holder.cv_view_more_fil.visibility = if (mView.isWishList) View.VISIBLE else GONE
            holder.bool_summery_fil.visibility =
                if (mList!![position].bookSummary != null && mList!![position].bookSummary.toString().length > 0) View.VISIBLE else GONE
            holder.cv_new_fil.visibility =
                if (mList!![position].isNewChapterAdded != null) View.VISIBLE else GONE
            holder.cv_xclusive_fil.visibility =
                if (mList!![position].isExclusive != null) View.VISIBLE else GONE
            holder.cv_content_type_fil.visibility =
                if (mList!![position].contentType != null) View.VISIBLE else GONE
            holder.cv_pod_fil.visibility =
                if (mList!![position].isPOD != null && mList!![position].isPOD.toString() == "Y") View.VISIBLE else GONE
            // The rating bar is hidden only when isPOD and isOnlyPOD are both "Y". Otherwise it
            // follows bookRating being non-null.
            if ((mList!![position].isPOD != null
                        && mList!![position].isPOD.toString() == "Y")
                && (mList!![position].isOnlyPOD != null
                        && mList!![position].isOnlyPOD.toString() == "Y")
            ) {
                holder.rating_fill.visibility = View.GONE
            } else {
                holder.rating_fill.visibility =
                    if (mList!![position].bookRating != null) View.VISIBLE else GONE
            }
            // This overrides the visibility set at the top, so the add-to-wishlist card never
            // shows while the screen is already showing the wishlist.
            if (mView.isWishList) {
                holder.cv_wishlist_fil.visibility = View.GONE
            }
            holder.book_title_fil.text = mList!![position].bookTitle
            holder.author_name_fill.text = mList!![position].authorName
            holder.bool_summery_fil.text = mList!![position].bookSummary
            // Example: bookPrice "150" becomes the l_ruppes string, a space, then 150. Null or
            // empty becomes the l_free string.
            if (mList!![position].bookPrice != null
                && mList!![position].bookPrice.toString().length > 0
            ) {
                // A price of zero or less is shown as free. Text that cannot be parsed as a number
                // is also shown as free.
                if ((mList!![position].bookPrice.toString().toDoubleOrNull() ?: 0.0) > 0) {
                    holder.price_fill.visibility = View.VISIBLE
                    holder.price_fill.text =
                        context.getString(R.string.l_ruppes) + " " + mList!![position].bookPrice
                } else {
                    holder.price_fill.text = context.getString(R.string.l_free)
                }
            } else {
                holder.price_fill.text = context.getString(R.string.l_free)
            }
            // This runs after the normal price, so it replaces it. When the book is print-only, or
            // the screen is in POD mode, PODBookPrice is shown whatever bookPrice held.
            if (mList!![position].isOnlyPOD != null
                && mList!![position].isOnlyPOD == "Y"
            ) {
                holder.price_fill.text =
                    context.getString(R.string.l_ruppes) + " " + mList!![position].PODBookPrice
            } else if (mView.isPOD) {
                holder.price_fill.text =
                    context.getString(R.string.l_ruppes) + " " + mList!![position].PODBookPrice
            }
            // Tags store the bound position on the view.
            holder.view_count_fill.tag = position
            holder.view_count_fill.compoundDrawablePadding = 5
            // Null counts show an empty label. Non-numeric counts also show an empty label.
            holder.view_count_fill.text =
                if (mList!![position].bookViewCounts?.toString()?.toLongOrNull() != null) Utils.countFormat(
                    mList!![position].bookViewCounts.toString()
                        .toLong()
                ) else ""
            holder.rating_fill.tag = position
            // A rating of "0", or one not above zero, resets the bar's value to zero. The bar
            // itself stays visible whenever bookRating is
            // non-null.
            if (mList!![position].bookRating != null && !mList!![position].bookRating
                    .equals("0") && (mList!![position].bookRating!!.toDoubleOrNull() ?: 0.0) > 0
            ) {
                // Example: bookRating "3.5" passes the checks above and sets the bar to 3.5f. "0",
                // "-1" or "abc" set it to 0f.
                holder.rating_fill.rating =
                    mList!![position].bookRating.toString().toFloat()
            } else {
                holder.rating_fill.rating = 0f
            }
            holder.cv_new_fil.tag = position
            // This refines the visibility set from null-ness earlier. "Y"
            // (Constants.IsNewChapterAdded_Y) shows the badge and "N" hides it. Any other
            // non-empty value, or an empty string, leaves the earlier VISIBLE in place.
            if (mList!![position].isNewChapterAdded != null && mList!![position].isNewChapterAdded!!.length > 0 && mList!![position].isNewChapterAdded.equals(
                    Constants.IsNewChapterAdded_Y
                )
            ) {
                holder.cv_new_fil.visibility = View.VISIBLE
            } else if (mList!![position].isNewChapterAdded != null && mList!![position].isNewChapterAdded!!.length > 0 && mList!![position].isNewChapterAdded.equals(
                    Constants.IsNewChapterAdded_N
                )
            ) {
                holder.cv_new_fil.visibility = GONE
            }
            holder.cv_xclusive_fil.tag = position
            // This overrides the earlier null check, so only a value equal to
            // Constants.isXClusive_Y keeps the exclusive badge visible.
            if (mList!![position].isExclusive != null) {
                if (mList!![position].isExclusive.equals(Constants.isXClusive_Y)) {
                    holder.cv_xclusive_fil.visibility = View.VISIBLE
                } else {
                    holder.cv_xclusive_fil.visibility = GONE
                }
            } else {
                holder.cv_xclusive_fil.visibility = GONE
            }
            // The winner card shows only for "Y". The text is built as HTML: the l_trophy string,
            // a line break, the l_contest_winner string, a line break, then winnerNo in bold. On
            // API 24 and up the two-argument fromHtml with compact mode is used, and older
            // versions take the single-argument form.
            if (mList!![position].isContestWin != null && mList!![position].isContestWin!!.length > 0 && mList!![position].isContestWin == "Y") {
                holder.cv_win_fill.visibility = View.VISIBLE
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.winner_text_fill.text =
                        Html.fromHtml(context.getString(R.string.l_trophy) + "<br>" + context.getString(
                            R.string.l_contest_winner
                        ) + "<br>" + "<b>" + mList!![position].winnerNo + "</b>", Html.FROM_HTML_MODE_COMPACT)
                } else {
                    holder.winner_text_fill.text =
                        Html.fromHtml(context.getString(R.string.l_trophy) + "<br>" + context.getString(
                            R.string.l_contest_winner
                        ) + "<br>" + "<b>" + mList!![position].winnerNo + "</b>")
                }
                // Starts the endless fade in and out defined by blink below, so a winning row
                // keeps pulsing while it is shown.
                holder.cv_win_fill.blink()
            } else if (mList!![position].isContestWin != null && mList!![position].isContestWin!!.length > 0 && mList!![position].isContestWin == "N") {
                holder.cv_win_fill.visibility = GONE
            } else {
                holder.cv_win_fill.visibility = GONE
            }
            holder.content_type_fil.tag = position
            holder.content_type_fil.text = mList!![position].contentType
            // toString on a null path gives the text "null", which is what the image loaders then
            // receive.
            val book_image = mList!![position].bookImagePath.toString()
            Utils.loadImageFit(book_image, holder.book_image_fill)
            val userImage = mList!![position].userImagePath.toString()
            Utils.loadImageDashboard(userImage, holder.author_image_fill)
            holder.cv_main_fil.tag = position
            // Three destinations. In my-orders mode, a showBook of "N" opens the reader (for
            // bookType "TEXT") or the detail screen, with ShowBook "N" added to the extras.
            // Otherwise my-orders opens the same screens without ShowBook. Any other mode opens
            // the detail screen for a result.
            holder.cv_main_fil.setOnClickListener {
                if (mView.isMyOrders) {
                    if (mList!![position].showBook != null
                        && mList!![position].showBook.toString().length > 0
                        && mList!![position].showBook.toString() == "N"
                    ) {
                        // Only the exact bookType "TEXT" goes to the reader, and every other type,
                        // null included, goes to the detail screen.
                        if (mList!![position].bookType.toString() == "TEXT") {
                            context.startActivity(
                                Intent(
                                    context,
                                    ReadeBooksActivity::class.java
                                ).putExtra(
                                    "BookSrNo",
                                    mList!![position].bookSrNo
                                ).putExtra(
                                    "ChapterSrNo",
                                    ""
                                ).putExtra(
                                    "ShowBook",
                                    "N"
                                ).putExtra("isFromRecent", true)
                                    .putExtra("AccountStatus", mList!![position].accountStatus.toString())
                                    .putExtra("isBookmarkRedirect", true)
                            )
                        } else {
                            context.startActivity(
                                Intent(
                                    context,
                                    eBookDetailActivity::class.java
                                ).putExtra(
                                    "BookSrNo",
                                    mList!![position].bookSrNo.toString()
                                ).putExtra("AccountStatus", mList!![position].accountStatus.toString())
                                    .putExtra("ShowBook", "N")
                            )
                        }
                        // Returning here keeps the second my-orders branch from also starting an
                        // activity, which would open two screens per tap.
                        return@setOnClickListener
                    }
                    if (mList!![position].bookType.toString() == "TEXT") {
                        context.startActivity(
                            Intent(
                                context,
                                ReadeBooksActivity::class.java
                            ).putExtra(
                                "BookSrNo",
                                mList!![position].bookSrNo
                            ).putExtra("ChapterSrNo", "")
                                .putExtra("isFromRecent", true)
                                .putExtra("AccountStatus", mList!![position].accountStatus.toString())
                                .putExtra("isBookmarkRedirect", true)
                        )
                    } else {
                        context.startActivity(
                            Intent(
                                context,
                                eBookDetailActivity::class.java
                            ).putExtra(
                                "BookSrNo",
                                mList!![position].bookSrNo.toString()
                            ).putExtra("AccountStatus", mList!![position].accountStatus.toString())
                        )
                    }
                    return@setOnClickListener
                }
                // Started for a result with Constants.Reference_MyBookTo_MyCart, so the activity's
                // result handling can tell this detail screen's return apart from others.
                // PublishFlag is passed through as is.
                mView.startActivityForResult(
                    Intent(
                        context,
                        eBookDetailActivity::class.java
                    ).putExtra(
                        "BookSrNo",
                        mList!![position].bookSrNo
                    ).putExtra("PublishFlag", mList!![position].publishFlag),
                    Constants.Reference_MyBookTo_MyCart
                )
            }
            // The gift card is limited to my-orders mode and a positive numeric giftSenderID.
            // Example: "12" shows it, while "0", "" or "abc" hide it.
            if (mView.isMyOrders) {
                if ((mList!![position].giftSenderID != null
                            && mList!![position].giftSenderID.toString().length > 0)
                    && (mList!![position].giftSenderID.toString()
                        .toIntOrNull() ?: 0) > 0
                ) {
                    holder.cv_gift.visibility = View.VISIBLE
                } else {
                    holder.cv_gift.visibility = GONE
                }
            } else {
                holder.cv_gift.visibility = GONE
            }

            // Opens the account screen of the gift sender. The ID is passed as text, so a null
            // sender would be sent as "null".
            holder.cv_gift.setOnClickListener {

                context.startActivity(
                    Intent(
                        context, AuthorMyAccountActivity::class.java
                    ).putExtra("UserID", mList!![position].giftSenderID.toString())
                )
            }
            // The audio card shows only for a positive multiMediaSrNo. Blank or null values hide
            // it, and non-numeric values hide it too.
            if (mList!![position].multiMediaSrNo != null
                && mList!![position].multiMediaSrNo.toString().length > 0
            ) {
                if ((mList!![position].multiMediaSrNo.toString()
                        .toIntOrNull() ?: 0) > 0
                ) {
                    holder.cv_audio_fil.visibility = View.VISIBLE
                } else {
                    holder.cv_audio_fil.visibility = GONE
                }
            } else {
                holder.cv_audio_fil.visibility = View.GONE
            }
            // The listener is attached even when the card is hidden. In that case it cannot be
            // tapped, because a GONE view receives no clicks.
            holder.cv_audio_fil.setOnClickListener {
                mView.startActivity(
                    Intent(
                        context,
                        a_b_AudioPlayDetail_Activity::class.java
                    ).putExtra(
                        "MultiMediaSrNo",
                        mList!![position].multiMediaSrNo.toString()
                    )
                )
            }
            holder.cv_share_fil.setOnClickListener {
                // Shares the book's shareLink through the Utils helper. This card only shows for
                // published books, as set near the top.
                Utils.createDynamicLinkToShare(
                    context,
                    mList!![position].shareLink.toString()
                )
            }
            // Each tap builds a new presenter bound to this context and activity, and asks it to
            // add the book for the current user.
            holder.cv_wishlist_fil.setOnClickListener {
                eBookFilterListPresenter(
                    context,
                    mView
                ).addToWishList(
                    Utils.getUserID(context),
                    mList!![position].bookSrNo.toString()
                )
            }
            // Tapping the author row opens that author's account screen by userID. The row is
            // hidden in my-orders mode below.
            holder.ll_author_fil.setOnClickListener {
                context.startActivity(
                    Intent(
                        context,
                        AuthorMyAccountActivity::class.java
                    ).putExtra(
                        "UserID",
                        mList!![position].userID.toString()
                    )
                )
            }
            holder.cv_view_more_fil.setOnClickListener {
                if (mView.isWishList) {
                    // Hands the removal to the activity with the book number, this row's position
                    // and the constant 1. That lets the activity remove the item itself and then
                    // call removeAt or refresh.
                    mView.delete(
                        mList!![position].bookSrNo.toString(),
                        position,
                        1
                    )
                }
            }
            // My-orders rows swap the author and stats area for the order image. Both branches set
            // all three views, so every row gets a definite state.
            if (mView.isMyOrders) {
                holder.img_myorder.visibility = View.VISIBLE
                holder.ll_view.visibility = GONE
                holder.ll_author_fil.visibility = GONE
            } else {
                holder.img_myorder.visibility = GONE
                holder.ll_view.visibility = View.VISIBLE
                holder.ll_author_fil.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds one item at a time, so a list of n books sends n separate insert notifications.
     */
    fun addAll(mcList: List<BookData>) {
        for (mc in mcList) {
            add(mc)
        }
    }

    fun add(mc: BookData) {
        // The new item goes at the end. After adding to a list of 3, notifyItemInserted receives
        // index 3, which is mList.size - 1 with the new size of 4.
        mList!!.add(mc)
        notifyItemInserted(mList!!.size - 1)
    }

    fun removeAll() {
        mList!!.clear()
        // The old list is cleared and then replaced by a new empty list, and a full redraw follows
        // so no stale rows remain.
        mList = ArrayList()
        notifyDataSetChanged()
    }

    fun removeAt(pos: Int) {
        // Throws IndexOutOfBoundsException for a position outside the list. A full refresh follows
        // instead of a single-item removal, so every visible row is bound again and its listeners
        // capture the current positions.
        mList!!.removeAt(pos)
        notifyDataSetChanged()
    }

    /**
     * An extension available only inside this adapter. It starts an alpha animation on the view.
     */
    fun View.blink(
        times: Int = Animation.INFINITE,
        duration: Long = 1200L,
        offset: Long = 20L,
        minAlpha: Float = 0.0f,
        maxAlpha: Float = 1.0f,
        repeatMode: Int = Animation.REVERSE
    ) {
        // With the defaults, the view fades from fully transparent to opaque over 1200 ms after a
        // 20 ms offset. It then reverses, and repeats forever because repeatCount is
        // Animation.INFINITE.
        startAnimation(AlphaAnimation(minAlpha, maxAlpha).also {
            it.duration = duration
            it.startOffset = offset
            it.repeatMode = repeatMode
            it.repeatCount = times
        })
    }

    /**
     * Looks up every child view once when the holder is created, so binding does no lookups. Each
     * id must exist in adapter_ebook_filter_list, because the non-null properties cannot hold a
     * missing view.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cv_main_fil: LinearLayout
        val book_image_fill: ImageView
        val book_title_fil: TextView
        val author_image_fill: CircleImageView
        val author_name_fill: TextView
        val cv_win_fill: MaterialCardView
        val winner_text_fill: TextView
        val rating_fill: RatingBar
        val cv_view_count_fill: MaterialCardView
        val view_count_fill: TextView
        val price_fill: AppCompatButton
        val cv_view_more_fil: MaterialCardView
        val cv_pod_fil: MaterialCardView
        val cv_audio_fil: MaterialCardView
        val cv_wishlist_fil: MaterialCardView
        val cv_share_fil: MaterialCardView
        val bool_summery_fil: TextView
        val cv_new_fil: MaterialCardView
        val cv_xclusive_fil: MaterialCardView
        val cv_content_type_fil: MaterialCardView
        val content_type_fil: TextView
        val ll_author_fil: LinearLayout
        val cv_gift: MaterialCardView
        val img_myorder: ImageView
        /**
         * Declared as plain View because only its visibility is changed.
         */
        val ll_view: View

        init {
            cv_main_fil = itemView.findViewById(R.id.cv_main_fil)
            book_image_fill = itemView.findViewById(R.id.book_image_fill)
            book_title_fil = itemView.findViewById(R.id.book_title_fil)
            author_image_fill = itemView.findViewById(R.id.author_image_fill)
            author_name_fill = itemView.findViewById(R.id.author_name_fill)
            cv_win_fill = itemView.findViewById(R.id.cv_win_fill)
            winner_text_fill = itemView.findViewById(R.id.winner_text_fill)
            rating_fill = itemView.findViewById(R.id.rating_fill)
            cv_view_count_fill = itemView.findViewById(R.id.cv_view_count_fill)
            view_count_fill = itemView.findViewById(R.id.view_count_fill)
            price_fill = itemView.findViewById(R.id.price_fill)
            cv_view_more_fil = itemView.findViewById(R.id.cv_view_more_fil)
            cv_pod_fil = itemView.findViewById(R.id.cv_pod_fil)
            cv_audio_fil = itemView.findViewById(R.id.cv_audio_fil)
            cv_wishlist_fil = itemView.findViewById(R.id.cv_wishlist_fil)
            cv_share_fil = itemView.findViewById(R.id.cv_share_fil)
            bool_summery_fil = itemView.findViewById(R.id.bool_summery_fil)
            cv_new_fil = itemView.findViewById(R.id.cv_new_fil)
            cv_xclusive_fil = itemView.findViewById(R.id.cv_xclusive_fil)
            cv_content_type_fil = itemView.findViewById(R.id.cv_content_type_fil)
            content_type_fil = itemView.findViewById(R.id.content_type_fil)
            ll_author_fil = itemView.findViewById(R.id.ll_author_fil)
            cv_gift = itemView.findViewById(R.id.cv_gift)
            img_myorder = itemView.findViewById(R.id.img_myorder)
            ll_view = itemView.findViewById(R.id.ll_view)
        }
    }
}
