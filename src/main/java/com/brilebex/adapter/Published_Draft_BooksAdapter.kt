/*
 * Binds a list of BookData records into RecyclerView rows that show a book's cover, title, price
 * and badges, plus, depending on mViewType, its rating, view count, author and a delete button.
 * Callers fill mList through add or addAll and clear it with removeAll. Each call notifies the
 * adapter, so rows are inflated by onCreateViewHolder and filled by onBindViewHolder. Tapping a
 * row opens eBookDetailActivity with the book's BookSrNo. Tapping delete asks for confirmation,
 * then deleteBook sends a request through RService and, on a successful response, removes the
 * matching book from mList. Badges for exclusive books and contest winners blink through the
 * View.blink extension.
 */
package com.brilebex.adapter

import android.content.Context
import android.content.DialogInterface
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

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.ebookdetail.eBookDetailActivity
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.BookData

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * mViewType is fixed for the adapter's lifetime and picks which optional row widgets
 * onBindViewHolder changes. Values 1 to 4 are handled; any other value leaves the rating, view
 * count, author and delete widgets untouched.
 */
class Published_Draft_BooksAdapter(val context: Context, val mViewType: Int) : RecyclerView.Adapter<Published_Draft_BooksAdapter.ViewHolder>() {
    /**
     * Nullable only by its type: every method dereferences it with !!, and removeAll swaps in a
     * fresh list rather than null, so it stays non-null.
     */
    var mList: ArrayList<BookData>? = ArrayList()
    var lastPosition = -1

    /**
     * True when mList holds no books, since itemCount is the list's size.
     */
    val isEmpty: Boolean
        get() = itemCount == 0

    /**
     * Inserts one book at a time through add, so the adapter gets one notifyItemInserted per book;
     * for example, three books appended to a list of 5 notify positions 5, 6 and 7.
     */
    fun addAll(mcList: List<BookData>) {
        for (mc in mcList) {
            add(mc)
        }

    }

    fun add(mc: BookData) {
        mList!!.add(mc)
        // The new item is always the last one, so its index is size - 1 after the add.
        notifyItemInserted(mList!!.size - 1)
    }

