/*
 * Displays a scrolling list of magazine entries, each with title, description, author, publish
 * date, cover, author avatar, view count and rating, and lets the user open the entry, open the
 * author's account screen or share it. Items enter through add or addAll, which append to mList
 * and report each insertion. removeAll and removeAt change mList and refresh the whole list.
 * onBindViewHolder reads mList on every bind, and the click listeners read it again when tapped.
 */
package com.brilebex.adapter

import android.annotation.SuppressLint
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

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.brilebex.R
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.activity.magazine.MagazineDetailActivity
import com.brilebex.activity.magazine.ViewAlleMagazineActivity
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.pojo.ItemData

import de.hdodenhof.circleimageview.CircleImageView

@Suppress("NAME_SHADOWING")
class eMagazineListAdapter(val mContext: Context, val mView: ViewAlleMagazineActivity) : RecyclerView.Adapter<eMagazineListAdapter.ViewHolder>() {
    /**
     * Backing list for every bind and count. The adapter's own methods never assign null to it,
     * yet every access except removeAt dereferences it with !!.
     */
    var mList: ArrayList<ItemData>? = ArrayList()
    var lastPosition = -1

    /**
     * Derived from itemCount, so it is true exactly when mList has no entries.
     */
    val isEmpty: Boolean
        get() = itemCount == 0

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val aem_emagazine_main_layout: LinearLayout = itemView.findViewById(R.id.aem_emagazine_main_layout)
        val aem_emagazine_name: TextView = itemView.findViewById(R.id.aem_emagazine_name)
        val aem_emagazine_content: TextView = itemView.findViewById(R.id.aem_emagazine_content)
        val aem_emagazine_date: TextView = itemView.findViewById(R.id.aem_emagazine_date)
        val aem_emagazine_rating: AppCompatRatingBar = itemView.findViewById(R.id.aem_emagazine_rating)
        val aem_emagazine_view_count: TextView = itemView.findViewById(R.id.aem_emagazine_view_count)
        val aem_emagazine_image: ImageView = itemView.findViewById(R.id.aem_emagazine_image)
        val aem_emagazine_author: TextView = itemView.findViewById(R.id.aem_emagazine_author)
        val cv_author_magazine: MaterialCardView = itemView.findViewById(R.id.cv_author_magazine)
        val author_image_magazine: CircleImageView = itemView.findViewById(R.id.author_image_magazine)
        val cv_view_count_magazine: MaterialCardView = itemView.findViewById(R.id.cv_view_count_magazine)
        val cv_share_magazine: MaterialCardView = itemView.findViewById(R.id.cv_share_magazine)
    }

    /**
     * Appends one item at a time, so each item gets its own insert notification; adding three
     * items to a list of two reports inserts at 2, 3 and 4.
     */
    fun addAll(mcList: ArrayList<ItemData>) {
        for (mc in mcList) {
            add(mc)
        }
    }

    fun add(mc: ItemData) {
        this.mList!!.add(mc)
        // After the append, size - 1 is the index of the new item.
        notifyItemInserted(this.mList!!.size - 1)
    }

    fun removeAll() {
        this.mList!!.clear()
        // Every position disappears at once, so a full refresh is used rather than per-item
        // removal notices.
        this.mList = ArrayList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.adapter_view_all_emagazine_list, parent, false)
        return ViewHolder(v)
    }

    // Every position is given its own view type
    override fun getItemViewType(position: Int): Int {
        // Because the type equals the position, a recycled holder is only reused for the same
        // position, and each new position causes a fresh inflate.
        return position
    }

    override fun getItemCount(): Int {
        return mList!!.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        try {
            holder.aem_emagazine_name.text = mList!![position].itemTitle
            // The description is set only when it is non-null and non-empty; otherwise the
            // TextView keeps the text it already had.
            if (mList!![position].itemAbout != null) {
                if (mList!![position].itemAbout.toString().isNotEmpty()) {
                    holder.aem_emagazine_content.text = mList!![position].itemAbout
                }
            }
            holder.aem_emagazine_author.text = mList!![position].artistName
            holder.aem_emagazine_date.text = Utils.convertDateYMD_To_DMYWithTextMonth(mList!![position].firstPublishDate.toString())

            val picture = mList!![position].itemImagePath.toString()
            Utils.loadImage(picture,holder.aem_emagazine_image)
            val userImage = mList!![position].userImagePath.toString()
            Utils.loadImageCircle(userImage,holder.author_image_magazine)
            // The view-count card shows only when a count exists. The count goes through its
            // string form to Long, so a non-numeric value throws, and the catch below then skips
            // the rest of this bind.
            if (mList!![position].itemViewCounts != null) {
                holder.cv_view_count_magazine.visibility = View.VISIBLE
                if (mList!![position].itemViewCounts != null) {
                    holder.aem_emagazine_view_count.text = Utils.countFormat(mList!![position].itemViewCounts.toString().toLong())
                    holder.aem_emagazine_view_count.compoundDrawablePadding = 5
                    holder.aem_emagazine_view_count.setCompoundDrawablesWithIntrinsicBounds(0, 0,R.drawable.ic_visibility_eye_black, 0)
                }
            } else {
                holder.cv_view_count_magazine.visibility = View.GONE
            }
            // Stars are set only when the rating is non-null, not "0", and parses above zero.
            // "3.5" gives 3.5 stars, while "0.0" passes the "0" test but fails the > 0 test and
            // leaves the bar unchanged.
            if (mList!![position].itemRating != null) {
                if (!mList!![position].itemRating.equals("0")) {
                    if (mList!![position].itemRating!!.toDouble() > 0) {
                        holder.aem_emagazine_rating.rating = mList!![position].itemRating.toString().toFloat()
                    }
                }
            }

            // Each listener looks up the item by the position captured at bind time, reading mList
            // only when tapped.
            holder.aem_emagazine_main_layout.setOnClickListener {
                val i = Intent(mView, MagazineDetailActivity::class.java)
                // Sends the item's serial number and the hosting activity's itemFlag to the detail
                // screen.
                mView.startActivity(i.putExtra("ItemSrNo", mList!![position].itemSrNo).putExtra("Flag", mView.itemFlag))
            }
            holder.cv_author_magazine.setOnClickListener {
                val intent = Intent(mView, AuthorMyAccountActivity::class.java)
                mView.startActivity(intent.putExtra("UserID", mList!![position].userID).putExtra("Type",
                    Constants.type_EMagazine))
            }
            holder.cv_share_magazine.setOnClickListener {
                Utils.createDynamicLinkToShare(mContext, mList!![position].shareLink.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun removeAt(position: Int) {
        if (mList != null) {
            mList!!.removeAt(position)
        }
        // A full refresh is sent even when mList is null and nothing was removed.
        notifyDataSetChanged()
    }

    fun View.blink(
        times: Int = Animation.INFINITE,
        duration: Long = 1200L,
        offset: Long = 20L,
        minAlpha: Float = 0.0f,
        maxAlpha: Float = 1.0f,
        repeatMode: Int = Animation.REVERSE
    ) {
        // Fades the view's alpha from minAlpha to maxAlpha, then back again because of REVERSE
        // mode. With the defaults, each 1200 ms pass starts after a 20 ms offset and repeats
        // without end.
        startAnimation(AlphaAnimation(minAlpha, maxAlpha).also {
            it.duration = duration
            it.startOffset = offset
            it.repeatMode = repeatMode
            it.repeatCount = times
        })
    }
}
