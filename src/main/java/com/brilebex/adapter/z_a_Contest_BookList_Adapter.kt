/*
 * Shows a contest screen's list of BookData entries in a RecyclerView, one row per book, and turns
 * taps on a row into Activity launches or a delete request. Rows are added to mList through add or
 * addAll, which notify one insertion per item, and are cleared or removed through removeAll or
 * removeAt, which redraw every row. onBindViewHolder reads the book at the bound position and maps
 * its string fields (rating, publish flag, charge, view count, new-chapter and exclusive flags) to
 * text, drawables and visibility. The click handlers keep the position the row was bound with and
 * index mList only when tapped, so that index must still exist at tap time. The delete action
 * passes the user id, book number and row position to z_a_Contest_Presenter.
 */
package com.brilebex.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.brilebex.R
import com.brilebex.activity.b_i_EditBook_Activity
import com.brilebex.activity.b_j_PublishBook_Activity
import com.brilebex.activity.ebookdetail.eBookDetailActivity
import com.brilebex.activity.read.ReadeBooksActivity
import com.brilebex.activity.z_a_ContestActivity
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.pojo.BookData
import com.brilebex.presenter.z_a_Contest_Presenter

/**
 * mView is the hosting activity: it starts every screen opened from a row and, together with
 * context, builds the presenter that deletes a book.
 */
class z_a_Contest_BookList_Adapter(val context: Context, val mView: z_a_ContestActivity) : RecyclerView.Adapter<z_a_Contest_BookList_Adapter.ViewHolder>() {

    /**
     * Starts as an empty list and is only ever replaced by another empty list in removeAll; every
     * member reads it with !!, so it has to stay non-null.
     */
    var mList: ArrayList<BookData>? = ArrayList()


    /**
     * Appends one item at a time through add, so a list of three books sends three separate insert
     * notifications rather than one range notification; an empty list changes nothing.
     */
    fun addAll(mcList: List<BookData>) {
        for (mc in mcList) {
            add(mc)
        }
    }

    /**
     * Appends at the end and reports the insertion at the new last index, e.g. adding to a list of
     * 4 books notifies position 4.
     */
    fun add(mc: BookData) {
        mList!!.add(mc)
        notifyItemInserted(mList!!.size - 1)
    }

    /**
     * clear runs before the swap, so anyone still holding the old list also sees it emptied; the
     * full refresh then redraws the now empty list.
     */
    fun removeAll() {
        mList!!.clear()
        mList = ArrayList()
        notifyDataSetChanged()
    }


    /**
     * Throws IndexOutOfBoundsException when pos is outside 0 until size. The full refresh rebinds
     * every visible row, which renews the positions captured by the click handlers of rows that
     * moved up one place.
     */
    fun removeAt(pos: Int) {
        mList!!.removeAt(pos)
        notifyDataSetChanged()
    }


