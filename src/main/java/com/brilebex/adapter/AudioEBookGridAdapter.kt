/*
 * Shows media story records as grid cards with title, content type, artist, price, rating and view
 * count. Tapping a card opens a detail screen for that record. deleteBook sends a wishlist removal
 * through Retrofit, and when Utils.checkResponseWithMessage accepts the reply, removeAt drops the
 * matching row from mList and rebinds every row. Because binding and removal share mList, the
 * positions captured by click listeners are the ones from the most recent bind.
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

class AudioEBookGridAdapter(
    val context: Context,
    val mList: ArrayList<MediaStoryData>
) :
    RecyclerView.Adapter<AudioEBookGridAdapter.ViewHolder>() {
    /**
     * Looks up every child view once per inflated row; the casts throw if the layout lacks an id
     * or has a different view type there.
     */
    class ViewHolder : RecyclerView.ViewHolder {
        val pd_img_book: ImageView
        val pd_rb_book_rating: TextView
        val pd_txt_book_name: TextView
        val pd_txt_book_author: TextView
        val pd_txt_book_price: TextView
        val pd_rl_main: LinearLayout
        val pd_txt_Type: TextView
        val txt_eye_pub: TextView

        constructor(itemView: View) : super(itemView) {
            pd_img_book = itemView.findViewById<View>(R.id.pd_img_book_audio_ag) as ImageView
            pd_rb_book_rating =
                itemView.findViewById<View>(R.id.pd_rb_book_rating_audio_ag) as TextView
            pd_txt_book_name =
                itemView.findViewById<View>(R.id.pd_txt_book_name_audio_ag) as TextView
            pd_txt_book_author =
                itemView.findViewById<View>(R.id.pd_txt_book_author_audio_ag) as TextView
            pd_txt_book_price =
                itemView.findViewById<View>(R.id.pd_txt_book_price_audio_ag) as TextView
            pd_rl_main = itemView.findViewById<View>(R.id.ll_main_audio_ag) as LinearLayout
            pd_txt_Type = itemView.findViewById<View>(R.id.pd_txt_Type_audio_ag) as TextView
            txt_eye_pub = itemView.findViewById<View>(R.id.txt_eye_pub_audio_ag) as TextView
        }

    }

    /**
     * Using the position as the view type means holders are reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.adapter_audio_grid_list,
            parent,
            false
        )
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    var lastPosition = -1
    /**
     * The whole bind runs inside one try, so the first exception leaves the remaining fields of
     * that row unset.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            holder.pd_txt_book_name.text = mList[position].mediaTitle

            // Price text follows these cases: "49" shows "₹ 49", while "0", an empty string and
            // null each show the l_free string.
            if (mList[position].mediaPrice != null) {
                if (mList[position].mediaPrice != null && mList[position].mediaPrice!!.length > 0) {
                    if (mList[position].mediaPrice?.toDouble() != null && mList[position].mediaPrice?.toDouble()!! > 0) {
                        holder.pd_txt_book_price.text = "₹ " + mList[position].mediaPrice
                    } else {
                        holder.pd_txt_book_price.text = context.getString(R.string.l_free)
                    }
                } else {
                    holder.pd_txt_book_price.text = context.getString(R.string.l_free)

                }
            } else {
                holder.pd_txt_book_price.text = context.getString(R.string.l_free)

            }
            holder.pd_txt_Type.text = mList[position].contentType
            // The view-count label is shown or hidden based on whether a rating is present, not on
            // the count itself.
            if (mList[position].mediaRating != null) {
                holder.txt_eye_pub.visibility = View.VISIBLE
                // A count of zero leaves the label text as it was. A null count turns into "null",
                // which does not parse and also leaves the label text as it was.
                if (mList[position].mediaViewCounts.toString().length > 0
                    && (mList[position].mediaViewCounts.toString().toIntOrNull() ?: 0) > 0
                ) {
                    // The count is parsed as a Long only after the check above has accepted it as
                    // a positive Int.
                    holder.txt_eye_pub.text =
                        Utils.countFormat(mList[position].mediaViewCounts.toString().toLong())
                }
            } else {
                holder.txt_eye_pub.visibility = View.GONE
            }
            var downloadPath: String = mList[position].mediaImagePath.toString()
            Utils.loadImage(downloadPath, holder.pd_img_book)
            if (mList[position].mediaRating != null) {
                // A rating of "0" shows the empty-star icon and leaves the label's text as it was;
                // any other non-null rating shows the star icon and the rating text.
                if (mList[position].mediaRating != "0") {
                    holder.pd_rb_book_rating.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_star,
                        0
                    );
                    holder.pd_rb_book_rating.text = mList[position].mediaRating
                } else {
                    holder.pd_rb_book_rating.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_no_start,
                        0
                    );
                }
            } else {
                // A null rating hides the rating label completely.
                holder.pd_rb_book_rating.visibility = View.GONE
            }
            holder.pd_txt_book_author.text = mList[position].artistName
            holder.pd_rl_main.tag = position
            holder.pd_rl_main.setOnClickListener {
                run {
                    // The detail screen receives the record's MultiMediaSrNo as an extra, read
                    // from mList when the click happens.
                    val intent = Intent(context, a_b_AudioPlayDetail_Activity::class.java)
                    context.startActivity(
                        intent.putExtra(
                            "MultiMediaSrNo",
                            mList[position].multiMediaSrNo
                        )
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //remove the item at the given position and refresh the list
    fun removeAt(pos: Int) {
        mList.removeAt(pos)
        // Rebinding every row refreshes the positions captured by the click listeners after the
        // list shifts.
        notifyDataSetChanged()
    }

    //delete from Wishlist Book API call
    fun deleteBook(UserID: String, BookSrNo: String, mContext: Context, pos: Int) {
        try {
            // If pos is out of range, item is null. Since the list holds non-null records, the
            // identity search later finds index -1 and nothing is removed.
            val item = mList.getOrNull(pos)
            RService.api(
            ).call(mContext).delete_from_wishlist(
                Session.getPostAPI(mContext)[11] as String
                , BookSrNo
            ).enqueue(object : Callback<Json> {
                // The row is removed only when checkResponseWithMessage accepts the response. The
                // item that was at pos is looked up again, since earlier removals may shift it.
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponseWithMessage(mContext, response)) {
                        //code for remove the item when record successfully deleted
                        val index = mList.indexOfFirst { it === item }
                        if (index >= 0) removeAt(index)
                    }
                }

                // On a network failure a generic message is shown and the list is left unchanged.
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(
                        mContext,
                        mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    )
                }
            })
        } catch (e: Exception) {
            // Exceptions thrown while building or enqueuing the call are only printed.
            e.printStackTrace()
        }
    }

    /**
     * With the defaults, alpha runs from 0 to 1 over 1200 ms after a 20 ms offset, then reverses,
     * and repeats without end.
     */
    fun View.blink(times: Int = Animation.INFINITE, duration: Long = 1200L, offset: Long = 20L, minAlpha: Float = 0.0f, maxAlpha: Float = 1.0f, repeatMode: Int = Animation.REVERSE) {
        startAnimation(AlphaAnimation(minAlpha, maxAlpha).also {
            it.duration = duration
            it.startOffset = offset
            it.repeatMode = repeatMode
            it.repeatCount = times
        })
    }


}
