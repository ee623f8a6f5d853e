/*
 * Shows a list of DailyLekhData entries in a RecyclerView, one adapter_publish_column_list row per
 * entry, with title, formatted view count, image and rating. Tapping a row opens
 * c_b_LekhDetail_Activity and passes that entry's lekhID as the "LekhID" extra. deleteBook sends a
 * delete_from_wishlist request. When the response passes Utils.checkResponseWithMessage, it
 * removes the same entry through removeAt, which rebinds every row. The adapter holds the caller's
 * ArrayList itself, so removals here also change the caller's list.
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
import com.brilebex.activity.c_b_LekhDetail_Activity
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.DailyLekhData
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.brilebex.application.Json

class ViewPublishCoumnListAdapter(
    val context: Context,
    val mList: ArrayList<DailyLekhData>
) : RecyclerView.Adapter<ViewPublishCoumnListAdapter.ViewHolder>() {
    var lastPosition = -1

    /**
     * viewType is ignored, so every type that getItemViewType returns inflates this same layout.
     */
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_publish_column_list, parent, false)
        )
    }

    override fun getItemCount(): Int = mList.size

    /**
     * Any exception while binding is caught and printed, which leaves the row filled only up to
     * the failing step.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int)  {
        try {
            holder.pd_txt_book_name.setText(mList[position].lekhMainTitle)
            // A count that is not a whole number, such as a null one that becomes "null", is
            // shown as 0.
            holder.txt_eye_pub.setText(Utils.countFormat(mList[position].lekhViewCounts.toString().toLongOrNull() ?: 0L))

            Utils.loadImage(mList[position].lekhImagePath.toString(), holder.pd_img_book)

            // Example: a rating of "4.5" puts the star icon at the end of the text and shows 4.5.
            // A null rating or "0" shows the no-star icon and leaves the text as it was.
            if (mList[position].lekhRating != null && !mList[position].lekhRating.equals("0")) {
                holder.pd_rb_book_rating.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_star,
                    0
                )
                holder.pd_rb_book_rating.text = mList[position].lekhRating
            } else
                holder.pd_rb_book_rating.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_no_start,
                    0
                )

            // The click listener below captures position at bind time, so it points at the right
            // entry only until the list changes.
            holder.pd_rl_main.tag=position
            holder.pd_rl_main.setOnClickListener {
                context.startActivity(
                    Intent(
                        context,
                        c_b_LekhDetail_Activity::class.java
                    )
                        .putExtra("LekhID", mList[position].lekhID)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * notifyDataSetChanged rebinds every row, so each click listener and tag picks up its new
     * position after the shift. pos must be in 0 until mList.size, or ArrayList throws
     * IndexOutOfBoundsException.
     */
    fun removeAt(pos: Int) {
        mList.removeAt(pos)
        notifyDataSetChanged()
    }

    /**
     * The request carries only BookSrNo and the value at index 11 of Session.getPostAPI. The entry
     * to drop is chosen by pos now and found again when the reply arrives.
     */
    fun deleteBook(UserID: String, BookSrNo: String, mContext: Context, pos: Int) {
        try {
            // For an out-of-range pos, getOrNull gives null. No entry then matches in onResponse,
            // so nothing is removed.
            val item = mList.getOrNull(pos)

            RService.api().call(mContext).delete_from_wishlist(
                Session.getPostAPI(mContext)[11] as String,
                BookSrNo
            ).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponseWithMessage(mContext, response)) {
                        // The entry is found by identity rather than by reusing pos, because rows
                        // may have been removed or shifted while the request was pending. If the
                        // entry is already gone, index is -1 and the list is left alone.
                        val index = mList.indexOfFirst { it === item }
                        if (index >= 0) removeAt(index)
                    }
                }

                // A network or conversion failure shows a generic message and leaves the list
                // unchanged.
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
     * Each row view is looked up once, when the holder is created, so binding needs no further
     * findViewById calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val pd_img_book: ImageView = itemView.findViewById(R.id.pd_img_book_column) as ImageView
        val pd_txt_book_name: TextView =
            itemView.findViewById(R.id.pd_txt_book_name_column) as TextView
        val pd_rb_book_rating: TextView =
            itemView.findViewById(R.id.pd_rb_book_rating_column) as TextView
        val txt_eye_pub: TextView =
            itemView.findViewById(R.id.txt_eye_pub_column) as TextView

        val pd_rl_main: LinearLayout =
            itemView.findViewById(R.id.ll_main_column) as LinearLayout

    }

    /**
     * Fades the view from minAlpha to maxAlpha. With the defaults it goes from fully transparent
     * to opaque over 1200 ms, starting after a 20 ms offset. It then reverses and repeats without
     * end.
     */
    fun View.blink(
        times: Int = Animation.INFINITE,
        duration: Long = 1200L,  //1200ms is default duration of blink
        offset: Long = 20,
        minAlpha: Float = 0.0f,
        maxAlpha: Float = 1.0f,
        repeatMode: Int = Animation.REVERSE
    ) {
        val alphaAnimation = AlphaAnimation(minAlpha, maxAlpha).apply {
            setDuration(duration)
            startOffset = offset
            setRepeatMode(repeatMode)
            repeatCount = times
        }
        startAnimation(alphaAnimation)
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
