/*
 * Shows a list of contest books in a RecyclerView and turns each BookData into one row with its
 * title, summary, rating, price, view count and badges. The caller fills the list through addAll
 * or add and empties it through removeAll. onBindViewHolder fills every view of a row and sets
 * click listeners that read the list when tapped. Tapping the row opens the book detail screen.
 * Tapping the finish label opens the publish screen, in update mode when the book has a content
 * number and in add mode when it has none.
 */
package com.brilebex.adapter

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.brilebex.R
import com.brilebex.activity.b_j_PublishBook_Activity
import com.brilebex.activity.contest.ViewAllContestBooks
import com.brilebex.activity.ebookdetail.eBookDetailActivity
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.pojo.BookData

/**
 * context is used for string lookups and for building intents. Every activity is started through
 * mView.
 */
class ViewAllContestBookList_Adapter(val context: Context, val mView: ViewAllContestBooks) : RecyclerView.Adapter<ViewAllContestBookList_Adapter.ViewHolder>() {

    /**
     * The list is declared nullable but always starts as a non-null list, and every access unwraps
     * it with !!. removeAll swaps in a new empty list.
     */
    var mList: ArrayList<BookData>? = ArrayList()

    /**
     * Add list in adapter
     */
    fun addAll(mcList: List<BookData>) {
        for (data in mcList) {
            // Each item sends its own insert notice. Adding 3 books to a list of 5 notifies
            // positions 5, 6 and 7 in turn.
            add(data)
        }
    }

    /**
     * Add data in adapter
     */
    fun add(mc: BookData) {
        mList!!.add(mc)
        // After the add, the new item sits at size - 1, so a list growing from 4 to 5 items
        // notifies position 4.
        notifyItemInserted(mList!!.size - 1)
    }

    /**
     * Remove all data from adapter
     */
    fun removeAll() {
        mList!!.clear()
        mList = ArrayList()
        notifyDataSetChanged()
    }

    /**
     * Remove data on specific position
     */
    fun removeAt(pos: Int) {
        mList!!.removeAt(pos)
        // A pos outside the list makes removeAt throw. The full refresh rebinds every row, so
        // click listeners that captured a position at bind time pick up the shifted positions.
        notifyDataSetChanged()
    }

