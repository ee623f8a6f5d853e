/*
 * Binds advertisement records to image cards in a RecyclerView. Each card loads its image path
 * through Utils.loadImageFit, and a click passes the record's URL to Utils.linkRedirection with
 * the adapter's context. Any exception during binding is printed and swallowed, so one bad record
 * leaves its card unfilled but does not stop the list.
 */
package com.brilebex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.brilebex.R
import com.brilebex.activity.MainActivity
import com.brilebex.application.Utils
import com.brilebex.pojo.GetAdvertisementData

class AdvertismentGridAdapter(
    val context: Context,
    val mList: ArrayList<GetAdvertisementData>,
    val mView: MainActivity
) :
    RecyclerView.Adapter<AdvertismentGridAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image_adv: ImageView = itemView.findViewById<View>(R.id.image_adv) as ImageView
        val cv_advertisment: MaterialCardView = itemView.findViewById(R.id.cv_advertisment);
    }

    /**
     * Returning the position as the view type gives every row its own type, so a recycled holder
     * is reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_advertisment_grid, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return mList.size
    }
    var lastPosition = -1
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {

            // A null image path becomes the text "null" here.
            var downloadPath: String = mList[position].advertisementImagePath.toString()
            Utils.loadImageFit(downloadPath, holder.image_adv)

            // The listener captures the position at bind time and reads the record from mList when
            // clicked.
            holder.cv_advertisment.setOnClickListener {
                Utils.linkRedirection(mList[position].advertisementURL.toString(), context, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Gives the same count as getItemCount.
     */
    fun getArraySize():Int{
        return mList.size
    }
}
