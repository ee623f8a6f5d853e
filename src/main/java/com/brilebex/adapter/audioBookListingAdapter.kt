/*
 * Shows audiobook entries in a RecyclerView, one row per MediaStoryData held in mList. Each row
 * shows the title, author, summary, cover, formatted view count, rating badge, price and a
 * blinking contest-winner label, and tapping it opens the audio detail screen for that item.
 * Callers fill and empty the list with add, addAll, removeAll and removeAt, and each of these
 * notifies the adapter. deleteBook asks the server to drop an item from the wishlist, then removes
 * the matching row only once the response is accepted.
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

import com.brilebex.R
import com.brilebex.activity.audio.a_b_AudioPlayDetail_Activity
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.MediaStoryData

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class audioBookListingAdapter(val context: Context) : RecyclerView.Adapter<audioBookListingAdapter.ViewHolder>() {

    var lastPosition = -1

    //region RECYCLERVIEW VARIABLES
    var mList: ArrayList<MediaStoryData>? = ArrayList()
    /**
     * Goes through getItemCount, so it throws like that method if mList has been set to null.
     */
    fun isEmpty(): Boolean {
        return itemCount == 0
    }
    //endregion

    //region ON CREATE VIEW HOLDER
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater.inflate(R.layout.adapter_audiobook_listing, parent, false))
    }
    //endregion

    //region GET ITEM COUNT
    override fun getItemCount(): Int {
        // mList is nullable but is always force-unwrapped, so setting it to null makes this throw.
        return mList!!.size
    }
    //endregion

    //region ON BIND VIEW HOLDER
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception while binding is printed and swallowed, so the row keeps whatever views
        // were already set.
        try {
            holder.txt_book_name.text = mList!![position].mediaTitle
            holder.txt_book_author.text = mList!![position].artistName
            holder.txt_book_summary.text = mList!![position].mediaAbout

            holder.txt_eye_list.tag = position
            holder.txt_eye_list.compoundDrawablePadding = 2
            // The count goes through a string before parsing, and a value that doesn't parse as a
            // Long leaves the count text empty.
            holder.txt_eye_list.text = "${mList!![position].mediaViewCounts}".toLongOrNull()?.let { Utils.countFormat(it) } ?: ""

            holder.rb_book_rating.tag = position
            // A null rating, "0", a value that doesn't parse, or a value at or below zero all show
            // the empty-star icon with no text. Only a positive number such as "4.5" gets the
            // filled star and shows its own text.
            val rate = mList!![position].mediaRating
            if (rate != null) {
                if (rate == "0") {
                    holder.rb_book_rating.text = ""
                    holder.rb_book_rating.compoundDrawablePadding = 0
                    holder.rb_book_rating.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_no_start, 0, 0, 0)
                } else {
                    // A non-numeric string such as "abc" becomes 0.0 here and falls into the
                    // empty-star branch.
                    if ((rate.toDoubleOrNull() ?: 0.0) > 0) {
                        holder.rb_book_rating.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star, 0, 0, 0)
                        holder.rb_book_rating.text = mList!![position].mediaRating
                        holder.rb_book_rating.compoundDrawablePadding = 2
                    } else {
                        holder.rb_book_rating.text = ""
                        holder.rb_book_rating.compoundDrawablePadding = 0
                        holder.rb_book_rating.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_no_start, 0, 0, 0)
                    }
                }
            } else {
                holder.rb_book_rating.text = ""
                holder.rb_book_rating.compoundDrawablePadding = 0
                holder.rb_book_rating.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_no_start, 0, 0, 0)
            }

            // Only "Y" shows the label. "N", an empty string, null or any other value hides it.
            if (mList!![position].isContestWin != null && mList!![position].isContestWin!!.isNotEmpty()) {
                if (mList!![position].isContestWin == "Y") {
                    holder.txt_win.visibility = View.VISIBLE
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The trophy text, the winner label and the winner number are joined and
                        // parsed as HTML. On API 24 and above the compact mode flag is passed.
                        holder.txt_win.text = Html.fromHtml(
                            context.getString(R.string.l_trophy) + " " +
                                    context.getString(R.string.l_contest_winner) + " - " +
                                    mList!![position].winnerNo, Html.FROM_HTML_MODE_COMPACT
                        )
                    } else {
                        holder.txt_win.text = Html.fromHtml(context.getString(R.string.l_trophy) + " " +
                                context.getString(R.string.l_contest_winner) + " - " +
                                mList!![position].winnerNo
                        )
                    }
                    // This starts an endless fade in and out on the label each time the row is
                    // bound.
                    blink(holder.txt_win)
                } else if (mList!![position].isContestWin == "N") {
                    holder.txt_win.visibility = View.GONE
                } else {
                    holder.txt_win.visibility = View.GONE
                }
            } else {
                holder.txt_win.visibility = View.GONE
            }

            val mediaImgPath: String = mList!![position].mediaImagePath.toString()
            Utils.loadImage(mediaImgPath, holder.img_book)
            // A charge code matching neither constant leaves the price text as it already was.
            if (mList!![position].mediaCharge == Constants.bookCharge_F) {
                holder.txt_book_price.text = context.getString(R.string.l_free)
            } else if (mList!![position].mediaCharge == Constants.bookCharge_P) {
                holder.txt_book_price.text = context.getString(R.string.l_ruppes) + " " + mList!![position].mediaPrice
            }
            // Audio Player Container
            holder.ll_container_audio.setOnClickListener {

                // The detail screen is told which item to open through the "MultiMediaSrNo" extra,
                // taken from the item at the position captured when this row was bound.
                val i = Intent(context,a_b_AudioPlayDetail_Activity::class.java)
                context.startActivity(i.putExtra("MultiMediaSrNo",mList!![position].multiMediaSrNo))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    //endregion

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position
    }

    /**
     * The child views are looked up once per holder, so binding never repeats the findViewById
     * calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img_book: ImageView = itemView.findViewById(R.id.audio_book_image)
        val txt_book_name: TextView = itemView.findViewById(R.id.audio_book_name)
        val txt_book_author: TextView = itemView.findViewById(R.id.audio_book_author)
        val txt_book_summary: TextView = itemView.findViewById(R.id.audio_book_summary)
        val rb_book_rating: TextView = itemView.findViewById(R.id.audio_rating)
        val txt_book_price: TextView = itemView.findViewById(R.id.audio_book_price)
        val txt_eye_list: TextView = itemView.findViewById(R.id.audio_view_count)

        val txt_win: TextView = itemView.findViewById(R.id.audio_book_winner)
        val ll_container_audio : LinearLayout = itemView.findViewById(R.id.ll_container_audio)
    }

    /**
     * This inserts items one at a time, sending one insert notification per item instead of a
     * single range notification.
     */
    fun addAll(mcList: List<MediaStoryData>) {
        for (mc in mcList) {
            add(mc)
        }
    }

    fun add(mc: MediaStoryData) {
        mList!!.add(mc)
        // The new item is always appended, so its index is the last one.
        notifyItemInserted(mList!!.size - 1)
    }

    fun removeAll() {
        mList!!.clear()
        // The cleared list is replaced by a fresh instance before the full refresh.
        mList = ArrayList()
        notifyDataSetChanged()
    }


    fun removeAt(pos: Int) {
        // An index outside the list throws here. Afterwards the whole list is redrawn instead of
        // animating a single removal.
        mList!!.removeAt(pos)
        notifyDataSetChanged()
    }

    fun deleteBook(UserID: String, MultiMediaSrNo: String, mContext: Context, pos: Int) {
        try {
            // The item is captured before the request starts. If pos is out of range it is null,
            // and no later match is possible.
            val item = mList!!.getOrNull(pos)
            RService.api().call(mContext).remove_media_from_wishlist(Session.getPostAPI(mContext)[16] as String, MultiMediaSrNo).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponseWithMessage(mContext, response)) {
                        // The row is found again by reference after the response arrives, because
                        // rows may have been added or removed in the meantime. If the item is no
                        // longer present, index is -1 and nothing is removed.
                        val index = mList!!.indexOfFirst { it === item }
                        if (index >= 0) removeAt(index)
                    }
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    // A failed request only shows a generic message and leaves the list unchanged.
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * With the defaults, the view's alpha goes from 0 to 1 over 1200 ms after a 20 ms delay, then
     * reverses, and this repeats without end. Each full fade in and out takes 2.4 s.
     */
    fun blink(view: View,times: Int = Animation.INFINITE,duration: Long = 1200,offset: Long = 20,minAlpha: Float = 0.0F,maxAlpha: Float = 1.0F,repeatMode: Int = Animation.REVERSE){
        AlphaAnimation(minAlpha, maxAlpha).apply {
            this.duration = duration
            this.startOffset = offset
            this.repeatMode = repeatMode
            this.repeatCount = times
        }.also {
            view.startAnimation(it)
        }

    }

}
