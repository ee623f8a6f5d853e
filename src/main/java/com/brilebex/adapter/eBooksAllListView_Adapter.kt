/*
 * Shows a scrollable list of books in a RecyclerView for the filtered book-list activity. Each row
 * is bound from one BookData entry in the adapter's list, and the row's badges are shown or hidden
 * by that entry's fields and by the activity's xClusive value. Rows are added one at a time
 * through add, which appends to the list and reports the insert, or cleared with removeAll. Taps
 * on a row open the book detail screen for a result through the activity. Other taps share the
 * book, add it to the wishlist through a presenter, or open the author's account screen.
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
import android.widget.RatingBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.brilebex.R
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.activity.b_a_ViewAllFilter_BooksListWith_XClusive_Activity
import com.brilebex.activity.ebookdetail.eBookDetailActivity
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.pojo.BookData
import com.brilebex.presenter.ViewAllBookByContentPresenter

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

/**
 * The activity is kept as well as the context because its xClusive value decides the exclusive
 * badge and it must launch the detail screen so its result returns there.
 */
class eBooksAllListView_Adapter(val context: Context,val mView: b_a_ViewAllFilter_BooksListWith_XClusive_Activity) : RecyclerView.Adapter<eBooksAllListView_Adapter.ViewHolder>()
{
    /**
     * Holds the rows in display order; every method dereferences it with !!, so it is kept
     * non-null by add and removeAll.
     */
    var mList: ArrayList<BookData>? = ArrayList<BookData>()
    var lastPosition = -1