    /**
     * Empties the list and notifies a full data-set change so every row is dropped; on an empty
     * list it just leaves the list empty.
     */
    fun removeAll() {
        mList!!.clear()
        mList = ArrayList()
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_published_draft_books, parent, false)
        return ViewHolder(view)
    }


    override fun getItemCount(): Int {
        return mList!!.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception here, such as a non-numeric multimedia number, stops
        // binding the rest of this row and is only printed; earlier fields keep the values just
        // set.
        try {
            // The POD label is shown only when IsPOD is exactly "Y"; null or any other value hides
            // it.
            holder.apbook_pod.setVisibility(if (mList!![position].getIsPOD() != null) if (mList!![position].getIsPOD().toString().equals("Y")) View.VISIBLE else View.GONE else View.GONE)

            holder.apbook_book_title.setText(mList!![position].getBookTitle())


            // A non-empty price that parses to more than zero is shown after the l_ruppes text, so
            // "120" gives that text, a space and "120". The values "0", an unparsable string, an
            // empty string or null all show l_free.
            if (mList!![position].getBookPrice() != null && mList!![position].getBookPrice()?.length!! > 0) {
                if ((mList!![position].getBookPrice()?.toDoubleOrNull() ?: 0.0) > 0) {
                    holder.apbook_price.setText(context.getString(R.string.l_ruppes) + " " + mList!![position].getBookPrice())
                } else {
                    holder.apbook_price.setText(context.getString(R.string.l_free))
                }
            } else {
                holder.apbook_price.setText(context.getString(R.string.l_free))
            }
            // Runs after the price logic so that, when IsOnlyPOD is "Y", the POD price overwrites
            // whatever price text was set above.
            if (mList!![position].getIsOnlyPOD() != null) {
                if (mList!![position].getIsOnlyPOD().equals("Y")) {
                    holder.apbook_price.setText(context.getString(R.string.l_ruppes).toString() + " " + mList!![position].getPODBookPrice())
                }
            }


            holder.apbook_book_type.setText(mList!![position].getContentType())

            // Summary text is set only when it is non-empty, so an empty or null summary leaves
            // the TextView's current text in place.
            if (mList!![position].getBookSummary() != null && mList!![position].getBookSummary().toString().length > 0) {
                holder.apbook_book_summery.setText(mList!![position].getBookSummary().toString())
            }
            val url = mList!![position].getBookImagePath().toString()
            Utils.loadImageDashboard(url, holder.apbook_book_cover)
            // View types 1 and 4 show rating, views and author; 4 also shows the delete button
            if (mViewType == 1 || mViewType == 4) {
                holder.apbook_rating.setVisibility(View.VISIBLE)
                holder.apbook_viewCount.setVisibility(View.VISIBLE)
                // A view count that does not parse as a Long, including a null count, is shown as
                // zero.
                holder.apbook_viewCount.setText(Utils.countFormat(mList!![position].getBookViewCounts().toString().toLongOrNull() ?: 0L))
                // A rating other than "0" is shown as text with the ic_star drawable on the right.
                // A rating of "0" or null switches to ic_no_start and leaves the text unchanged.
                if (mList!![position].getBookRating() != null) {
                    if (!mList!![position].getBookRating().equals("0")) {
                        holder.apbook_rating.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_star,
                            0
                        )
                        holder.apbook_rating.setText(mList!![position].getBookRating())
                    } else {
                        holder.apbook_rating.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_no_start,
                            0
                        )

                    }
                } else {
                    holder.apbook_rating.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_no_start,
                        0
                    )
                }
                holder.apbook_viewCount.setText(Utils.countFormat(mList!![position].getBookViewCounts().toString().toLongOrNull() ?: 0L))
                holder.apbook_book_author.setText(mList!![position].getAuthorName())
                // The delete button is hidden first and shown again only for type 4, so type 1
                // rows never show it.
                holder.apbook_delete.visibility = View.GONE
                if (mViewType == 4) {
                    holder.apbook_delete.visibility = View.VISIBLE
                }
            } else if (mViewType == 2) {
                // Types 2 and 3 hide the same four widgets: view count, rating, author and delete.
                holder.apbook_viewCount.visibility = View.GONE
                holder.apbook_rating.visibility = View.GONE
                holder.apbook_book_author.visibility = View.GONE
                holder.apbook_delete.visibility = View.GONE
            } else if (mViewType == 3) {
                holder.apbook_viewCount.visibility = View.GONE
                holder.apbook_rating.visibility = View.GONE
                holder.apbook_book_author.visibility = View.GONE
                holder.apbook_delete.visibility = View.GONE
            }
            // Exclusive books get a badge that blinks with the default endless fade; any other
            // value, including null, hides it.
            if (mList!![position].getIsExclusive() != null && mList!![position].getIsExclusive().equals(
                    Constants.isXClusive_Y
                )
            ) {
                holder.apbook_xclusive.visibility = View.VISIBLE
                holder.apbook_xclusive.blink()
            } else {
                holder.apbook_xclusive.visibility = View.GONE
            }


            // Contest winners get an HTML-rendered label built from the trophy text, the
            // contest-winner text and WinnerNo. On API 24 and later the two-argument fromHtml with
            // FROM_HTML_MODE_COMPACT is used, and older versions use the deprecated one-argument
            // form. Any value other than "Y", including null or empty, hides the label.
            if (mList!![position].getIsContestWin() != null && mList!![position].getIsContestWin()?.length!! > 0 && mList!![position].getIsContestWin()?.equals("Y")!!) {
                holder.apbook_win.visibility = View.VISIBLE
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.apbook_win.setText(Html.fromHtml(context.getString(R.string.l_trophy) + " " + context.getString(R.string.l_contest_winner) + " - " + mList!![position].getWinnerNo(),Html.FROM_HTML_MODE_COMPACT))
                } else {
                    @Suppress("DEPRECATION")
                    holder.apbook_win.setText(Html.fromHtml(context.getString(R.string.l_trophy) + " " + context.getString(R.string.l_contest_winner) + " - " + mList!![position].getWinnerNo()))
                }
                holder.apbook_win.blink()
            } else if (mList!![position].getIsContestWin() != null && mList!![position].getIsContestWin()?.length!! > 0 && mList!![position].getIsContestWin()?.equals("N")!!) {
                holder.apbook_win.visibility = View.GONE
            } else {
                holder.apbook_win.visibility = View.GONE
            }

            holder.apbook_new.setTag(position)
            // The new-chapter label changes only for the two known constants; null, empty or any
            // other value leaves its visibility as it was.
            if (mList!![position].getIsNewChapterAdded() != null && mList!![position].getIsNewChapterAdded()?.length!! > 0 && mList!![position].getIsNewChapterAdded()
                    .equals(Constants.IsNewChapterAdded_Y)
            ) {
                holder.apbook_new.visibility = View.VISIBLE
                holder.apbook_new.setText(context.getString(R.string.l_new))
            } else if (mList!![position].getIsNewChapterAdded() != null && mList!![position].getIsNewChapterAdded()?.length!! > 0 && mList!![position].getIsNewChapterAdded()
                    .equals(Constants.IsNewChapterAdded_N)
            ) {
                holder.apbook_new.visibility = View.GONE
            }

            holder.apbook_ll_main.setTag(position)

            // The handler uses the position captured at bind time. It stores that position in
            // Constants.bookListNo and passes the book's BookSrNo to the detail screen as the
            // "BookSrNo" extra.
            holder.apbook_ll_main.setOnClickListener {
                Constants.bookListNo = position
                var intent: Intent
                intent = Intent(context, eBookDetailActivity::class.java)
                context.startActivity(intent.putExtra("BookSrNo", mList!![position].getBookSrNo()))
            }

            // Only the Yes button calls deleteBook; No just dismisses the dialog.
            holder.apbook_delete.setOnClickListener {
// Yes/No dialog
                AlertDialog.Builder(context)
                    .setTitle(context.getString(R.string.app_name))
                    .setMessage(context.getString(R.string.l_are_you_sure))
                    .setPositiveButton(context.getString(R.string.l_yes),
                        DialogInterface.OnClickListener { dialog, which ->
                            val userID = Utils.getUserID(context)
                            deleteBook(
                                userID,
                                mList!![position].getBookSrNo().toString(),
                                context,
                                position
                            )
                        })
                    .setNegativeButton(context.getString(R.string.l_no), DialogInterface.OnClickListener { dialog, which ->
                        dialog.dismiss()
                    })
                    .show()

            }

            // The audio icon shows only for a MultiMediaSrNo above zero; null, empty or zero hides
            // it.
            if (mList!![position].getMultiMediaSrNo() != null && mList!![position].getMultiMediaSrNo().toString().length > 0
                && mList!![position].getMultiMediaSrNo().toString().toInt() > 0
            ) {
                holder.apbook_audio.visibility = View.VISIBLE
            } else {
                holder.apbook_audio.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * notifyDataSetChanged rebinds every row rather than animating a single removal.
     */
    fun removeAt(pos: Int) {
        mList!!.removeAt(pos)
        notifyDataSetChanged()
    }



    /**
     * Sends the request asynchronously through Retrofit's enqueue. The callbacks run later, so the
     * list may have changed by the time the response arrives.
     */
    fun deleteBook(
        UserID: String,
        BookSrNo: String,
        mContext: Context,
        pos: Int
    ) {
        try {
            // The first request argument is element 11 of the list returned by Session.getPostAPI,
            // and BookSrNo is sent as the second.
            RService.api().call(mContext).delete_from_wishlist(
                (Session.getPostAPI(
                    mContext
                )[11]), BookSrNo
            )
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponseWithMessage(mContext, response)) {
                            // removeAt Item from list
                            val index = mList!!.indexOfFirst { it.getBookSrNo().toString() == BookSrNo }
                            if (index >= 0) {
                                removeAt(index)
                            }
                        }

                    }

                    // Any network or conversion failure only shows a generic message and leaves
                    // the list unchanged.
                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                    }
                })

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * View's extension method to animate a view
     * @param times - number of times to blink the view
     * @param duration - transition time for each blink
     * @param offset - start time
     * @param minAlpha - alpha to attain the blink animation
     * @param maxAlpha - alpha to attain the blink animation
     * @param repeatMode - The behavior of the animation when it reaches the end and the repeat count is greater than 0
     */
    fun View.blink(
        times: Int = -1,
        duration: Long = 1200,
        offset: Long = 20,
        minAlpha: Float = 0.0f,
        maxAlpha: Float = 1.0f,
        repeatMode: Int = Animation.REVERSE
    ) {

        // With the defaults, a repeatCount of -1 equals Animation.INFINITE, and REVERSE mode fades
        // from 0 to 1 and back. The view therefore pulses at 1200 ms per direction, forever, after
        // a 20 ms start delay.
        startAnimation(AlphaAnimation(minAlpha, maxAlpha).also {
            it.duration = duration
            it.startOffset = offset
            it.repeatMode = repeatMode
            it.repeatCount = times

        })
    }

    /**
     * Every position reports its own view type, so RecyclerView reuses a holder only for the
     * position it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Looks up each child view once when the holder is created, so binding only sets values on
     * cached references.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val apbook_ll_main: LinearLayout
        val apbook_book_cover: ImageView
        val apbook_rating: TextView
        val apbook_book_title: TextView
        val apbook_book_author: TextView
        val apbook_book_summery: TextView
        val apbook_win: TextView
        val apbook_book_type: TextView
        val apbook_xclusive: TextView
        val apbook_new: TextView
        val apbook_viewCount: TextView
        val apbook_price: TextView
        val apbook_audio: ImageView
        val apbook_delete: TextView
        val apbook_pod: TextView

        init {
            apbook_ll_main = itemView.findViewById<LinearLayout>(R.id.apbook_ll_main)
            apbook_book_cover = itemView.findViewById<ImageView>(R.id.apbook_book_cover)
            apbook_rating = itemView.findViewById<TextView>(R.id.apbook_rating)
            apbook_book_title = itemView.findViewById<TextView>(R.id.apbook_book_title)
            apbook_book_author = itemView.findViewById<TextView>(R.id.apbook_book_author)
            apbook_book_summery = itemView.findViewById<TextView>(R.id.apbook_book_summery)
            apbook_win = itemView.findViewById<TextView>(R.id.apbook_win)
            apbook_book_type = itemView.findViewById<TextView>(R.id.apbook_book_type)
            apbook_xclusive = itemView.findViewById<TextView>(R.id.apbook_xclusive)
            apbook_new = itemView.findViewById<TextView>(R.id.apbook_new)
            apbook_viewCount = itemView.findViewById<TextView>(R.id.apbook_viewCount)
            apbook_price = itemView.findViewById<TextView>(R.id.apbook_price)
            apbook_audio = itemView.findViewById<ImageView>(R.id.apbook_audio)
            apbook_delete = itemView.findViewById<TextView>(R.id.apbook_delete)
            apbook_pod = itemView.findViewById<TextView>(R.id.apbook_pod)
        }
    }
}