    /**
     * Using the position as the view type gives every row its own type, so a recycled holder is
     * only reused for a row at the position it was created for; onCreateViewHolder ignores the
     * type and inflates the same layout each time.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Each child view is looked up once, when the holder is built; a cast throws if an id is
     * missing from the layout or names a view of a different class.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val aceb_ll_main: LinearLayout =
            itemView.findViewById<View>(R.id.aceb_ll_main) as LinearLayout
        val aceb_book_cover: ImageView =
            itemView.findViewById<View>(R.id.aceb_book_cover) as ImageView
        val aceb_book_title: TextView =
            itemView.findViewById<View>(R.id.aceb_book_title) as TextView
        val aceb_book_author: TextView =
            itemView.findViewById<View>(R.id.aceb_book_author) as TextView
        val aceb_book_summery: TextView =
            itemView.findViewById<View>(R.id.aceb_book_summery) as TextView
        val aceb_book_type: TextView = itemView.findViewById<View>(R.id.aceb_book_type) as TextView
        val aceb_xclusive: TextView = itemView.findViewById<View>(R.id.aceb_xclusive) as TextView
        val aceb_new: TextView = itemView.findViewById<View>(R.id.aceb_new) as TextView
        val aceb_finish: TextView = itemView.findViewById<View>(R.id.aceb_finish) as TextView
        val aceb_price: TextView = itemView.findViewById<View>(R.id.aceb_price) as TextView
        val aceb_viewMore: ImageView = itemView.findViewById<View>(R.id.aceb_viewMore) as ImageView
        val aceb_viewCount: TextView = itemView.findViewById<View>(R.id.aceb_viewCount) as TextView
        val aceb_rating: TextView = itemView.findViewById<View>(R.id.aceb_rating) as TextView
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.adapter_my_participate_ebook_list,
            parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The whole bind runs in one try block, so an exception at any step stops the rest of that
        // row's binding and is only printed with printStackTrace.
        try {


            holder.aceb_book_title.text = mList!![position].bookTitle

            // The author field is not used in this list: it is emptied and removed from the layout
            // on every bind.
            holder.aceb_book_author.text = ""
            holder.aceb_book_author.visibility = View.GONE

            // Null and empty summaries both end up as empty text; the null check has to come first
            // because the string template would turn null into the text "null".
            if (mList!![position].bookSummary != null) {
                if ("${mList!![position].bookSummary}".isNotEmpty()) {
                    holder.aceb_book_summery.text = mList!![position].bookSummary
                } else {
                    holder.aceb_book_summery.text = ""
                }
            } else {
                holder.aceb_book_summery.text = ""
            }

            holder.aceb_rating.tag = position

            // A null rating hides the rating view; any non-null rating makes it visible and then
            // chooses between the filled and the empty star.
            if (mList!![position].bookRating != null) {
                holder.aceb_rating.visibility = View.VISIBLE
                if (mList!![position].bookRating != null) {
                    if (!mList!![position].bookRating.equals("0") && (mList!![position].bookRating!!.toDoubleOrNull() ?: 0.0) > 0) {

                        holder.aceb_rating.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_star,
                            0
                        )
                        // The rating string is shown exactly as received, so "4.50" stays "4.50".
                        holder.aceb_rating.text = mList!![position].bookRating
                        holder.aceb_rating.compoundDrawablePadding = 2

                    } else {
                        // Zero, other non-positive values such as "0.0" or "-1", and non-numeric
                        // values clear the text and show the empty star.
                        if (mList!![position].bookRating != null) {
                            if (mList!![position].bookRating.equals("0") || (mList!![position].bookRating!!.toDoubleOrNull() ?: 0.0) <= 0) {
                                // With no text, the drawable padding drops from 2 to 0 so the
                                // empty star has no gap beside it.
                                holder.aceb_rating.text = ""
                                holder.aceb_rating.compoundDrawablePadding = 0
                                holder.aceb_rating.setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.drawable.ic_no_start,
                                    0
                                )
                            }
                        }
                    }

                } else {
                    if (mList!![position].bookRating != null) {
                        if (mList!![position].bookRating.equals("0")) {
                            holder.aceb_rating.text = ""
                            holder.aceb_rating.compoundDrawablePadding = 0
                            holder.aceb_rating.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_no_start,
                                0
                            )
                        }
                    }
                }
            } else {
                holder.aceb_rating.visibility = View.GONE
            }

            // The template converts the path to a String before Utils.loadImageDashboard loads it
            // into the cover view.
            val mImageUrl = "${mList!![position].bookImagePath}"
            Utils.loadImageDashboard(mImageUrl, holder.aceb_book_cover)

            holder.aceb_ll_main.tag = position
            // Opens the detail screen with the book's number and publish flag, and with IsReading
            // set to Constants.IsReading_Y.
            holder.aceb_ll_main.setOnClickListener {
                mView.startActivity(
                    Intent(context, eBookDetailActivity::class.java)
                        .putExtra("BookSrNo", mList!![position].bookSrNo)
                        .putExtra("PublishFlag", mList!![position].publishFlag)
                        .putExtra("IsReading", Constants.IsReading_Y)
                )

            }

            // The finish view is shown only when allowToChange is exactly "Y" and bookCharge
            // equals Constants.bookCharge_F; every other combination hides it.
            if (mList!![position].allowToChange.equals("Y")) {
                if (mList!![position].bookCharge.equals(Constants.bookCharge_F)) {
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

            holder.aceb_viewMore.tag = position
            // A new popup is inflated from books_option_menu on every tap; each handled item
            // returns true, and an unknown id returns false so the click is not consumed.
            holder.aceb_viewMore.setOnClickListener {
                val popup = PopupMenu(context, it)

                popup.inflate(R.menu.books_option_menu)
                popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                    override fun onMenuItemClick(item: MenuItem): Boolean {
                        when (item.itemId) {
                            // Opens the editor for this book, passing its number and language.
                            R.id.action_edit_content -> {
                                mView.startActivity(
                                    Intent(context, b_i_EditBook_Activity::class.java)
                                        .putExtra("BookSrNo", mList!![position].bookSrNo)
                                        .putExtra("Language", mList!![position].language)
                                )

                                return true
                            }

                            // Opens the reader as a preview, putting Constants.isReview_False
                            // under the Constants.isReview key.
                            R.id.action_preview -> {
                                mView.startActivity(
                                    Intent(context, ReadeBooksActivity::class.java)
                                        .putExtra("BookSrNo", mList!![position].bookSrNo)
                                        .putExtra("PublishFlag", mList!![position].publishFlag)
                                        .putExtra(Constants.isReview, Constants.isReview_False)
                                )
                                return true
                            }

                            R.id.action_finish -> {

                                // A non-empty contentSrNo selects Constants.flag_UPDATE whether or
                                // not catSrNo is also set, since both update branches send the
                                // same extras; with no contentSrNo the ADD branch also sends
                                // ContestID. All three branches pass the whole book serialized to
                                // JSON by Gson.
                                if (mList!![position].contentSrNo != null && "${mList!![position].contentSrNo}".isNotEmpty() && mList!![position].catSrNo != null && "${mList!![position].catSrNo}".isNotEmpty()) {
                                    mView.startActivity(
                                        Intent(context, b_j_PublishBook_Activity::class.java)
                                            .putExtra(Constants.type, Constants.flag_UPDATE)
                                            .putExtra("BookSrNo", mList!![position].bookSrNo)
                                            .putExtra("ContentSrNo", mList!![position].contentSrNo)
                                            .putExtra("Language", mList!![position].language)
                                            .putExtra("ChangeLanguage", Constants.YN_N)
                                            .putExtra("BookData", Gson().toJson(mList!![position]))

                                    )
                                } else if (mList!![position].contentSrNo != null && "${mList!![position].contentSrNo}".isNotEmpty()) {

                                    mView.startActivity(
                                        Intent(context, b_j_PublishBook_Activity::class.java)
                                            .putExtra(Constants.type, Constants.flag_UPDATE)
                                            .putExtra("BookSrNo", mList!![position].bookSrNo)
                                            .putExtra("ContentSrNo", mList!![position].contentSrNo)
                                            .putExtra("Language", mList!![position].language)
                                            .putExtra("ChangeLanguage", Constants.YN_N)
                                            .putExtra("BookData", Gson().toJson(mList!![position]))

                                    )
                                } else {
                                    mView.startActivity(
                                        Intent(context, b_j_PublishBook_Activity::class.java)
                                            .putExtra(Constants.type, Constants.flag_ADD)
                                            .putExtra("BookSrNo", mList!![position].bookSrNo)
                                            .putExtra("Language", mList!![position].language)
                                            .putExtra("ChangeLanguage", Constants.YN_N)
                                            .putExtra("ContentSrNo", mList!![position].contentSrNo)
                                            .putExtra("ContestID", mList!![position].contestID)
                                            .putExtra("BookData", Gson().toJson(mList!![position]))
                                    )
                                }

                                return true
                            }

                            R.id.action_delete -> {
                                // Asks for confirmation first. Yes builds a new
                                // z_a_Contest_Presenter and calls deleteBook with the id from
                                // Utils.getUserID, the book number as a string and this row's
                                // position; No only closes the dialog. The adapter's list is not
                                // changed here.
                                AlertDialog.Builder(context)
                                    .setTitle(context.getString(R.string.app_name))
                                    .setMessage(context.getString(R.string.l_are_you_sure))
                                    .setPositiveButton(context.getString(R.string.l_yes)) { dialog, which ->
                                        // Continue with delete operation
                                        z_a_Contest_Presenter(context, mView).deleteBook(
                                            Utils.getUserID(
                                                context
                                            ), "${mList!![position].bookSrNo}", position
                                        )
                                    }
                                    .setNegativeButton(context.getString(R.string.l_no)) { dialog, which ->
                                        dialog.dismiss()
                                    }
                                    .show()
                                return true
                            }
                            else -> return false
                        }
                    }
                })

                popup.show()
            }
            // Runs the same three-way choice between update and add as the popup's finish action,
            // but directly from the visible finish view.
            holder.aceb_finish.setOnClickListener {

                if (mList!![position].contentSrNo != null && "${mList!![position].contentSrNo}".isNotEmpty() && mList!![position].catSrNo != null && "${mList!![position].catSrNo}".isNotEmpty()) {
                    mView.startActivity(
                        Intent(context, b_j_PublishBook_Activity::class.java)
                            .putExtra(Constants.type, Constants.flag_UPDATE)
                            .putExtra("BookSrNo", mList!![position].bookSrNo)
                            .putExtra("ContentSrNo", mList!![position].contentSrNo)
                            .putExtra("Language", mList!![position].language)
                            .putExtra("ChangeLanguage", Constants.YN_N)
                            .putExtra("BookData", Gson().toJson(mList!![position]))

                    )
                } else if (mList!![position].contentSrNo != null && "${mList!![position].contentSrNo}".isNotEmpty()) {

                    mView.startActivity(
                        Intent(context, b_j_PublishBook_Activity::class.java)
                            .putExtra(Constants.type, Constants.flag_UPDATE)
                            .putExtra("BookSrNo", mList!![position].bookSrNo)
                            .putExtra("ContentSrNo", mList!![position].contentSrNo)
                            .putExtra("Language", mList!![position].language)
                            .putExtra("ChangeLanguage", Constants.YN_N)
                            .putExtra("BookData", Gson().toJson(mList!![position]))

                    )
                } else {
                    // Unlike the popup's ADD branch, this one sends no BookData extra.
                    mView.startActivity(
                        Intent(context, b_j_PublishBook_Activity::class.java)
                            .putExtra(Constants.type, Constants.flag_ADD)
                            .putExtra("BookSrNo", mList!![position].bookSrNo)
                            .putExtra("Language", mList!![position].language)
                            .putExtra("ChangeLanguage", Constants.YN_N)
                            .putExtra("ContentSrNo", mList!![position].contentSrNo)
                            .putExtra("ContestID", mList!![position].contestID)
                    )
                }
            }

            // Because && binds tighter than ||, this reads as (non-empty and equal to
            // publisFlag_Y) or (equal to publisFlag_R); the R test goes through Kotlin's null-safe
            // String?.equals, so a null flag fails both sides.
            if (mList!![position].publishFlag != null && "${mList!![position].publishFlag}".isNotEmpty() && mList!![position].publishFlag.equals(
                    Constants.publisFlag_Y
                ) || mList!![position].publishFlag
                    .equals(Constants.publisFlag_R)
            ) {
                holder.aceb_viewMore.visibility = View.GONE
                // Flag Y shows the published label. For flag R, an isRejected equal to
                // Constants.IsRejected_Y shows the rejected label; otherwise the under-review
                // label is shown.
                if (mList!![position].publishFlag.equals(
                        Constants.publisFlag_Y
                    )
                ) {
                    holder.aceb_book_type.text = context.getString(R.string.l_publish_only)
                } else {
                    if (mList!![position].isRejected.equals(Constants.IsRejected_Y)) {
                        holder.aceb_book_type.text = context.getString(R.string.l_rejected)
                    } else if (mList!![position].publishFlag.equals(Constants.publisFlag_R)) {
                        holder.aceb_book_type.text = context.getString(R.string.l_under_review)
                    }
                }
            } else {
                // Flag N marks a draft. A null, empty or unknown flag leaves aceb_book_type with
                // whatever text it already had.
                if (mList!![position].publishFlag != null && "${mList!![position].publishFlag}".isNotEmpty() && mList!![position].publishFlag
                        .equals(Constants.publisFlag_N)
                ) {
                    holder.aceb_viewMore.visibility = View.GONE
                    holder.aceb_book_type.text = context.getString(R.string.l_draft)
                }
            }

            // Charges F and N both show no price. P joins the l_ruppes label and bookPrice with a
            // space, e.g. label L and price 50 give "L 50". Any other charge leaves the text
            // unchanged.
            if (mList!![position].bookCharge != null && "${mList!![position].bookCharge}"
                    .equals(Constants.bookCharge_F)
            ) {
                holder.aceb_price.text = ""
            } else if (mList!![position].bookCharge != null && "${mList!![position].bookCharge}"
                    .equals(Constants.bookCharge_P)
            ) {
                holder.aceb_price.text =
                    "${context.getString(R.string.l_ruppes)} ${mList!![position].bookPrice}"
            } else if (mList!![position].bookCharge != null && "${mList!![position].bookCharge}"
                    .equals(Constants.bookCharge_N)
            ) {
                holder.aceb_price.text = ""
            }

            // The view count is made visible first, and the check below hides it again when the
            // count is null or not a whole number: "1200" parses to 1200L and is formatted, while
            // "12.5" gives null and is hidden.
            holder.aceb_viewCount.visibility = View.VISIBLE

            // The count is formatted through its string form. A non-numeric value hides the count.
            if (mList!![position].bookViewCounts != null && "${mList!![position].bookViewCounts}".toLongOrNull() != null) {
                holder.aceb_viewCount.visibility = View.VISIBLE
                holder.aceb_viewCount.text =
                    Utils.countFormat("${mList!![position].bookViewCounts}".toLong())
                holder.aceb_viewCount.compoundDrawablePadding = 2
            } else {
                holder.aceb_viewCount.visibility = View.GONE
            }


            holder.aceb_new.tag = position
            // Y shows the badge with the l_new text and N hides it; a null, empty or other value
            // leaves the badge as it was.
            if (mList!![position].isNewChapterAdded != null && "${mList!![position].isNewChapterAdded}".isNotEmpty() && mList!![position].isNewChapterAdded.equals(
                    Constants.IsNewChapterAdded_Y
                )
            ) {
                holder.aceb_new.visibility = View.VISIBLE
                holder.aceb_new.text = context.getString(R.string.l_new)
            } else if (mList!![position].isNewChapterAdded != null && "${mList!![position].isNewChapterAdded}".isNotEmpty() && mList!![position].isNewChapterAdded.equals(
                    Constants.IsNewChapterAdded_N
                )
            ) {
                holder.aceb_new.visibility = View.GONE
            }

            holder.aceb_xclusive.tag = position
            // Only the exact Constants.isXClusive_Y value shows the exclusive badge; null and
            // every other value hide it.
            if (mList!![position].isExclusive != null && mList!![position].isExclusive.equals(
                    Constants.isXClusive_Y
                )
            ) {
                holder.aceb_xclusive.visibility = View.VISIBLE
            } else {
                holder.aceb_xclusive.visibility = View.GONE
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The size of mList bounds every position passed to onBindViewHolder, and with it every index
     * the click handlers read.
     */
    override fun getItemCount(): Int {
        return mList!!.size
    }
}