    /**
     * Derived from getItemCount, so it follows the current list size.
     */
    val isEmpty: Boolean
        get() = itemCount == 0

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    class ViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        /**
         * All row views are looked up once when the holder is created, so binding only sets their
         * contents.
         */
        val aebl_ll_main:CardView = itemView.findViewById(R.id.aebl_ll_main)
        val aebl_book_cover:ImageView = itemView.findViewById(R.id.aebl_book_cover)
        val aebl_rating:RatingBar = itemView.findViewById(R.id.aebl_rating)
        val aebl_book_title: TextView = itemView.findViewById(R.id.aebl_book_title)
        val aebl_book_author: TextView = itemView.findViewById(R.id.aebl_book_author)
        val aebl_book_summery: TextView = itemView.findViewById(R.id.aebl_book_summery)
        val aebl_win:TextView = itemView.findViewById(R.id.aebl_win)
        val aebl_book_type:TextView = itemView.findViewById(R.id.aebl_book_type)
        val aebl_xclusive:TextView = itemView.findViewById(R.id.aebl_xclusive)
        val aebl_new:TextView = itemView.findViewById(R.id.aebl_new)
        val aebl_viewCount:TextView = itemView.findViewById(R.id.aebl_viewCount)
        val aebl_price:TextView = itemView.findViewById(R.id.aebl_price)
        val aebl_audio:ImageView = itemView.findViewById(R.id.aebl_audio)
        val img_author_adapter:CircleImageView = itemView.findViewById(R.id.img_author_adapter)
        val fab_wishlist_adapter: FloatingActionButton = itemView.findViewById(R.id.fab_wishlist_adapter)
        val fab_share_adapter: FloatingActionButton = itemView.findViewById(R.id.fab_share_adapter)
    }


    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): eBooksAllListView_Adapter.ViewHolder
    {
        // create a new view
        val adapterLayout = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_ebook_all_listview, parent, false)
        // The viewType argument is not used, so every type inflates the same row layout.
        return ViewHolder(adapterLayout)
    }


    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        // Any exception while binding, such as a field that fails numeric parsing, is printed and
        // ends the binding of that row. Views set before the failing step keep their new values,
        // and later views keep what they last showed.
        try
        {
            //viewCount
            holder.aebl_viewCount.visibility = if (mList!![position].getBookViewCounts() != null) View.VISIBLE else View.GONE
            //rating
            holder.aebl_rating.visibility = if (mList!![position].getBookRating() != null) View.VISIBLE else View.GONE

            holder.aebl_book_title.text = mList!![position].getBookTitle()
            holder.aebl_book_author.text = mList!![position].getAuthorName()
            holder.aebl_book_summery.text = mList!![position].getBookSummary()

            // The price is parsed as a double only after null and empty checks. For example "150"
            // shows the rupee label followed by 150, while "0", an empty value or null shows the
            // free label.
            if (mList!![position].getBookPrice() != null && mList!![position].getBookPrice().toString().isNotEmpty()) {
                if (mList!![position].getBookPrice().toString().toDouble()>0.0){
                    holder.aebl_price.visibility = View.VISIBLE
                    holder.aebl_price.text = context.getString(R.string.l_ruppes) + " " + mList!![position].getBookPrice()
                }
                else
                {
                    holder.aebl_price.text = context.getString(R.string.l_free)
                }
            } else {
                holder.aebl_price.text = context.getString(R.string.l_free)
            }

            // The wishlist button is hidden only when the book's UserID matches the signed-in user
            // from Utils.getUserID, so a user's own books offer no wishlist action. A missing
            // UserID keeps it visible.
            if (mList!![position].getUserID() != null && mList!![position].getUserID().toString().isNotEmpty()) {
                if (mList!![position].getUserID().toString() == Utils.getUserID(context)) {
                    holder.fab_wishlist_adapter.visibility = View.GONE
                } else {
                    holder.fab_wishlist_adapter.visibility = View.VISIBLE
                }
            } else {
                holder.fab_wishlist_adapter.visibility = View.VISIBLE
            }

            holder.aebl_viewCount.tag = position
            holder.aebl_viewCount.compoundDrawablePadding = 2
            // The view count is hidden above when missing, so only format it when present
            if (mList!![position].getBookViewCounts() != null) {
                // Only reached when the count is present, and that count must parse as a long
                // before Utils.countFormat formats it.
                holder.aebl_viewCount.text = Utils.countFormat(mList!![position].getBookViewCounts().toString().toLong())
            }

            //rating
            holder.aebl_rating.tag = position
            // The rating bar is filled only for a value other than "0" that parses above zero.
            // Otherwise the bar keeps whatever rating it already had.
            if (mList!![position].getBookRating() != null && !mList!![position].getBookRating().equals("0") && mList!![position].getBookRating()!!.toDouble()>0) {
                holder.aebl_rating.rating = mList!![position].getBookRating().toString().toFloat()
            }

            //new
            holder.aebl_new.tag = position
            // IsNewChapterAdded_Y shows the new label and IsNewChapterAdded_N hides it. Any other
            // value, or null or empty, leaves the label's visibility unchanged.
            if (mList!![position].getIsNewChapterAdded() != null && mList!![position].getIsNewChapterAdded()!!.isNotEmpty() && mList!![position].getIsNewChapterAdded().equals(Constants.IsNewChapterAdded_Y)) {
                holder.aebl_new.visibility = View.VISIBLE
                holder.aebl_new.text = context.getString(R.string.l_new)
            } else if (mList!![position].getIsNewChapterAdded() != null && mList!![position].getIsNewChapterAdded()!!.isNotEmpty() && mList!![position].getIsNewChapterAdded().equals(Constants.IsNewChapterAdded_N)) {
                holder.aebl_new.visibility = View.GONE
            }


            //xclusive
            holder.aebl_xclusive.tag = position
            // The exclusive badge shows only for an exclusive book while the activity's xClusive
            // is the empty string. It is hidden when the activity's xClusive equals isXClusive_Y,
            // and any other combination leaves the badge's visibility unchanged.
            if (mList!![position].getIsExclusive() != null && mList!![position].getIsExclusive().equals(Constants.isXClusive_Y) && mView.xClusive == "") {
                holder.aebl_xclusive.visibility = View.VISIBLE
            } else {

                if (mView.xClusive == Constants.isXClusive_Y) {
                    holder.aebl_xclusive.visibility = View.GONE
                }
            }

            //contest
            if (mList!![position].getIsContestWin() != null && mList!![position].getIsContestWin()!!.isNotEmpty() && mList!![position].getIsContestWin().equals("Y")) {
                holder.aebl_win.visibility = View.VISIBLE
                // The flags overload of Html.fromHtml exists from API 24 on, and older versions
                // use the one-argument form. The text joins the trophy string, the contest-winner
                // label and the winner number.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.aebl_win.text = Html.fromHtml(context.getString(R.string.l_trophy)+" "+context.getString(R.string.l_contest_winner)+" - "+mList!![position].getWinnerNo(),
                        Html.FROM_HTML_MODE_COMPACT
                    )
                } else {
                    holder.aebl_win.text = Html.fromHtml(context.getString(R.string.l_trophy)+" "+context.getString(R.string.l_contest_winner)+" - "+mList!![position].getWinnerNo())
                }
                // Starts the endless fade set up by blink below on the winner label.
                holder.aebl_win.blink()
            } else if (mList!![position].getIsContestWin() != null && mList!![position].getIsContestWin()!!.isNotEmpty() && mList!![position].getIsContestWin().equals("N")) {
                holder.aebl_win.visibility = View.GONE
            } else {
                holder.aebl_win.visibility = View.GONE
            }

            //content type
            holder.aebl_book_type.tag = position
            // The content type text is shown as stored, with no mapping.
            holder.aebl_book_type.text = mList!![position].getContentType()

            //book img
            val BookImagePath = mList!![position].getBookImagePath().toString()
            val aebl_book_cover = holder.aebl_book_cover
            // The cover and the author image below are both loaded with the same dashboard helper
            // from the path strings in the entry.
            Utils.loadImageDashboard(BookImagePath, aebl_book_cover)

            //author img
            val UserImagePath = mList!![position].getUserImagePath().toString()
            val author_img = holder.img_author_adapter
            Utils.loadImageDashboard(UserImagePath, author_img)

            holder.aebl_ll_main.tag = position
            holder.aebl_ll_main.setOnClickListener {
                // The tapped position is stored in the shared Constants before the detail screen
                // opens.
                Constants.bookListNo = position
                val intent = Intent(context, eBookDetailActivity::class.java)
                intent.putExtra("BookSrNo", mList!![position].getBookSrNo())
                intent.putExtra("PublishFlag", mList!![position].getPublishFlag())
                // Launched from the activity rather than the context, so the activity receives the
                // result under this request code.
                mView.startActivityForResult(intent, Constants.Reference_MyBookTo_MyCart)
            }

            //audio
            if (mList!![position].getMultiMediaSrNo() != null && mList!![position].getMultiMediaSrNo().toString().isNotEmpty() && mList!![position].getMultiMediaSrNo().toString().toInt()>0) {
                holder.aebl_audio.visibility = View.VISIBLE
            } else {
                holder.aebl_audio.visibility = View.GONE
            }

            //share
            holder.fab_share_adapter.setOnClickListener {
                // Each click listener reads the list at the position captured when the row was
                // bound.
                Utils.createDynamicLinkToShare(context,mList!![position].getShareLink().toString())
            }

            //to wishlist
            holder.fab_wishlist_adapter.setOnClickListener {
                // A new presenter is built on every tap and given the activity as its view.
                val presenter = ViewAllBookByContentPresenter(context,mView)
                val UserID = Utils.getUserID(context)
                val BookSrNo = mList!![position].getBookSrNo().toString()
                presenter.addToWishList(UserID,BookSrNo)
            }

            //redirect to author
            holder.img_author_adapter.setOnClickListener {
                // Tapping either the author image or the author name opens the same account screen
                // with the book's UserID.
                val intent = Intent(context, AuthorMyAccountActivity::class.java)
                intent.putExtra("UserID", mList!![position].getUserID().toString())
                context.startActivity(intent)

            }

            holder.aebl_book_author.setOnClickListener {
                val intent = Intent(context, AuthorMyAccountActivity::class.java)
                intent.putExtra("UserID", mList!![position].getUserID().toString())
                context.startActivity(intent)

            }

        }
        catch (e:Exception)
        {
            e.printStackTrace()
        }

    }

    override fun getItemCount(): Int
    {
        // Throws if mList has been set to null from outside, because it is dereferenced with !!.
        return mList!!.size
    }

    /**
     * Appends entries one by one, so each one sends its own insert notification.
     */
    fun addAll(mcList: List<BookData>)
    {
        for (mc in mcList)
        {
            add(mc)
        }
    }

    override fun getItemViewType(position: Int): Int
    {
        // Returning the position gives every row its own view type, so a holder is reused only for
        // the same position it was bound at.
        return position
    }

    fun add(mc: BookData)
    {
        mList!!.add(mc)
        // Reports the new last index. For example, a list of 3 becomes size 4 and index 3 is
        // announced.
        notifyItemInserted(mList!!.size - 1)
    }

    fun removeAll()
    {
        // The list is cleared and then replaced, and a full data-set change is sent because every
        // row is gone.
        mList!!.clear()
        mList = ArrayList()
        notifyDataSetChanged()
    }

    /**
     * Fades the view from minAlpha to maxAlpha over duration milliseconds. The defaults repeat
     * forever, reverse on each cycle and start 20 ms late, so the view pulses between hidden and
     * fully shown.
     */
    fun View.blink(times: Int = Animation.INFINITE,
                   duration: Long = 1200L,
                   offset: Long = 20L,
                   minAlpha: Float = 0.0f,
                   maxAlpha: Float = 1.0f,
                   repeatMode: Int = Animation.REVERSE) {
        startAnimation(AlphaAnimation(minAlpha, maxAlpha).apply {
            this.duration = duration
            startOffset = offset
            this.repeatMode = repeatMode
            repeatCount = times
        })
    }

}
