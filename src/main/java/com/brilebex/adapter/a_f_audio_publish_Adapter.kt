/*
 * Fills grid cells from a list of MediaStoryData with title, price or a free label, content type,
 * formatted view count, cover image, rating and artist, and opens the audio detail screen for the
 * tapped item. The adapter reads mList directly, so removeAt and deleteBook change the same list
 * the rows are drawn from. deleteBook sends a removal request and drops the item only when the
 * response passes Utils.checkResponseWithMessage. Errors while binding or building the request are
 * printed and swallowed.
 */
package com.brilebex.adapter

import android.content.Context
import android.content.Intent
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
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.MediaStoryData

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class a_f_audio_publish_Adapter(val context: Context, val mList: ArrayList<MediaStoryData>) :
    RecyclerView.Adapter<a_f_audio_publish_Adapter.ViewHolder>() {
    var lastPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): a_f_audio_publish_Adapter.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_audio_publish_grid, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = mList.size

    override fun onBindViewHolder(holder: a_f_audio_publish_Adapter.ViewHolder, position: Int) {
        try {

            holder.pd_txt_book_name.text = mList[position].mediaTitle
            // A price such as "49.00" shows as "₹ 49.00", while null, "" or "0" shows the free
            // label; a non-numeric price throws here, and the catch below leaves the remaining
            // views of this row unbound.
            if (mList[position].mediaPrice != null && mList[position].mediaPrice!!.length > 0 && mList[position].mediaPrice!!.toDouble() > 0) {
                holder.pd_txt_book_price.text =
                    "\u20b9 " + mList[position].mediaPrice
            } else {
                holder.pd_txt_book_price.text = context.getString(R.string.l_free)
            }
            holder.pd_txt_Type.text = mList[position].contentType
            // A null count becomes the text "null", which does not parse and is shown as 0.
            holder.txt_eye_pub.text =
                Utils.countFormat(mList[position].mediaViewCounts.toString().toLongOrNull() ?: 0L)


            val apiUrl: String = mList[position].mediaImagePath.toString()
            Utils.loadImage(apiUrl, holder.pd_img_book)


            // A null or "0" rating only swaps in the empty-star icon.
            if (mList[position].mediaRating != null && mList[position].mediaRating != "0") {
                holder.pd_rb_book_rating.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_star,
                    0
                )
                holder.pd_rb_book_rating.text = mList[position].mediaRating
            } else {
                holder.pd_rb_book_rating.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_no_start,
                    0
                )

            }

            holder.pd_txt_book_author.text = mList[position].artistName


            // The click listener is built per bind, so the position it captures is the one from
            // the most recent bind of this holder.
            holder.pd_rl_main.tag = position
            holder.pd_rl_main.setOnClickListener {
                val intent =
                    Intent(context, a_b_AudioPlayDetail_Activity::class.java).putExtra(
                        "MultiMediaSrNo",
                        mList[position].multiMediaSrNo
                    )
                context.startActivity(intent)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val pd_img_book: ImageView = itemView.findViewById(R.id.pd_img_book_audio)
        val pd_rb_book_rating: TextView = itemView.findViewById(R.id.pd_rb_book_rating_audio)
        val pd_txt_book_name: TextView = itemView.findViewById(R.id.pd_txt_book_name_audio)
        val pd_txt_book_author: TextView = itemView.findViewById(R.id.pd_txt_book_author_audio)
        val pd_txt_book_price: TextView = itemView.findViewById(R.id.pd_txt_book_price_audio)
        val pd_rl_main: LinearLayout = itemView.findViewById(R.id.ll_main_audio)
        val pd_txt_Type: TextView = itemView.findViewById(R.id.pd_txt_Type_audio)
        val txt_eye_pub: TextView = itemView.findViewById(R.id.txt_eye_pub_audio)


    }


    /**
     * notifyDataSetChanged rebinds every row, so listeners that captured positions after the
     * removed one get their new positions.
     */
    fun removeAt(pos: Int) {
        mList.removeAt(pos)
        notifyDataSetChanged()
    }

    fun deleteBook(
        UserID: String,
        BookSrNo: String,
        mContext: Context,
        pos: Int
    ) {
        try {
            // The item is captured before the request, so a pos outside the list yields null and
            // no row is removed later.
            val item = mList.getOrNull(pos)
            val call: Call<Json> = RService.api().call(mContext).delete_from_wishlist(
                Session.getPostAPI(mContext)
                    .get(11) as String, BookSrNo
            )
            call.enqueue(
                object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponseWithMessage(mContext, response)) {
                            // Matching by identity rather than by pos still finds the right row if
                            // the list shifted while the request was in flight; an item already
                            // gone gives -1 and nothing is removed.
                            val index = mList.indexOfFirst { it === item }
                            if (index >= 0) removeAt(index)
                        }
                    }

                    // A network failure only shows a message and leaves the list as it was.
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
     * Fades the view between minAlpha and maxAlpha; with the defaults it pulses forever, reversing
     * direction every 1200 ms after a 20 ms start offset.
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
     * Returning the position makes every row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


}
