/*
 * Binds a list of gallery items (paintings, photographs and e-books) into rows that show a title,
 * summary, artist, view count, rating and images. Taps on a row open a detail screen, and taps on
 * the artist badge open the artist's account. The owning activity fills the list through add or
 * addAll and empties it through removeAll or removeAt. getItemViewType returns the position
 * itself, so each row has its own view type and a holder is only rebound to the position it was
 * made for. The activity passed as mView starts every screen and supplies the Flag extra.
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

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.brilebex.R
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.activity.g_a_GalleryViewAllPaintingPhotoList_Activity
import com.brilebex.activity.g_c_GalleryDetailsActivity
import com.brilebex.activity.magazine.MagazineDetailActivity
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.pojo.ItemData

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

class g_a_ViewAllGallery_PaintingPhoto_List_Adapter(val mContext: Context, val mView: g_a_GalleryViewAllPaintingPhotoList_Activity) :
    RecyclerView.Adapter<g_a_ViewAllGallery_PaintingPhoto_List_Adapter.ViewHolder>() {
    /**
     * The type allows null, but no method in this class assigns null, which is why the rest of the
     * adapter dereferences it with !!.
     */
    var mList: ArrayList<ItemData>? = ArrayList()
    val isEmpty: Boolean
        get() = itemCount == 0

    var lastPosition = -1

    /**
     * Appends the items one at a time, in order, so each raises its own insertion notice; an empty
     * list changes nothing.
     */
    fun addAll(mcList: ArrayList<ItemData>) {
        for (mc in mcList) {
            add(mc)
        }
    }

    fun add(mc: ItemData) {
        mList!!.add(mc)

        // After the append, the new item is last, so adding a fourth item to three gives position
        // 3.
        notifyItemInserted(mList!!.size - 1)
    }

    /*
    حذف همه اندیس های آرایه لیست
     */
    fun removeAll() {

        // Clears the old list before swapping in a new one, so any other holder of the old
        // reference also sees it empty; the full refresh then drops every row.
        mList!!.clear()
        mList = ArrayList()
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ag_main_layout: LinearLayout = itemView.findViewById<View>(R.id.ag_main_layout) as LinearLayout
        val ag_title: TextView = itemView.findViewById<View>(R.id.ag_title) as TextView
        val ag_summery: TextView = itemView.findViewById<View>(R.id.ag_summery) as TextView
        val ag_rating: AppCompatRatingBar = itemView.findViewById<View>(R.id.ag_rating) as AppCompatRatingBar
        val ag_view_count: TextView = itemView.findViewById<View>(R.id.ag_view_count) as TextView
        val ag_image: ImageView = itemView.findViewById<View>(R.id.ag_image) as ImageView
        val ag_artist_name: TextView = itemView.findViewById<View>(R.id.ag_artist_name) as TextView
        val cv_view_count_pp: MaterialCardView = itemView.findViewById<View>(R.id.cv_view_count_pp) as MaterialCardView
        val cv_artist_pp: MaterialCardView = itemView.findViewById<View>(R.id.cv_artist_pp) as MaterialCardView
        val ag_artist_image: CircleImageView = itemView.findViewById<View>(R.id.ag_artist_image) as CircleImageView
        val cv_share_paint_photo: MaterialCardView = itemView.findViewById<View>(R.id.cv_share_paint_photo) as MaterialCardView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_gallery, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList!!.size
    }

    /**
     * All binding runs in one try block, so an exception at any step, such as a non-numeric view
     * count, is printed and the remaining steps for that row are skipped.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // A null summary and an empty one both hide the text; only a non-empty summary shows
            // it.
            holder.ag_summery.visibility =
                when {
                    mList!![position].itemAbout == null -> View.GONE
                    mList!![position].itemAbout.toString().isNotEmpty() -> View.VISIBLE
                    else -> View.GONE
                }

            holder.ag_summery.text = mList!![position].itemAbout
            holder.ag_title.text = mList!![position].itemTitle

            // Artist name is shown for everything except e-books
            if (mList!![position].itemFlag == null ||
                !mList!![position].itemFlag.equals(Constants.flag_EBooks, ignoreCase = false)
            ) {
                // No branch hides the name, so an e-book row keeps whatever visibility the layout
                // gives that view.
                holder.ag_artist_name.visibility = View.VISIBLE
                holder.ag_artist_name.text = mList!![position].artistName
            }

            val itemPath = mList!![position].itemImagePath.toString()
            Utils.loadImageGallery(itemPath, holder.ag_image)

            val itemPathArtistImage = mList!![position].userImagePath.toString()
            Utils.loadImageGallery(itemPathArtistImage, holder.ag_artist_image as ImageView)


            // The count text is parsed as a Long, so "1200" works, while "1.2k" or "" throws and
            // ends this bind; a null count hides the whole count card.
            if (mList!!.get(position).itemViewCounts != null) {
                holder.ag_view_count.setTag(position)

                holder.ag_view_count.text =
                    Utils.countFormat(mList!!.get(position).itemViewCounts.toString().toLong())

                holder.ag_view_count.setCompoundDrawablePadding(5)
                holder.ag_view_count.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_visibility_eye_black,
                    0
                )
            } else {
                holder.cv_view_count_pp.visibility = View.GONE
            }

            holder.ag_rating.setTag(position)
            // The rating is set only when it is non-null, is not the exact text "0" and parses to
            // more than zero. For example, "3.5" gives 3.5 stars, while "0.0" passes the text
            // check but fails the numeric one and leaves the bar unchanged.
            if (mList!![position].itemRating != null && !mList!![position].itemRating
                    .equals("0", ignoreCase = false) && mList!!.get(
                    position
                ).itemRating!!.toDouble() > 0
            ) {
                holder.ag_rating.rating =
                    mList!!.get(position).itemRating.toString().toFloat()
            }

            // A case-sensitive match on flag_EBooks opens the magazine detail screen; every other
            // flag, including null, opens the gallery detail screen. Both pass the item's serial
            // number and the activity's own itemFlag rather than the item's.
            holder.ag_main_layout.setOnClickListener {
                if(mList!![position].itemFlag != null){
                    if (mList!![position].itemFlag.equals(
                            Constants.flag_EBooks, ignoreCase = false
                        )
                    ) {
                        val intent = Intent(mView, MagazineDetailActivity::class.java)
                        mView.startActivity(
                            intent.putExtra("ItemSrNo", mList!!.get(position).itemSrNo)
                                .putExtra("Flag", mView.itemFlag)
                        )
                        return@setOnClickListener
                    }
                }
                val intent = Intent(mView, g_c_GalleryDetailsActivity::class.java)
                mView.startActivity(
                    intent.putExtra("ItemSrNo", mList!!.get(position).itemSrNo)
                        .putExtra("Flag", mView.itemFlag)
                )
            }

            // The flag picks the account type: e-book gives type_EMagazine, itemFlag_Painting and
            // itemFlag_Photograph give their own types, and any other flag starts nothing.
            holder.cv_artist_pp.setOnClickListener {
                if(mList!![position].itemFlag != null) {
                    if (mList!![position].itemFlag.equals(
                            Constants.flag_EBooks,
                            ignoreCase = false
                        )
                    ) {
                        val intent = Intent(mView, AuthorMyAccountActivity::class.java)
                        mView.startActivity(
                            intent.putExtra("UserID", mList!!.get(position).userID)
                                .putExtra("Type", Constants.type_EMagazine)
                        )
                        return@setOnClickListener
                    }
                }
                // A null flag reaches this point and is compared as the text "null".
                if (mList!![position].itemFlag.toString().equals(Constants.itemFlag_Painting)) {
                    val intent = Intent(mView, AuthorMyAccountActivity::class.java)
                    mView.startActivity(
                        intent.putExtra("UserID", mList!!.get(position).userID)
                            .putExtra("Type", Constants.type_Painting)
                    )
                } else if (mList!![position].itemFlag.toString()
                        .equals(Constants.itemFlag_Photograph)
                ) {
                    val intent = Intent(mView, AuthorMyAccountActivity::class.java)
                    mView.startActivity(
                        intent.putExtra("UserID", mList!!.get(position).userID)
                            .putExtra("Type", Constants.type_Photograph)
                    )
                }
            }

            // The share card is shown only when publishFlag reads exactly "Y"; a tap passes the
            // item's shareLink and this adapter's context to the share helper.
            holder.cv_share_paint_photo.visibility = if(mList!![position].publishFlag.toString().equals("Y")) View.VISIBLE else View.GONE
            holder.cv_share_paint_photo.setOnClickListener{
                Utils.createDynamicLinkToShare(mContext, mList!![position].shareLink.toString())
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike add, this refreshes every row; a null list makes it do nothing, and an index outside
     * the list throws.
     */
    fun removeAt(position: Int) {
        mList?.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * Fades the view between minAlpha and maxAlpha; with the defaults, each pass lasts 1200 ms
     * after a 20 ms delay and the fade reverses forever.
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
     * Because each position is its own type, the recycled pool keeps separate holders per
     * position, so each new position reached by scrolling inflates a fresh row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