    /**
     * Looks up every child view once, when the holder is created. If the layout lacks any of these
     * ids, the non-null fields fail at construction.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Define the views present in the layout file for each item
        val aceb_ll_main: LinearLayout = itemView.findViewById(R.id.aceb_ll_main)
        val aceb_book_cover: ImageView = itemView.findViewById(R.id.aceb_book_cover)
        val aceb_book_title: TextView = itemView.findViewById(R.id.aceb_book_title)
        val aceb_book_author: TextView = itemView.findViewById(R.id.aceb_book_author)
        val aceb_book_summery: TextView = itemView.findViewById(R.id.aceb_book_summery)
        val aceb_book_type: TextView = itemView.findViewById(R.id.aceb_book_type)
        val aceb_xclusive: TextView = itemView.findViewById(R.id.aceb_xclusive)
        val aceb_new: TextView = itemView.findViewById(R.id.aceb_new)
        val aceb_finish: TextView = itemView.findViewById(R.id.aceb_finish)
        val aceb_price: TextView = itemView.findViewById(R.id.aceb_price)
        val aceb_viewMore: ImageView = itemView.findViewById(R.id.aceb_viewMore)
        val aceb_viewCount: TextView = itemView.findViewById(R.id.aceb_viewCount)
        val aceb_rating: TextView = itemView.findViewById(R.id.aceb_rating)
        val aceb_pod: TextView = itemView.findViewById(R.id.aceb_pod)
    }

    /**
     * Call whenever new view created
     */
    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): ViewHolder {
        // Inflate the custom layout
        val contactView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_my_participate_ebook_list, parent, false)
        // Return a new holder instance
        return ViewHolder(contactView)
    }

    /**
     * Get total list item counts
     */
    override fun getItemCount(): Int {
        return mList!!.size
    }

    /**
     * Call whenever view bind on position
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Any exception in binding is printed and swallowed. Views set before the failure show the
        // new book, while later views keep what they showed before.
        try {
            // The print-on-demand badge shows only when isPOD's text is exactly "Y"; null or any
            // other value hides it.
            holder.aceb_pod.visibility = if (mList!![position].isPOD != null) {
                if (mList!![position].isPOD.toString() == "Y") {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                View.GONE
            }
            holder.aceb_book_title.text = mList!![position].bookTitle
            holder.aceb_book_author.text = mList!![position].authorName

            // The author text is filled in, but the author view is hidden for every row.
            holder.aceb_book_author.visibility = View.GONE

            // A null or empty summary is written as empty text, so a reused holder never keeps an
            // earlier book's summary.
            if (mList!![position].bookSummary != null) {
                if (mList!![position].bookSummary.toString().length > 0) {
                    holder.aceb_book_summery.text = mList!![position].bookSummary
                } else {
                    holder.aceb_book_summery.text = ""
                }
            } else {
                holder.aceb_book_summery.text = ""
            }

            holder.aceb_rating.tag = position
            // A rating that isn't numeric is treated as not positive.
            if (mList!![position].bookRating != null && !mList!![position].bookRating.equals("0") && (mList!![position].bookRating!!.toDoubleOrNull() ?: 0.0) > 0) {
                holder.aceb_rating.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_star, 0)
                holder.aceb_rating.text = mList!![position].bookRating
                holder.aceb_rating.setCompoundDrawablePadding(2)
            } else {
                // Trace: "4.5" takes the first branch and shows a star with the number; "0" lands
                // here and shows the no-star icon with empty text; null or "abc" matches neither
                // branch, so the view keeps its earlier text and icon.
                if (mList!![position].bookRating != null && mList!![position].bookRating.equals("0")) {
                    holder.aceb_rating.text = ""
                    holder.aceb_rating.setCompoundDrawablePadding(0)
                    holder.aceb_rating.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_no_start, 0)
                }
            }
            // A null bookImagePath becomes the text "null" through Kotlin's toString before it is
            // passed to the loader.
            var img = mList!![position].bookImagePath.toString()
            Utils.loadImageDashboard(img, holder.aceb_book_cover)

            holder.aceb_ll_main.tag = position
            // The listener captures the bound position and reads the list at tap time, so the list
            // must still hold that index when tapped.
            holder.aceb_ll_main.setOnClickListener {
                val intent = Intent(context, eBookDetailActivity::class.java)
                intent.putExtra("BookSrNo", mList!!.get(position).bookSrNo).putExtra("PublishFlag", mList!!.get(position).publishFlag).putExtra("IsReading", Constants.IsReading_Y)
                mView.startActivity(intent)
            }
            // Only allowToChange "Y" together with charge bookCharge_F shows the finish label, and
            // viewMore is hidden in every branch. The contest-win check further down sets the
            // finish label's visibility again.
            if(mList!![position].allowToChange.equals("Y")) {
                if(mList!![position].bookCharge.equals(Constants.bookCharge_F)) {
                    holder.aceb_viewMore.visibility = View.GONE
                    holder.aceb_finish.visibility = View.VISIBLE
                } else {
                    holder.aceb_viewMore.visibility = View.GONE
                    holder.aceb_finish.visibility = View.GONE
                }
            } else {
                holder.aceb_viewMore.visibility = View.GONE
                holder.aceb_finish.visibility = View.GONE
            }

            holder.aceb_viewMore.setTag(position)
            holder.aceb_viewMore.setOnClickListener { }

            holder.aceb_finish.setOnClickListener {

                // A non-empty contentSrNo opens the publish screen in update mode. Both catSrNo
                // outcomes build the same intent.
                if (mList!![position].contentSrNo != null && mList!![position].contentSrNo.toString().length > 0) {
                    if (mList!![position].catSrNo != null && mList!![position].catSrNo.toString().length > 0) {
                        var intent = Intent(context, b_j_PublishBook_Activity::class.java)
                            .putExtra(Constants.type, Constants.flag_UPDATE)
                            .putExtra("BookSrNo", mList!![position].bookSrNo)
                            .putExtra("ContentSrNo", mList!![position].contentSrNo)
                            .putExtra("Language", mList!![position].language)
                            .putExtra("ChangeLanguage", Constants.yN_N)
                        val gson = Gson()
                        // Gson turns the whole BookData into a JSON string so the publish screen
                        // gets the full record along with the separate extras.
                        intent.putExtra("BookData", gson.toJson(mList!![position]))
                        mView.startActivity(intent)
                    } else {
                        var intent = Intent(context, b_j_PublishBook_Activity::class.java)
                            .putExtra(Constants.type, Constants.flag_UPDATE)
                            .putExtra("BookSrNo", mList!![position].bookSrNo)
                            .putExtra("ContentSrNo", mList!![position].contentSrNo)
                            .putExtra("Language", mList!![position].language)
                            .putExtra("ChangeLanguage", Constants.yN_N)
                        val gson = Gson()
                        intent.putExtra("BookData", gson.toJson(mList!![position]))
                        mView.startActivity(intent)
                    }
                } else {
                    // With no content number, the publish screen opens in add mode and also
                    // receives the ContestID.
                    var intent = Intent(context, b_j_PublishBook_Activity::class.java)
                        .putExtra(Constants.type, Constants.flag_ADD)
                        .putExtra("BookSrNo", mList!![position].bookSrNo)
                        .putExtra("Language", mList!![position].language)
                        .putExtra("ChangeLanguage", Constants.yN_N)
                        .putExtra("ContentSrNo", mList!![position].contentSrNo)
                        .putExtra("ContestID", mList!![position].contestID)
                    val gson = Gson()
                    intent.putExtra("BookData", gson.toJson(mList!![position]))
                    mView.startActivity(intent)
                }
            }

            holder.aceb_book_type.visibility = View.GONE
            // Charges bookCharge_F and bookCharge_N clear the price. bookCharge_P shows the rupee
            // label plus bookPrice, for example a price of "99" becomes the label, a space and
            // "99". A null or other charge leaves the old text in place.
            if (mList!![position].bookCharge != null && mList!![position].bookCharge.toString().equals(Constants.bookCharge_F)) {
                holder.aceb_price.text = ""
            } else if (mList!![position].bookCharge != null && mList!![position].bookCharge.toString().equals(Constants.bookCharge_P)) {
                holder.aceb_price.text = context.getString(R.string.l_ruppes) + " " + mList!![position].bookPrice
            } else if (mList!![position].bookCharge != null && mList!![position].bookCharge.toString().equals(Constants.bookCharge_N)) {
                holder.aceb_price.text = ""
            }

            // Runs after the charge check, so an only-POD book always shows PODBookPrice even when
            // its charge cleared the price.
            if(mList!![position].isOnlyPOD != null && mList!![position].isOnlyPOD.equals("Y")) {
                holder.aceb_price.text = context.getString(R.string.l_ruppes) + " " + mList!![position].PODBookPrice
            }
            holder.aceb_viewCount.setVisibility(View.VISIBLE)
            // A view count that is null or not a whole number leaves the count text empty.
            holder.aceb_viewCount.text = mList!!.get(position).bookViewCounts.toString().toLongOrNull()?.let { Utils.countFormat(it) } ?: ""
            // Padding of 2 pixels separates the count text from its drawable.
            holder.aceb_viewCount.setCompoundDrawablePadding(2)
            // The finish label ends up visible only when isContestWin is "Y", which overrides the
            // allowToChange result above. Its text becomes the trophy string, the winner string
            // and winnerNo, parsed as HTML, and it starts blinking.
            if (mList!![position].isContestWin != null && mList!![position].isContestWin!!.length > 0 && mList!![position].isContestWin.equals("Y")) {
                holder.aceb_finish.visibility = View.VISIBLE
                // From API 24 fromHtml takes a mode flag; older versions use the one-argument
                // form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.aceb_finish.text = Html.fromHtml(context.getString(R.string.l_trophy) + " " + context.getString(R.string.l_contest_winner) + " - " + mList!![position].winnerNo, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    holder.aceb_finish.text = Html.fromHtml(context.getString(R.string.l_trophy) + " " + context.getString(R.string.l_contest_winner) + " - " + mList!![position].winnerNo)
                }
                holder.aceb_finish.blink()
            } else if (mList!![position].isContestWin != null && mList!![position].isContestWin!!.length > 0 && mList!![position].isContestWin.equals("N")) {
                holder.aceb_finish.visibility = View.GONE
            } else {
                holder.aceb_finish.visibility = View.GONE
            }

            holder.aceb_new.tag = position
            // The "new" badge shows only for IsNewChapterAdded_Y; null, empty or any other value
            // hides it.
            if (mList!![position].isNewChapterAdded != null && mList!![position].isNewChapterAdded!!.length > 0 && mList!![position].isNewChapterAdded.equals(Constants.IsNewChapterAdded_Y)) {
                holder.aceb_new.visibility = View.VISIBLE
                holder.aceb_new.text = context.getString(R.string.l_new)
            } else if (mList!![position].isNewChapterAdded != null && mList!![position].isNewChapterAdded!!.length > 0 && mList!![position].isNewChapterAdded.equals(Constants.IsNewChapterAdded_N)) {
                holder.aceb_new.visibility = View.GONE
            } else {
                holder.aceb_new.visibility = View.GONE
            }

            holder.aceb_xclusive.tag = position
            // The exclusive badge shows only when isExclusive equals isXClusive_Y.
            if (mList!![position].isExclusive != null && mList!![position].isExclusive.equals(Constants.isXClusive_Y)) {
                holder.aceb_xclusive.visibility = View.VISIBLE
            } else {
                holder.aceb_xclusive.visibility = View.GONE
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fades the view from minAlpha to maxAlpha over duration milliseconds after a short offset,
     * then plays back in reverse. With the defaults, one full fade in and out takes 2400 ms and
     * repeats forever.
     */
    fun View.blink(
        times: Int = Animation.INFINITE,
        duration: Long = 1200L,
        offset: Long = 20L,
        minAlpha: Float = 0.0f,
        maxAlpha: Float = 1.0f,
        repeatMode: Int = Animation.REVERSE
    ) {
        startAnimation(AlphaAnimation(minAlpha, maxAlpha).also {
            it.duration = duration
            it.startOffset = offset
            it.repeatMode = repeatMode
            it.repeatCount = times
        })
    }

    /**
     * Using the position as the view type gives every row its own type, so a holder is reused only
     * for the same position. A 50-row list can therefore create up to 50 separate holders.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
