/*
 * Fills the rows of a book list from a growing list of BookData and opens a detail screen when a
 * row is tapped. Each row is inflated from one layout, and ViewHolder keeps its child views so
 * that onBindViewHolder can copy title, author, summary, price, view count, rating, badges and
 * cover into them. Items arrive through add or addAll, each insert notified on its own, and
 * removeAll empties the list with a full refresh. The hosting activity's xClusive value decides
 * the exclusive badge, and that activity launches the detail screen for a result.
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
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.b_a_ViewAllFilter_BooksListWith_XClusive_Activity
import com.brilebex.activity.ebookdetail.eBookDetailActivity
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.pojo.BookData

import java.util.ArrayList

class b_c_ViewAllBooksBy_Filter_XClusive_Adapter(val context: Context, val mView: b_a_ViewAllFilter_BooksListWith_XClusive_Activity) : RecyclerView.Adapter<b_c_ViewAllBooksBy_Filter_XClusive_Adapter.ViewHolder>() {
    /**
     * Set in init and replaced in removeAll, so it is never null in the shown code, which is why
     * every access uses !!.
     */
    var mList: ArrayList<BookData>? = null

    var lastPosition = -1

    /**
     * Follows getItemCount, so it is true exactly when mList has no items.
     */
    val isEmpty: Boolean
        get() = itemCount == 0


    init {
        mList = ArrayList()
    }

    /**
     * Looks up each child view once per row, so binding does not repeat findViewById.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val img_book: ImageView = itemView.findViewById(R.id.img_book)
        val txt_book_name: AppCompatTextView = itemView.findViewById(R.id.txt_book_name)
        val txt_book_author: AppCompatTextView = itemView.findViewById(R.id.txt_book_author)
        val txt_book_summary: AppCompatTextView = itemView.findViewById(R.id.txt_book_summary)
        val rb_book_rating: AppCompatTextView = itemView.findViewById(R.id.rb_book_rating)
        val txt_book_price: AppCompatTextView = itemView.findViewById(R.id.txt_book_price)
        val img_cart: AppCompatImageView = itemView.findViewById(R.id.img_cart)
        val rl_main: RelativeLayout = itemView.findViewById(R.id.rl_main)
        val txt_Type: TextView = itemView.findViewById(R.id.txt_Type)
        val txt_eye_list: AppCompatTextView = itemView.findViewById(R.id.txt_eye_list)
        val txt_new_list: TextView = itemView.findViewById(R.id.txt_new_list)
        val txt_xclusive: TextView = itemView.findViewById(R.id.txt_xclusive_list)
        val txt_win: TextView = itemView.findViewById(R.id.txt_win)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): b_c_ViewAllBooksBy_Filter_XClusive_Adapter.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_books_list, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception while binding is printed, and the row keeps whatever fields were set
        // before the failure.
        try {
            holder.txt_book_name.text = mList!![position].bookTitle
            holder.txt_book_author.text = mList!![position].authorName
            holder.txt_book_summary.text = mList!![position].bookSummary
            // Prefixes the rupee sign, for example "₹ 99". For free books this text is replaced
            // near the end of binding.
            holder.txt_book_price.text = "\u20B9 " + mList!![position].bookPrice

            holder.txt_eye_list.tag = position
            // The count goes through toString().toLongOrNull(), so a null or non-numeric count
            // leaves the text empty. For example, 1500 is passed to Utils.countFormat as 1500L.
            holder.txt_eye_list.text = mList!![position].bookViewCounts.toString().toLongOrNull()?.let { Utils.countFormat(it) } ?: ""

            holder.rb_book_rating.tag = position
            if (mList!![position].bookRating != null) {

                // The star and the value show only when the rating is not "0" and parses to a
                // positive number. "4.5" shows a star and "4.5", while "abc" parses to null,
                // counts as 0.0 and gets the empty-star icon with no text.
                if (mList!![position].bookRating != "0" && (mList!![position].bookRating!!.toDoubleOrNull() ?: 0.0) > 0.0) {
                    holder.rb_book_rating.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star, 0, 0, 0)
                    holder.rb_book_rating.text = mList!![position].bookRating

                } else {
                    holder.rb_book_rating.text = ""
                    holder.rb_book_rating.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_no_start, 0, 0, 0)

                }
            } else {
                holder.rb_book_rating.text = ""
                holder.rb_book_rating.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_no_start, 0, 0, 0)

            }

            holder.txt_new_list.tag = position
            // The Y constant shows the "new" label and the N constant hides it. A null, empty or
            // other value leaves the visibility unchanged.
            if (mList!![position].isNewChapterAdded != null && mList!![position].isNewChapterAdded!!.isNotEmpty() && mList!![position].isNewChapterAdded == Constants.IsNewChapterAdded_Y) {
                holder.txt_new_list.visibility = View.VISIBLE
                holder.txt_new_list.text = context.getString(R.string.l_new)
            } else if (mList!![position].isNewChapterAdded != null && mList!![position].isNewChapterAdded!!.isNotEmpty()) {
                if (mList!![position].isNewChapterAdded == Constants.IsNewChapterAdded_N) {
                    holder.txt_new_list.visibility = View.GONE
                }
            }

            holder.txt_xclusive.tag = position


            // Shown and blinking only when the item is exclusive and the activity's xClusive is
            // empty. When the activity's xClusive equals the Y constant the badge is hidden, and
            // other cases leave it unchanged.
            if (mList!![position].isExclusive != null && mList!![position].isExclusive == Constants.isXClusive_Y && mView.xClusive == "") {

                holder.txt_xclusive.visibility = View.VISIBLE
                // A repeat count of -1 equals Animation.INFINITE, so the badge keeps fading in and
                // out.
                holder.txt_xclusive.blink(-1, 1200, 20, 0.0f, 1.0f, Animation.REVERSE)
            } else if (mView.xClusive == Constants.isXClusive_Y) {
                holder.txt_xclusive.visibility = View.GONE
            }

            if (mList!![position].isContestWin != null && mList!![position].isContestWin!!.isNotEmpty()) {
                // Only "Y" shows the trophy line with winnerNo, parsed as HTML. Anything else
                // hides it.
                if (mList!![position].isContestWin == "Y") {

                    holder.txt_win.visibility = View.VISIBLE
                    // API 24 and above use the overload with a mode flag. Older versions fall back
                    // to the single-argument call.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        holder.txt_win.text = Html.fromHtml(context.getString(R.string.l_trophy) + " " + context.getString(R.string.l_contest_winner) + " - " + mList!![position].winnerNo, Html.FROM_HTML_MODE_COMPACT)

                    } else {
                        @Suppress("DEPRECATION")
                        holder.txt_win.text = Html.fromHtml(context.getString(R.string.l_trophy) + " " + context.getString(R.string.l_contest_winner) + " - " + mList!![position].winnerNo)

                    }
                    holder.txt_win.blink(-1, 1200, 20, 0.0f, 1.0f, Animation.REVERSE)

                } else if (mList!![position].isContestWin == "N") {
                    holder.txt_win.visibility = View.GONE
                } else {
                    holder.txt_win.visibility = View.GONE
                }
            } else {
                holder.txt_win.visibility = View.GONE
            }


            holder.txt_Type.tag = position
            holder.txt_Type.text = mList!![position].contentType

            // The string concatenation makes the path non-null, so a null image path becomes the
            // text "null".
            val path = "" + mList!![position].bookImagePath
            Utils.loadImage(path, holder.img_book)


            holder.rl_main.tag = position
            // The listener keeps the position from bind time and stores it in Constants.bookListNo
            // before starting the detail screen. The result returns to the activity under the
            // reference_MyBookTo_MyCart request code.
            holder.rl_main.setOnClickListener { v ->
                Constants.bookListNo = position
                val intent = Intent(context, eBookDetailActivity::class.java).putExtra("BookSrNo", mList!![position].bookSrNo).putExtra("PublishFlag", mList!![position].publishFlag)
                mView.startActivityForResult(intent, Constants.reference_MyBookTo_MyCart)
            }


            // A free book hides the cart and shows the "free" string in place of the price. A paid
            // book also hides the cart, and any other charge value leaves it as it was.
            if (mList!![position].bookCharge == Constants.bookCharge_F) {
                holder.img_cart.visibility = View.GONE
                holder.txt_book_price.text = context.getString(R.string.l_free)
            } else if (mList!![position].bookCharge == Constants.bookCharge_P) {
                holder.img_cart.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Each item is added and notified separately, so a list of n items produces n insert
     * notifications.
     */
    fun addAll(mcList: List<BookData>) {
        for (mc in mcList) {
            add(mc)
        }
    }

    fun add(mc: BookData) {
        mList!!.add(mc)
        // After the add, size - 1 is the new item's index. With 3 items already present, the new
        // one is at position 3.
        notifyItemInserted(mList!!.size - 1)
    }

    fun removeAll() {
        // Every position is gone, so the whole data set is reported as changed.
        mList!!.clear()
        mList = ArrayList()
        notifyDataSetChanged()
    }

    // Fades the view in and out repeatedly
    fun View.blink(
        times: Int = Animation.INFINITE,
        duration: Long = 1200L,
        offset: Long = 20L,
        minAlpha: Float = 0.0f,
        maxAlpha: Float = 1.0f,
        repeatMode: Int = Animation.REVERSE
    ) {
        // Fades alpha from minAlpha to maxAlpha over duration milliseconds after startOffset. With
        // REVERSE, each repeat fades back the other way.
        val anim = AlphaAnimation(minAlpha, maxAlpha).apply {
            this.duration = duration
            startOffset = offset
            this.repeatMode = repeatMode
            repeatCount = times
        }
        startAnimation(anim)
    }
    /**
     * Returning the position makes every row its own view type, so a holder is only reused for the
     * same position. All types still inflate the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
