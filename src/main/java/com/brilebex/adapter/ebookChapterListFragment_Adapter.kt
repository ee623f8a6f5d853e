/*
 * Shows a book's chapters in a RecyclerView, one card per ChaptersByBook entry, and takes
 * book-level data (serial number, publish flag, language, title) from the host
 * eBookDetailActivity. Chapters come in through add or addAll, which append to mList and notify
 * each insert; removeAll empties the list. onBindViewHolder fills the number, title, view count,
 * rating, reading time, "new" badge and date. It also wires three taps: open the chapter in
 * ReadeBooksActivity, share a link built from Base64-encoded ids, and ask ebookdetailPresenter for
 * chapter info while the stats row is hidden. Each bind runs inside a try, so an exception stops
 * binding that row and is only printed.
 */
package com.brilebex.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.brilebex.R
import com.brilebex.activity.ebookdetail.eBookDetailActivity
import com.brilebex.activity.read.ReadeBooksActivity
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.pojo.ChaptersByBook
import com.brilebex.presenter.ebookdetail.ebookdetailPresenter

import java.net.URI
import java.net.URL

/**
 * mContext starts activities and resolves strings; mView supplies mBookSrNo and mBookData and is
 * handed to the presenter.
 */
class ebookChapterListFragment_Adapter(val mContext: Context, val mView : eBookDetailActivity) : RecyclerView.Adapter<ebookChapterListFragment_Adapter.ViewHolder>() {

    /**
     * Backing list for every row; it gets its first instance in init and is only grown through
     * add, so each insert is notified at its own index.
     */
    var mList: ArrayList<ChaptersByBook>
    var lastPosition = -1

