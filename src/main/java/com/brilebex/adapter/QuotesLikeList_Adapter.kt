/*
 * Shows the users who liked a quote, one row each with avatar, name and a follow button. The list
 * grows only by appending through add or addAll and is emptied by removeAll. Each bind reads the
 * row's QuotesLikeUserList and hands clicks back to the owning QuotesLikeActivity: the follow
 * button goes to its confirm or to login, and the avatar or row opens the user's account screen.
 * updateFlag flips a row's follow state and redraws it.
 */
package com.brilebex.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.brilebex.R
import com.brilebex.activity.LoginActivity
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.activity.quotes.QuotesLikeActivity
import com.brilebex.application.Utils
import com.brilebex.pojo.QuotesLikeUserList
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView

class QuotesLikeList_Adapter(val mContext: Context, val mView: QuotesLikeActivity) : RecyclerView.Adapter<QuotesLikeList_Adapter.ViewHolder>() {
    var mList: ArrayList<QuotesLikeUserList>? = null
    /**
     * Starts at -1, meaning no row position has been recorded.
     */
    var lastPosition = -1

    init {
        mList = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_m_f_followers_followings, parent, false)
        return ViewHolder(view)
    }

    // Every row gets its own view type, so holders are never shared between positions
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // The image load has its own catch, so a failed load still lets the name, button and
            // click handlers bind below.
            try {
                Picasso.get().load(mList!![position].likeUserImagePath).into(holder.img_followers_image)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            holder.txt_followers_name.text = mList!![position].likeUserName

            // The follower-count text in the inflated layout is hidden on every row of this list.
            holder.txt_followers.visibility = View.GONE

            // The row for the logged-in user has no follow button, because following yourself is
            // not offered.
            if (mList!![position].likeUserID.equals(Utils.getUserID(mContext))) {
                holder.btn_follow_in_adapter.isEnabled = false
                holder.btn_follow_in_adapter.visibility = View.GONE
            } else {
                holder.btn_follow_in_adapter.isEnabled = true
                holder.btn_follow_in_adapter.visibility = View.VISIBLE
            }

            // Listeners capture the bind-time position. add only appends at the end, so earlier
            // positions stay valid until removeAll.
            holder.btn_follow_in_adapter.setOnClickListener {
                if (Utils.isLogin(mContext)) {
                    // A logged-in user's click passes the liked user's id, as a string, and the
                    // row position to the activity's confirm.
                    mView.confirm(mList!![position].likeUserID.toString(), position)
                } else {
                    // A logged-out user is sent to LoginActivity with a slide transition instead.
                    mView.startActivity(Intent(mContext, LoginActivity::class.java))
                    mView.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                }
            }

            // The avatar and the whole row both open AuthorMyAccountActivity, passing the liked
            // user's id as the "UserID" extra.
            holder.img_followers_image.setOnClickListener {
                val intent = Intent(mContext, AuthorMyAccountActivity::class.java)
                mView.startActivity(intent.putExtra("UserID", mList!![position].likeUserID))
                mView.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            }

            holder.ll_main_container.setOnClickListener {
                val intent = Intent(mContext, AuthorMyAccountActivity::class.java)
                mView.startActivity(intent.putExtra("UserID", mList!![position].likeUserID))
                mView.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            }

            // Values other than "Yes" or "No", including null, leave the button text and icon as
            // they were inflated.
            if (mList!![position].isFollowByYou.equals("Yes")) {
                holder.btn_follow_in_adapter.text = mContext.getString(R.string.l_following)
                holder.btn_follow_in_adapter.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_done, 0, 0, 0)
            } else if (mList!![position].isFollowByYou.equals("No")) {
                holder.btn_follow_in_adapter.text = mContext.getString(R.string.l_follow)
                holder.btn_follow_in_adapter.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_person_add, 0, 0, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each item is appended through add, so one insert notification is sent per item.
     */
    fun addAll(mcList: ArrayList<QuotesLikeUserList>) {
        for (mc in mcList) {
            add(mc)
        }
    }

    fun add(mc: QuotesLikeUserList) {
        mList!!.add(mc)
        // After the append, size - 1 is the new item's index; for a list of three, the
        // notification is for position 2.
        notifyItemInserted(mList!!.size - 1)
    }

    override fun getItemCount(): Int {
        return mList!!.size
    }

    /**
     * Toggles the row's follow state. "Yes" becomes "No" and returns early, because otherwise the
     * second check would flip it straight back to "Yes". "No" becomes "Yes". A null or any other
     * value is left unchanged, but the row is still redrawn.
     */
    fun updateFlag(position: Int) {
        if (mList!![position].isFollowByYou != null) {
            if (mList!![position].isFollowByYou.toString().equals("Yes")) {
                mList!![position].isFollowByYou = "No"
                notifyItemChanged(position)
                return
            }
        }

        if (mList!![position].isFollowByYou != null) {
            if (mList!![position].isFollowByYou.toString().equals("No")) {
                mList!![position].isFollowByYou = "Yes"
            }
        }

        notifyItemChanged(position)
    }

    /**
     * Replaces the list with a new empty one and redraws everything, because positions captured by
     * earlier listeners no longer apply.
     */
    fun removeAll() {
        mList!!.clear()
        mList = ArrayList()
        notifyDataSetChanged()
    }

    /**
     * Looks up the row's child views once per holder so that binding does not search the layout
     * again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img_followers_image: CircleImageView = itemView.findViewById(R.id.img_followers_image)
        val txt_followers_name: TextView = itemView.findViewById(R.id.txt_followers_name)
        val txt_followers: TextView = itemView.findViewById(R.id.txt_followers)
        val btn_follow_in_adapter: AppCompatButton = itemView.findViewById(R.id.btn_follow_in_adapter)
        val ll_main_container: LinearLayout = itemView.findViewById(R.id.ll_main_container)
    }

}
