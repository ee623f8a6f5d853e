/*
 * Shows a list of ItemData entries in a RecyclerView, one adapter_publish_magazine_list row per
 * entry, with title, formatted view count, image and rating. Tapping a row opens
 * MagazineDetailActivity with the entry's itemSrNo under "ItemSrNo" and Constants.itemFlag_Ebook
 * under "Flag". deleteBook sends a delete_from_wishlist request. When the response passes
 * Utils.checkResponseWithMessage, it removes that same entry through removeAt, which rebinds all
 * rows. Because mList is the caller's own ArrayList, every removal is visible to the caller too.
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
import com.brilebex.activity.magazine.MagazineDetailActivity
import com.brilebex.application.Constants
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.ItemData
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.brilebex.application.Json

class ViewPublishMagazineListAdapter(
    val context: Context,
    val mList: ArrayList<ItemData>
) : RecyclerView.Adapter<ViewPublishMagazineListAdapter.ViewHolder>() {
    var lastPosition = -1

    /**
     * The viewType argument is not used, so each of the per-position types from getItemViewType
     * inflates the same layout.
     */
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_publish_magazine_list, parent, false)
        )
    }

    override fun getItemCount(): Int = mList.size

    /**
     * An exception in any step is caught and printed, so the steps after it are skipped for this
     * row.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int)  {
        try {
            holder.pd_txt_book_name.setText(mList[position].itemTitle)
            // A null count becomes "null" here, which, like any non-numeric count, does not parse
            // and leaves the text as it was.
            mList[position].itemViewCounts.toString().toLongOrNull()?.let { holder.txt_eye_pub.setText(Utils.countFormat(it)) }



            Utils.loadImage(mList[position].itemImagePath.toString(), holder.pd_img_book)

            // Example: itemRating "3" sets the star icon on the end side and shows 3. A null
            // rating or "0" sets the no-star icon without touching the text.
            if (mList[position].itemRating != null && !mList[position].itemRating.equals("0")) {
                holder.pd_rb_book_rating.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_star,
                    0
                )
                holder.pd_rb_book_rating.text = mList[position].itemRating
            } else
                holder.pd_rb_book_rating.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_no_start,
                    0
                )

            // The listener below keeps the position from this bind, so it stays correct only until
            // the list shifts.
            holder.pd_rl_main.tag=position
            holder.pd_rl_main.setOnClickListener {
                context.startActivity(
                    Intent(
                        context,
                        MagazineDetailActivity::class.java
                    )
                        .putExtra("ItemSrNo", mList[position].itemSrNo)
                        .putExtra("Flag",Constants.itemFlag_Ebook)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * A full notifyDataSetChanged rebinds all rows, so every listener and tag is refreshed to the
     * shifted positions. An out-of-range pos makes ArrayList throw IndexOutOfBoundsException.
     */
    fun removeAt(pos: Int) {
        mList.removeAt(pos)
        notifyDataSetChanged()
    }

    /**
     * Only BookSrNo and the Session.getPostAPI value at index 11 are sent. The entry is picked by
     * pos here and looked up again once the reply comes back.
     */
    fun deleteBook(UserID: String, BookSrNo: String, mContext: Context, pos: Int) {
        try {
            // A pos outside the list yields null here, so no entry matches later and none is
            // removed.
            val item = mList.getOrNull(pos)

            RService.api().call(mContext).delete_from_wishlist(
                Session.getPostAPI(mContext)[11] as String,
                BookSrNo
            ).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponseWithMessage(mContext, response)) {
                        // The identity match finds the entry even if earlier rows were removed
                        // while the request was pending. If the entry was already removed, index
                        // is -1 and nothing changes.
                        val index = mList.indexOfFirst { it === item }
                        if (index >= 0) removeAt(index)
                    }
                }

                // On failure only a generic error message is shown, and mList keeps every entry.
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
     * Holds the row's views, found once when the holder is built.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val pd_img_book: ImageView = itemView.findViewById(R.id.pd_img_book_magazine) as ImageView
        val pd_txt_book_name: TextView =
            itemView.findViewById(R.id.pd_txt_book_name_magazine) as TextView
        val pd_rb_book_rating: TextView =
            itemView.findViewById(R.id.pd_rb_book_rating_magazine) as TextView
        val txt_eye_pub: TextView =
            itemView.findViewById(R.id.txt_eye_pub_magazine) as TextView

        val pd_rl_main: LinearLayout =
            itemView.findViewById(R.id.ll_main_magazine) as LinearLayout

    }





    /**
     * Runs an AlphaAnimation on the view. The defaults fade from 0 to 1 alpha in 1200 ms after a
     * 20 ms delay, then reverse and repeat indefinitely.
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
     * Every position is its own view type, so a holder is recycled only for the row at that same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