    val isEmpty: Boolean
        get() = itemCount == 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType : Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(
                parent.getContext()).inflate(
                R.layout.adapter_bd_book_chapter
                , parent, false))
    }

    /**
     * Each position reports its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder (holder: ViewHolder, position: Int) {

        try
        {

            // Numbering is 1-based: position 0 shows "1)".
            holder.txt_chapter_no_bd.text = (position + 1).toString() + ")"
            holder.txt_chapter_title_bd.text = mList.get(position).chapterTitle

            holder.txt_eye_db.tag = position

            // The stats row (views, rating, time) appears only when totalReadingTime is non-null
            // with non-empty text; otherwise it is hidden, and the view-more click later checks
            // that through isShown.
            if (mList.get(position).totalReadingTime != null && mList.get(position).totalReadingTime.toString()
                    .length > 0) {

                holder.ll_bottom_count.visibility = View.VISIBLE


                if (mList.get(position).chapterViewCounts != null) {
                    holder.txt_eye_db.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_visibility_eye_black, 0, 0, 0
                    )

                    // The count goes through toString and toLong, so a non-numeric value throws
                    // into the outer catch; Utils.countFormat produces the displayed text.
                    val viewCount = Utils.countFormat(mList.get(position).chapterViewCounts.toString().toLong())

                    holder.txt_eye_db.text = viewCount
                } else {
                    holder.txt_eye_db.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_visibility_eye_black, 0, 0, 0
                    )
                    holder.txt_eye_db.text = "0"
                }


                val chapterRating = mList.get(position).chapterRating

                // A star and the raw rating text appear only when the rating is non-null, not
                // exactly "0" and parses above zero, e.g. "4.5". Exactly "0" gets the empty-star
                // icon. A value such as "0.0" matches neither branch and keeps whatever the holder
                // last showed.
                if (chapterRating!=null && !chapterRating.equals("0", ignoreCase = false) && chapterRating.toDouble() > 0) {

                    holder.txt_rating_db.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_star, 0, 0, 0
                    )


                    var rating = mList.get(position).chapterRating

                    holder.txt_rating_db.text = rating


                } else if (mList.get(position).chapterRating != null
                    && mList.get(position).chapterRating.equals("0")
                ) {

                    holder.txt_rating_db.text = "0"
                    holder.txt_rating_db.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_no_start, 0, 0, 0
                    )
                }


                holder.txt_chapter_time.visibility =
                    if (mList.get(position).totalReadingTime != null && mList.get(position).totalReadingTime.toString().length > 0) View.VISIBLE else View.GONE
                holder.txt_chapter_time.text =
                    if (mList.get(position).totalReadingTime != null && mList.get(position).totalReadingTime.toString().length > 0) mList.get(
                        position
                    ).totalReadingTime else ""

            } else {
                holder.ll_bottom_count.visibility = View.GONE
            }


            // The badge shows only when the flag equals Constants.isNewChapterAdded_Y
            // case-sensitively; blink() then starts an endless fade on it. A null or other value
            // hides the badge.
            if (mList.get(position).isNewChapterAdded != null) {

                val isNewChapterAdded = mList.get(position).isNewChapterAdded!!

                if (isNewChapterAdded.length>0 && mList.get(position).isNewChapterAdded
                        .equals(Constants.isNewChapterAdded_Y, ignoreCase = false)) {

                    holder.txt_chapter_title_bd.text = mList.get(position).chapterTitle
                    holder.txt_chapter_new.visibility=View.VISIBLE
                    holder.txt_chapter_new.text = "(" + mContext.getString(R.string.l_new) + ")"

                    holder.txt_chapter_new.blink()

                } else {

                    holder.txt_chapter_title_bd.text = mList.get(position).chapterTitle
                    holder.txt_chapter_new.visibility=View.GONE

                }

            } else {

                holder.txt_chapter_title_bd.text = mList.get(position).chapterTitle
                holder.txt_chapter_new.visibility=View.GONE

            }

            // The position is captured at bind time; the reader gets the book serial, this
            // chapter's serial and the reading flag.
            holder.cv_chapter_main.setOnClickListener {

                mContext.startActivity(
                    Intent(mContext, ReadeBooksActivity::class.java)
                        .putExtra("BookSrNo", mView.mBookSrNo.toString())
                        .putExtra("ChapterSrNo", mList.get(position).chapterSrNo)
                        .putExtra("IsReading", Constants.isReading_Y)
                )

            }

            // Sharing is offered only when the book's publishFlag is exactly "Y".
            if (mView.mBookData.publishFlag != null && mView.mBookData.publishFlag.toString().length > 0 && mView.mBookData.publishFlag.equals("Y")) {
                holder.img_share_db.visibility = View.VISIBLE
            } else {
                holder.img_share_db.visibility = View.GONE
            }

            holder.img_share_db.setOnClickListener {

                var chapterSrNo = mList.get(position).chapterSrNo!!

                // Chapter serial, language and book serial are each Base64-encoded through Utils
                // and joined with the parameter markers from Constants. The book title goes last
                // with spaces replaced by hyphens, e.g. "My Book" becomes "My-Book".
                var num = Utils.encodeStringBase64(chapterSrNo)

                var string =
                    "https://books.example/chapter-preview?id=" + num + Constants.urlLanguage + Utils.encodeStringBase64(
                        mView.mBookData.language.toString()
                    ) + Constants.urlBookSr + Utils.encodeStringBase64(
                        mView.mBookSrNo
                    ) + Constants.urlName + mView.mBookData.bookTitle.toString()
                        .replace(" ", "-")


                try {


                    // The joined text is escaped by ConvertToUrl before Utils builds the shareable
                    // link; any exception is only printed.
                    Utils.createDynamicLinkToShare(
                        mContext,
                        ConvertToUrl(string).toString()
                    )

                } catch (e: Exception) {

                    e.printStackTrace()
                }


            }

            // entryDate is converted from year-month-day to day-month form with a text month; when
            // it is null, the view keeps its previous text.
            if (mList.get(position).entryDate != null) {
                holder.txt_chapter_publish_date.setText(Utils.convertDateYMD_To_DMYWithTextMonth(mList.get(position).entryDate.toString()))
            }

            // This acts only while the stats row is hidden. It shows the spinner and asks a new
            // ebookdetailPresenter for this chapter's details, passing the position, spinner and
            // card so the presenter can update them.
            holder.cv_view_more.setOnClickListener {

                if (!holder.ll_bottom_count.isShown) {

                    holder.view_more_pregress.visibility = View.VISIBLE
                    val ebookdetailPresenter = ebookdetailPresenter(mContext,mView)

                    ebookdetailPresenter.chapterInfoByID(mList.get(position).chapterSrNo.toString(),position,holder.view_more_pregress,holder.cv_view_more)
                }
            }

        }

        catch (e: Exception){

            e.printStackTrace()
        }

    }


    /**
     * Items are added one at a time, so each one triggers its own insert notification.
     */
    fun addAll(mcList: List<ChaptersByBook>) {
        for (mc in mcList) {
            add(mc)
        }
    }

    fun add(mc: ChaptersByBook) {
        mList.add(mc)
        // The new item sits at the last index, e.g. the third chapter is inserted at 2.
        notifyItemInserted(mList.size - 1)
    }


    /**
     * The list is cleared and then replaced, and every row is invalidated at once.
     */
    fun removeAll() {
        mList.clear()
        mList = ArrayList()
        notifyDataSetChanged()
    }

    fun hideProgressBar(position: Int) {

    }

    // Rebuilds the URL through URI so that characters not allowed in a URL get escaped
    private fun ConvertToUrl(urlStr: String): URL? {

        // The URL is split into parts and rebuilt with the multi-argument URI constructor, which
        // quotes illegal characters such as spaces in the path or query. Malformed input makes URL
        // throw; the exception is printed and the method returns null.
        try {
            val url = URL(urlStr)
            val uri = URI(
                url.protocol,
                url.userInfo,
                url.host,
                url.port,
                url.path,
                url.query,
                url.ref
            )

            return uri.toURL()
        }

        catch (e : Exception){
            e.printStackTrace()
        }

        return null
    }

    /**
     * Fades alpha from minAlpha to maxAlpha over duration ms after an offset of offset ms,
     * repeating times times. With the defaults it loops forever, reversing every 1200 ms.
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
     * Each child view is looked up once, when the holder is created, so binds reuse these
     * references.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){


        val txt_chapter_title_bd = itemView.findViewById<TextView>(R.id.txt_chapter_title_bd)
        val txt_chapter_no_bd = itemView.findViewById<TextView>(R.id.txt_chapter_no_bd)
        val img_share_db = itemView.findViewById<MaterialCardView>(R.id.img_share_db)

        val txt_eye_db = itemView.findViewById<TextView>(R.id.txt_eye_db)
        val txt_rating_db = itemView.findViewById<TextView>(R.id.txt_rating_db)
        val txt_chapter_new = itemView.findViewById<TextView>(R.id.txt_chapter_new)
        val txt_chapter_publish_date = itemView.findViewById<TextView>(R.id.txt_chapter_publish_date)
        val txt_chapter_time = itemView.findViewById<TextView>(R.id.txt_chapter_time)
        val cv_view_more = itemView.findViewById<MaterialCardView>(R.id.cv_view_more)
        val view_more_pregress = itemView.findViewById<ProgressBar>(R.id.view_more_pregress)
        val ll_bottom_count = itemView.findViewById<LinearLayout>(R.id.ll_bottom_count)

        val cv_chapter_main = itemView.findViewById<MaterialCardView>(R.id.cv_chapter_main)

    }


    /**
     * mList is declared without an initializer, so init supplies the empty list before any add or
     * bind can reach it.
     */
    init {
        mList = ArrayList()
    }
}
