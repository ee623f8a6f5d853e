/*
 * Shows a list of ItemData rows as cards with the author's name and image, and opens
 * AuthorMyAccountActivity with that row's userID when a card is tapped. The rows live in mList.
 * add and addAll append to it and notify one insert per item. removeAll and removeAt change it and
 * then redraw every row.
 */
package com.brilebex.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.brilebex.R
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.activity.author.AuthorListActivity
import com.brilebex.application.Utils
import com.brilebex.pojo.ItemData
import de.hdodenhof.circleimageview.CircleImageView

class AuthorFilterAdapter(
    val mContext: Context,
    val mView: AuthorListActivity
) :
    RecyclerView.Adapter<AuthorFilterAdapter.ViewHolder>() {

    /**
     * This is declared nullable but starts as an empty list, and every member reads it with !!, so
     * setting it to null makes those members throw.
     */
    var mList: ArrayList<ItemData>? = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view1: View =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_author_list_for_column, parent, false)
        return ViewHolder(view1)
    }
    override fun getItemCount(): Int {
        return mList!!.size
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If binding throws, the stack trace is printed and the row keeps whatever fields were set
        // before the failure.
        try {
            holder.author_name_list.text = mList!!.get(position).authorName
            // Kotlin's toString on a null value gives the text "null", so a missing path reaches
            // Utils.loadImage as that string.
            var authorImagePath = mList!!.get(position).authorImagePath.toString()
            Utils.loadImage(authorImagePath, holder.author_image_list)
            holder.cv_main_author_list.tag = position
            // The listener keeps the position from bind time and reads that index from mList only
            // when the card is clicked.
            holder.cv_main_author_list.setOnClickListener {
                mContext.startActivity(
                    Intent(mContext, AuthorMyAccountActivity::class.java)
                    .putExtra("UserID", mList!!.get(position).userID)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Items are appended one at a time, so a list of n items fires n separate insert
     * notifications.
     */
    fun addAll(mcList: List<ItemData>) {
        for (mc in mcList) {
            add(mc)
        }
    }
    fun add(mc: ItemData) {
        mList!!.add(mc)
        // After the append, the new item sits at size - 1; for example, adding to 3 items notifies
        // position 3.
        notifyItemInserted(mList!!.size - 1)
    }
    fun removeAll() {
        mList!!.clear()
        notifyDataSetChanged()
    }
    fun removeAt(pos: Int) {
        mList!!.removeAt(pos)
        // Every row is redrawn rather than only the removed one, so each click listener is rebuilt
        // with its row's new position.
        notifyDataSetChanged()
    }
    override fun getItemViewType(position: Int): Int {
        // Returning the position gives every row its own view type, so a holder is reused only at
        // the same position. onCreateViewHolder ignores viewType and always inflates the same
        // layout.
        return position
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cv_main_author_list = itemView.findViewById<MaterialCardView>(R.id.cv_main_author_list)
        val author_image_list = itemView.findViewById<CircleImageView>(R.id.author_image_list)
        val author_name_list = itemView.findViewById<TextView>(R.id.author_name_list)
    }
    fun View.blink(
        times: Int = Animation.INFINITE,
        duration: Long = 1200L,
        offset: Long = 20L,
        minAlpha: Float = 0.0f,
        maxAlpha: Float = 1.0f,
        repeatMode: Int = Animation.REVERSE
    ) {
        // With the defaults, the alpha goes from minAlpha to maxAlpha and back again without end,
        // each pass lasting duration ms after an offset ms delay.
        startAnimation(AlphaAnimation(minAlpha, maxAlpha).also {
            it.duration = duration
            it.startOffset = offset
            it.repeatMode = repeatMode
            it.repeatCount = times
        })
    }
}
