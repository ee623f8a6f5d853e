/*
 * Shows a list of magazine items in a grid and lets the user open an item, open its author's
 * account, or remove it from the wishlist. onCreateViewHolder inflates each row, ViewHolder looks
 * up its views once, and onBindViewHolder fills them from mList and attaches click listeners.
 * deleteBook sends an asynchronous wishlist request, and on success calls removeAt, which changes
 * the shared mList and rebinds every row. Because getItemViewType returns the position, each row
 * has its own view type.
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
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.activity.magazine.MagazineDetailActivity
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.ItemData

import de.hdodenhof.circleimageview.CircleImageView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MagazineGridAdapter(val context: Context, val mList: ArrayList<ItemData>) : RecyclerView.Adapter<MagazineGridAdapter.ViewHolder>() {

    var lastPosition: Int = -1

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MagazineGridAdapter.ViewHolder {
        // inflates the adapter_magazine_grid layout
        // that is used to hold list item
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_magazine_grid, parent, false)

        return ViewHolder(view)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception while binding is printed, and the rest of this row is left unbound.
        try{
            holder.pd_txt_book_name.text = mList[position].itemTitle
            holder.pd_magazine_author_mg.text = mList[position].artistName
            // The view count goes through toString().toLongOrNull(), so a null or non-numeric value
            // leaves the text as the layout sets it and the rest of the row is still bound.
            mList[position].itemViewCounts.toString().toLongOrNull()?.let { holder.txt_eye_pub.text = Utils.countFormat(it) }
            Utils.loadImageCircle(mList[position].userImagePath.toString(), holder.pd_img_magaizne_mg)
            Utils.loadImage(mList[position].itemImagePath.toString(), holder.pd_img_book)


            // Only a null rating or the exact string "0" shows the empty star and leaves the text
            // as the layout sets it. For example, "0.0" does not equal "0", so it shows the filled
            // star with the text "0.0".
            if (mList[position].itemRating == null || mList[position].itemRating.equals("0")) {
                holder.pd_rb_book_rating.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_no_start, 0)
            }
            else {
                holder.pd_rb_book_rating.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_star, 0)
                holder.pd_rb_book_rating.text = mList[position].itemRating
            }

            holder.pd_rl_main.tag = position

            // Click listeners capture the position at bind time. Because removeAt calls
            // notifyDataSetChanged, every row is rebound, so the captured positions are refreshed
            // after a removal.
            holder.pd_rl_main.setOnClickListener {
                context.startActivity(Intent(context, MagazineDetailActivity::class.java).apply {
                    putExtra("ItemSrNo",mList[position].itemSrNo)
                    putExtra("Flag",Constants.itemFlag_Ebook)

                })
            }

            // The avatar and the author name start the same account activity with the same extras,
            // so both taps lead to the same screen.
            holder.pd_img_magaizne_mg.setOnClickListener {
                context.startActivity(Intent(context, AuthorMyAccountActivity::class.java).apply {
                    putExtra("UserID", mList[position].userID.toString())
                    putExtra("Type", Constants.type_EMagazine)
                })
            }

            holder.pd_magazine_author_mg.setOnClickListener {
                context.startActivity(Intent(context, AuthorMyAccountActivity::class.java).apply {
                    putExtra("UserID", mList[position].userID.toString())
                    putExtra("Type", Constants.type_EMagazine)
                })
            }
        }catch (e:Exception){
            e.printStackTrace()
        }


    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        // removeAt shrinks the list, so this count drops by one after each successful wishlist
        // deletion.
        return mList.size
    }

    // Holds the views for adding it to image and text
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These lookups run once per holder, in the constructor, rather than on every bind.
         */
        val pd_img_book = itemView.findViewById<ImageView>(R.id.pd_img_book_magazine_mg)
        val pd_rb_book_rating = itemView.findViewById<TextView>(R.id.pd_rb_book_rating_magazine_mg)
        val pd_txt_book_name = itemView.findViewById<TextView>(R.id.pd_txt_book_name_magazine_mg)
        val pd_rl_main = itemView.findViewById<LinearLayout>(R.id.ll_main_magazine_mg)
        val txt_eye_pub = itemView.findViewById<TextView>(R.id.txt_eye_pub_magazine_mg)
        val pd_img_magaizne_mg = itemView.findViewById<CircleImageView>(R.id.pd_img_magaizne_mg)
        val pd_magazine_author_mg = itemView.findViewById<TextView>(R.id.pd_magazine_author_mg)
    }

    /**
     * The whole list is rebound, not just the removed row, so the positions captured by the click
     * listeners stay correct. A position outside the list makes ArrayList.removeAt throw.
     */
    fun removeAt(pos: Int) {
        mList.removeAt(pos)
        notifyDataSetChanged()
    }

    // removes the item from the wishlist and drops it from the list on success
    fun deleteBook(UserID: String, BookSrNo: String, mContext: Context, pos: Int) {
        try {
            // getOrNull gives null for an out-of-range pos. Because mList holds non-null items, a
            // null item matches nothing in the callback, so nothing is removed.
            val item = mList.getOrNull(pos)
            // The request is only queued here, and this method returns before any response
            // arrives.
            RService.api().call(mContext)
                .delete_from_wishlist(Session.getPostAPI(mContext)[11], BookSrNo)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        // The list changes only when the response passes
                        // Utils.checkResponseWithMessage.
                        if (Utils.checkResponseWithMessage(mContext, response)) {
                            // Removes the item that was at the given index when the request started,
                            // wherever it is now; the whole list is then rebound.
                            val idx = mList.indexOfFirst { it === item }
                            if (idx >= 0) removeAt(idx)
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        // On a network failure the list is left as it is, and a generic message is
                        // shown.
                        Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fades the view between minAlpha and maxAlpha, repeating times times, and reversing direction
     * on each repeat by default. With the defaults, the view goes from invisible to fully visible
     * over 1200 ms after a 20 ms offset, then back, without end.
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
     * Each position gets a distinct view type, so RecyclerView never reuses a holder made for one
     * position at another position. onCreateViewHolder ignores viewType, so every row still uses
     * the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
