/*
 * Binds a list of ItemData entries into grid cells. Each cell shows the artwork image, the
 * artist's circular avatar and name, and optional view-count and rating badges. The layout manager
 * calls onCreateViewHolder to inflate adapter_painting_photo_grid. onBindViewHolder then fills the
 * cell from mList and wires its click listeners. mType selects the mode: 1 passes the painting
 * flag and painting title string to the launched screens, 2 passes the photograph ones, and any
 * other value leaves every click handler doing nothing. Only the last cell shows the view-more
 * link.
 */
package com.brilebex.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.g_a_GalleryViewAllPaintingPhotoList_Activity
import com.brilebex.activity.g_c_GalleryDetailsActivity
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.pojo.ItemData

import de.hdodenhof.circleimageview.CircleImageView

/**
 * context both starts the target screens and resolves string resources. mList is read by index on
 * each bind and again whenever a click fires, so a tap uses whatever item sits at that index at
 * that moment.
 */
class PaintingPhotographGridAdapter(val context: Context, val mList: ArrayList<ItemData>, val mType: Int) : RecyclerView.Adapter<PaintingPhotographGridAdapter.ViewHolder>() {

    var lastPosition = -1

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // create a new view
        val rowView = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_painting_photo_grid, parent, false)

        return ViewHolder(rowView)
    }

    /**
     * The cell count follows mList directly, so changes to the list appear only after the caller
     * notifies the adapter.
     */
    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Returning the position makes every row its own view type, so a holder is reused only for the
     * same position it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return  position
    }



    /**
     * The lint suppression covers the literal "0" text assigned to the badges below.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        try {

            // The photograph is loaded center-cropped and the artist picture as a circle. toString
            // on a null path yields the text "null" rather than throwing.
            var Image = mList[position].itemImagePath.toString()
            Utils.loadImageCenterCrop(Image, holder.img_photograph)

            Image = mList[position].userImagePath.toString()

            Utils.loadImageCircle(Image, holder.img_artist)
            // The details screen receives ItemSrNo and a Flag constant that tells painting from
            // photograph, chosen by mType.
            holder.img_photograph.setOnClickListener(View.OnClickListener {

                if (mType == 1) {
                    context.startActivity(
                        Intent(
                            context,
                            g_c_GalleryDetailsActivity::class.java
                        ).putExtra(
                            "ItemSrNo",
                            mList[position].itemSrNo
                        ).putExtra(
                            "Flag",
                            Constants.itemFlag_Painting
                        )
                    )
                } else if (mType == 2) {
                    context.startActivity(
                        Intent(
                            context,
                            g_c_GalleryDetailsActivity::class.java
                        ).putExtra(
                            "ItemSrNo",
                            mList[position].itemSrNo
                        ).putExtra(
                            "Flag",
                            Constants.itemFlag_Photograph
                        )
                    )
                }


            })


            holder.txt_artist_name.text = mList[position].artistName

            // A null count hides the badge; otherwise the badge is shown and its position stored
            // as the tag. Example: "12" is not "0" and parses above zero, so it shows 12 with the
            // eye icon, while "0" takes the second branch and shows 0 with the same icon.
            if (mList[position].itemViewCounts != null) {
                holder.txt_total_view_count.visibility = View.VISIBLE
                holder.txt_total_view_count.tag = position
                if (mList[position].itemViewCounts != null && !mList[position].itemViewCounts.equals("0") && mList[position].itemViewCounts!!.toDouble() > 0) {
                    holder.txt_total_view_count.text = mList[position].itemViewCounts
                    holder.txt_total_view_count.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_visibility_eye_black, 0, 0, 0)
                    holder.txt_total_view_count.setCompoundDrawablePadding(5)
                } else if (mList[position].itemViewCounts != null && mList[position].itemViewCounts.equals(
                        "0")) {
                    holder.txt_total_view_count.text = "0"
                    holder.txt_total_view_count.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_visibility_eye_black, 0, 0, 0)
                    holder.txt_total_view_count.setCompoundDrawablePadding(5)
                }
            } else {
                holder.txt_total_view_count.visibility = View.GONE
            }

            // This follows the view-count pattern, but here the icon differs by case: "4.5" shows
            // with ic_star, while "0" shows with ic_no_start.
            if (mList[position].itemRating != null) {
                holder.txt_total_rating_count.visibility = View.VISIBLE
                holder.txt_total_rating_count.tag = position
                if (mList[position].itemRating != null && !mList[position].itemRating.equals("0") && mList[position].itemRating!!.toDouble() > 0) {
                    holder.txt_total_rating_count.text = mList[position].itemRating
                    holder.txt_total_rating_count.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_star, 0, 0, 0)
                    holder.txt_total_rating_count.setCompoundDrawablePadding(5)
                } else if (mList[position].itemRating != null && mList[position].itemRating.equals(
                        "0")) {
                    holder.txt_total_rating_count.text = "0"
                    holder.txt_total_rating_count.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_no_start, 0, 0, 0)
                    holder.txt_total_rating_count.setCompoundDrawablePadding(5)
                }
            } else {
                holder.txt_total_rating_count.visibility = View.GONE
            }

            // Only the final cell shows the view-more link; with 5 items that is position 4. The
            // else branch hides the link again on a cell that was last before the list size
            // changed.
            if (mList.size - 1 == position) {
                holder.txt_view_more_painting_photo.visibility = View.VISIBLE
            } else {
                holder.txt_view_more_painting_photo.visibility = View.GONE
            }

            // This link opens the full list screen with only the Gallery title. The avatar and
            // name handlers below also pass the row's UserID.
            holder.txt_view_more_painting_photo.setOnClickListener(View.OnClickListener {

                if (mType == 1) {
                    context.startActivity(
                        Intent(context, g_a_GalleryViewAllPaintingPhotoList_Activity::class.java)
                            .putExtra("Gallery", context.getString(R.string.l_view_painting))
                    )
                } else if (mType == 2) {
                    context.startActivity(
                        Intent(context, g_a_GalleryViewAllPaintingPhotoList_Activity::class.java)
                            .putExtra("Gallery", context.getString(R.string.l_view_photograph))
                    )
                }
            })

            holder.img_artist.setOnClickListener(View.OnClickListener {

                if (mType == 1) {
                    context.startActivity(
                        Intent(context, g_a_GalleryViewAllPaintingPhotoList_Activity::class.java)
                            .putExtra("Gallery", context.getString(R.string.l_view_painting))
                            .putExtra("UserID", mList[position].userID)
                    )
                } else if (mType == 2) {
                    context.startActivity(
                        Intent(context, g_a_GalleryViewAllPaintingPhotoList_Activity::class.java)
                            .putExtra("Gallery", context.getString(R.string.l_view_photograph))
                            .putExtra("UserID", mList[position].userID)
                    )
                }
            })

            holder.txt_artist_name.setOnClickListener(View.OnClickListener {

                if (mType == 1) {
                    context.startActivity(
                        Intent(context, g_a_GalleryViewAllPaintingPhotoList_Activity::class.java)
                            .putExtra("Gallery", context.getString(R.string.l_view_painting))
                            .putExtra("UserID", mList[position].userID)
                    )
                } else if (mType == 2) {
                    context.startActivity(
                        Intent(context, g_a_GalleryViewAllPaintingPhotoList_Activity::class.java)
                            .putExtra("Gallery", context.getString(R.string.l_view_photograph))
                            .putExtra("UserID", mList[position].userID)
                    )
                }

            })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Each child view is looked up once, when the cell is inflated, so every bind reuses these
     * references instead of searching the view tree again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val img_photograph = itemView.findViewById<ImageView>(R.id.img_photograph)

        val img_artist = itemView.findViewById<CircleImageView>(R.id.img_artist)

        val txt_artist_name = itemView.findViewById<TextView>(R.id.txt_artist_name)

        val txt_total_view_count = itemView.findViewById<TextView>(R.id.txt_total_view_count)
        val txt_total_rating_count = itemView.findViewById<TextView>(R.id.txt_total_rating_count)

        val txt_view_more_painting_photo = itemView.findViewById<TextView>(R.id.txt_view_more_painting_photo)

    }


}
