/*
 * Shows a growable list of users for a gift search, each row with a name, an image and a button.
 * The list starts empty and is filled through add or addAll, which append items and report each
 * insertion, while removeAll empties the list and redraws everything. Tapping the button asks the
 * hosting activity to show its confirmation popup for that user, but only when Utils.isLogin
 * reports true. Tapping the image or the name opens AuthorMyAccountActivity with the user's ID as
 * the "UserID" extra.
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

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.activity.gift.GiftUsersSearchListActivity
import com.brilebex.application.Utils
import com.brilebex.pojo.GiftUsersList

import de.hdodenhof.circleimageview.CircleImageView

class GiftUsersSearchList_Adapter(val context: Context, val mView: GiftUsersSearchListActivity) : RecyclerView.Adapter<GiftUsersSearchList_Adapter.ViewHolder>() {

    var lastPosition = -1
    /**
     * The property is nullable but starts as an empty list, and removeAll replaces it with a new
     * empty list, so the !! uses below hold unless another caller assigns null to this public
     * property.
     */
    var mList: ArrayList<GiftUsersList>? = arrayListOf()

    /**
     * This goes through getItemCount, so it reflects the current list.
     */
    fun isEmpty(): Boolean = itemCount == 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_gift_users_list,parent,false))

    }

    override fun getItemCount(): Int = mList!!.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            holder.txt_search_username.text = mList!![position].customerName
            Utils.loadImage(
                mList!![position].userImagePath.toString(),holder.img_searchuser
            )
            holder.txt_add_to_cart_giftbook.setOnClickListener {
                // When the user is not logged in, the tap does nothing.
                if(Utils.isLogin(context)){
                    // The position is captured when the row is bound.
                    mView.confirmPopup(mList!![position].userID.toString())
                }
            }
            holder.img_searchuser.setOnClickListener {
                context.startActivity(
                    Intent(context, AuthorMyAccountActivity::class.java).putExtra("UserID",mList!![position].userID)
                )
            }
            holder.txt_search_username.setOnClickListener {
                context.startActivity(
                    Intent(context, AuthorMyAccountActivity::class.java).putExtra("UserID",mList!![position].userID)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun addAll(mcList: List<GiftUsersList>) {
        for (mc in mcList) {
            // Each item is added on its own, so the adapter reports one insertion per item instead
            // of a single range.
            add(mc)
        }
    }

    fun add(mc: GiftUsersList) {
        mList!!.add(mc)
        // After the append the new item sits at size - 1; adding to a list of 4 items reports an
        // insertion at position 4.
        notifyItemInserted(mList!!.size - 1)
    }

    fun removeAll() {
        mList!!.clear()
        // The old list is cleared and then replaced with a fresh empty one before the whole view
        // is redrawn.
        mList = arrayListOf()
        notifyDataSetChanged()
    }

    /**
     * This is a member extension, so it can only be called inside the adapter's scope. With the
     * defaults the alpha animates between 0 and 1 without end, and REVERSE mode runs every other
     * pass backwards; each pass lasts 1200 ms after a 20 ms delay.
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

    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val img_searchuser: CircleImageView
        val txt_search_username: TextView
        val txt_add_to_cart_giftbook: AppCompatButton


        init {
            img_searchuser = itemView.findViewById(R.id.img_searchuser)
            txt_search_username = itemView.findViewById(R.id.txt_search_username)
            txt_add_to_cart_giftbook = itemView.findViewById(R.id.txt_add_to_cart_giftbook)
        }
    }

}
