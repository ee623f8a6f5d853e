/*
 * Shows contest items as gallery cards in a RecyclerView and opens a detail screen when one is
 * tapped. Callers fill the adapter through add or addAll, which append to mList and announce each
 * insertion, or empty it with removeAll. onBindViewHolder then reads the item at the bound
 * position to fill the title, thumbnail, summary, view count and rating. A tap builds an Intent
 * from the owning z_a_ContestActivity, carrying the item's ItemSrNo and the activity's itemFlag as
 * the Flag extra.
 */
package com.brilebex.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.g_c_GalleryDetailsActivity
import com.brilebex.activity.z_a_ContestActivity
import com.brilebex.application.Utils
import com.brilebex.pojo.ItemData

class z_b_Contest_ImageList_Adapter(val mContext: Context, val mView: z_a_ContestActivity) : RecyclerView.Adapter<z_b_Contest_ImageList_Adapter.ViewHolder>() {

    /**
     * Declared nullable but only ever assigned a new ArrayList in this class, so every !! below
     * throws if something else sets it to null.
     */
    var mList: ArrayList<ItemData>? = ArrayList()

    fun addAll(mcList: MutableList<ItemData>) {
        // Adds items one at a time so each gets its own insertion notice; three items give three
        // notifyItemInserted calls at successive indexes.
        for (mc in mcList) {
            add(mc)
        }
    }

    fun add(mc: ItemData) {
        mList!!.add(mc)
        // After the append the new item sits at size - 1, so with two items already present the
        // new one is announced at index 2.
        notifyItemInserted(mList!!.size - 1)
    }

    fun removeAll() {
        mList!!.clear()
        // Clearing first also empties the old list object for anyone still holding it, before
        // mList is swapped for a new empty list and every row is dropped.
        mList = ArrayList()
        notifyDataSetChanged()
    }

    fun removeAt(pos: Int) {
        mList!!.removeAt(pos)
        // A full refresh rather than a removal notice makes every visible row rebind, so each
        // click handler picks up its item's new position.
        notifyDataSetChanged()
    }

    /*####################################################################################################################

     C R E A T E   V I E W   H O L D E R

    ####################################################################################################################*/

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_gallery, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList!!.size
    }

    /*####################################################################################################################

     B I N D   V I E W   H O L D E R

    ####################################################################################################################*/

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Any exception from here on is printed, and the row keeps only what earlier steps set; a
        // failure before the listener leaves the row without a tap action.
        try {

            // The click listener captures this index, so a tap looks up whatever item sits at this
            // position when clicked, not necessarily the item bound now.
            val itemClickID = position
            holder.ag_title.text = mList!![itemClickID].getItemTitle()

            // IMAGE THUMBNAIL
            val mURL = "${mList!![itemClickID].getItemImagePath()}"
            Utils.loadImageCenterCrop(mURL, holder.ag_image)

            // Summery
            holder.ag_summery.text = mList!![itemClickID].getItemAbout()

            // View Count
            holder.ag_view_count.tag = position
            // A null view count becomes the text "null", which does not parse, so the count is left blank.
            holder.ag_view_count.text = "${mList!![itemClickID].getItemViewCounts()}".toLongOrNull()?.let { Utils.countFormat(it) } ?: ""

            // Rating
            holder.ag_rating.tag = position
            // A rating shows only when it is non-null, not the literal "0" and parses above zero.
            // For example, "4.5" shows 4.5 stars, while null, "0" or "-1" show none; text that
            // does not parse throws and is caught below.
            if(mList!![itemClickID].getItemRating() != null && mList!![itemClickID].getItemRating() != "0" && mList!![itemClickID].getItemRating()!!.toDouble() > 0) {
                holder.ag_rating.rating = "${mList!![itemClickID].getItemRating()}".toFloat()
            } else {
                holder.ag_rating.rating = 0f
            }

            // ON CLICK VIEW
            holder.ag_main_layout.setOnClickListener {

                // The contest activity serves as the Context for the Intent, so the detail screen
                // starts on top of it.
                mView.startActivity((mView as Context)?.let { it1 ->
                    Intent(it1, g_c_GalleryDetailsActivity::class.java)}
                        ?.putExtra("ItemSrNo", mList!![itemClickID].getItemSrNo())
                        ?.putExtra("Flag", mView.itemFlag))
            }
        }catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /*####################################################################################################################

     V I E W   H O L D E R

    ####################################################################################################################*/

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder in adapter_gallery, the layout inflated above.
         */
        val ag_main_layout = itemView.findViewById<LinearLayout>(R.id.ag_main_layout)
        val ag_title = itemView.findViewById<TextView>(R.id.ag_title)
        val ag_summery = itemView.findViewById<TextView>(R.id.ag_summery)
        val ag_rating = itemView.findViewById<AppCompatRatingBar>(R.id.ag_rating)
        val ag_view_count = itemView.findViewById<TextView>(R.id.ag_view_count)
        val ag_image = itemView.findViewById<ImageView>(R.id.ag_image)
    }
}
