/*
 * RecyclerView adapter that shows a list of FollowByUser rows in one of two modes chosen by
 * adapterFlag: flags 1 and 11 read the follower fields, and flags 2, 22 and 3 read the following
 * fields. Rows are appended through add or addAll and dropped through removeAll. A follow-button
 * tap hands the row index and person id to the host activity's confirm. The activity can then call
 * updateFlag to flip that row's Yes/No follow state and rebind it. Taps on the avatar or the row
 * open the person's profile, except on the logged-in user's own row.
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
import com.brilebex.activity.m_f_followers_followings_Activity
import com.brilebex.application.Utils
import com.brilebex.pojo.FollowByUser
import com.squareup.picasso.Picasso

import de.hdodenhof.circleimageview.CircleImageView

class m_f_followes_followings_adapter(
    val mContext: Context,
    val mView: m_f_followers_followings_Activity,
    val adapterFlag: Int
) : RecyclerView.Adapter<m_f_followes_followings_adapter.ViewHolder>() {
    /**
     * Declared nullable, but every access uses !!, so it must hold a list whenever the
     * RecyclerView asks for the count or binds a row.
     */
    var mList: ArrayList<FollowByUser>? = ArrayList()
    var lastPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_m_f_followers_followings, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return mList!!.size
    }

    /**
     * The whole bind runs inside one try block, so an exception part way through leaves the row
     * only partly filled and the error is only printed.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            when (adapterFlag) {
                // A null field is skipped, not cleared. This is harmless only because
                // getItemViewType gives each index its own holder.
                11, 1 -> {
                    if (mList!![position]?.followerImagePath != null) Picasso.get()
                        .load(mList!![position]?.followerImagePath)
                        .into(holder.img_followers_image)
                    if (mList!![position]?.followerName != null) holder.txt_followers_name.text =
                        mList!![position]?.followerName
                    // With a count of 12 the text reads as the l_followers string followed by " :
                    // 12".
                    if (mList!![position]?.followersFollowCount != null) holder.txt_followers.text =
                        mContext.getString(R.string.l_followers) + " : " + mList!![position]?.followersFollowCount
                }
                // Flag 3 shows the same following fields as 2 and 22 and differs only in the
                // button setup below.
                22, 2, 3 -> {
                    if (mList!![position]?.followingImagePath != null) Picasso.get()
                        .load(mList!![position]?.followingImagePath)
                        .into(holder.img_followers_image)
                    if (mList!![position]?.followingName != null) holder.txt_followers_name.text =
                        mList!![position]?.followingName
                    if (mList!![position]?.followingFollowCount != null) holder.txt_followers.text =
                        mContext.getString(R.string.l_followers) + " : " + mList!![position]?.followingFollowCount
                }
            }
            // This first button pass is overwritten by the isFollowByYou block at the end whenever
            // that value is exactly "Yes" or "No". Flag 3 presets the "following" text with the
            // done icon. Flags 1 and 2 get the add-person icon, and every other flag is only made
            // visible.
            when (adapterFlag) {
                1, 2 -> {
                    holder.btn_follow_in_adapter.visibility = View.VISIBLE
                    holder.btn_follow_in_adapter.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_person_add,
                        0,
                        0,
                        0
                    )
                }
                3 -> {
                    holder.btn_follow_in_adapter.text = mContext.getString(R.string.l_following)
                    holder.btn_follow_in_adapter.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_done,
                        0,
                        0,
                        0
                    )
                }
                else -> holder.btn_follow_in_adapter.visibility = View.VISIBLE
            }
            // When logged in, the tapped index is stored on the activity, in itemClickFollowers or
            // itemClickFolloweings by mode, before confirm is called with the person id as a
            // string. When logged out, the login screen opens instead.
            holder.btn_follow_in_adapter.setOnClickListener {
                if (Utils.isLogin(mContext)) {
                    when (adapterFlag) {
                        1, 11 -> {
                            mView.itemClickFollowers = position
                            mView.confirm(position,mList!![position].followerPersonID.toString())
                        }
                        2, 22, 3 -> {
                            mView.itemClickFolloweings = position
                            mView.confirm(position,mList!![position].followingPersonID.toString())
                        }
                    }
                } else {
                    mView.startActivity(Intent(mContext, LoginActivity::class.java))
                    mView.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                }
            }
            // The button is disabled on the row whose person id equals the stored user id. The
            // else branch re-enables it, so a reused holder never keeps a stale disabled state.
            when (adapterFlag) {
                11, 1 -> if (mList!![position].followerPersonID.equals(Utils.getUserID(mContext))) holder.btn_follow_in_adapter.setEnabled(
                    false
                ) else holder.btn_follow_in_adapter.setEnabled(true)
                22, 2, 3 -> if (mList!![position].followingPersonID.equals(Utils.getUserID(mContext))) holder.btn_follow_in_adapter.setEnabled(
                    false
                ) else holder.btn_follow_in_adapter.setEnabled(true)
            }
            // Opening a profile passes the row's person id under the "UserID" extra. Tapping the
            // logged-in user's own avatar does nothing.
            holder.img_followers_image.setOnClickListener {
                when (adapterFlag) {
                    1, 11 -> if (!mList!![position].followerPersonID.equals(Utils.getUserID(mContext))) {
                        mView.startActivity(
                            Intent(mContext, AuthorMyAccountActivity::class.java)
                                .putExtra("UserID", mList!![position].followerPersonID)
                        )
                        mView.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                    }
                    2, 22, 3 -> if (!mList!![position].followingPersonID.equals(Utils.getUserID(mContext))) {
                        mView.startActivity(
                            Intent(mContext, AuthorMyAccountActivity::class.java)
                                .putExtra("UserID", mList!![position].followingPersonID)
                        )
                        mView.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                    }
                }
            }
            // The whole row container repeats the avatar's profile navigation, so a tap anywhere
            // on the row behaves like an avatar tap.
            holder.ll_main_container.setOnClickListener {
                when (adapterFlag) {
                    1, 11 -> if (!mList!![position].followerPersonID.equals(Utils.getUserID(mContext))) {
                        mView.startActivity(
                            Intent(mContext, AuthorMyAccountActivity::class.java)
                                .putExtra("UserID", mList!![position].followerPersonID)
                        )
                        mView.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                    }
                    2, 22, 3 -> if (!mList!![position].followingPersonID.equals(Utils.getUserID(mContext))) {
                        mView.startActivity(
                            Intent(mContext, AuthorMyAccountActivity::class.java)
                                .putExtra("UserID", mList!![position].followingPersonID)
                        )
                        mView.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                    }
                }
            }

            // Button state follows whether the current user already follows this person
            if (mList!![position].isFollowByYou.equals("Yes")) {
                holder.btn_follow_in_adapter.text = mContext.getString(R.string.l_following)
                holder.btn_follow_in_adapter.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_done,
                    0,
                    0,
                    0
                )
            } else if (mList!![position].isFollowByYou.equals("No")) {
                // Matching is exact and case-sensitive. A null value or any other string leaves
                // the button as the adapterFlag pass set it.
                holder.btn_follow_in_adapter.text = mContext.getString(R.string.l_follow)
                holder.btn_follow_in_adapter.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_person_add,
                    0,
                    0,
                    0
                )
            }
        } catch (e: Exception) {
            // The exception is swallowed after printing, so the RecyclerView keeps running with
            // whatever was bound so far.
            e.printStackTrace()
        }
    }

    /**
     * Each element is inserted and notified one by one. An empty list changes nothing and sends no
     * notification.
     */
    fun addAll(mcList: List<FollowByUser>) {
        for (mc in mcList) {
            add(mc)
        }
    }

    fun add(mc: FollowByUser) {
        mList!!.add(mc)
        // After the append, size - 1 is the new last index. For example, with 3 rows before, the
        // new row is notified at index 3.
        notifyItemInserted(mList!!.size - 1)
    }

    /**
     * Returning the position makes every row its own view type, so the RecyclerView only reuses a
     * holder for the same index.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Toggles the follow state: "Yes" becomes "No", and "No" becomes "Yes". A null or other value
     * is left alone, but the row is still rebound.
     */
    fun updateFlag(position: Int) {
        if (mList!![position].isFollowByYou != null && mList!![position].isFollowByYou.toString()
                .equals("Yes")
        ) {
            mList!![position].isFollowByYou = "No"
            notifyItemChanged(position)
            // The early return stops the second check from seeing the new "No" and flipping the
            // value straight back to "Yes".
            return
        }
        if (mList!![position].isFollowByYou != null && mList!![position].isFollowByYou.toString()
                .equals("No")
        ) {
            mList!![position].isFollowByYou = "Yes"
        }
        notifyItemChanged(position)
    }

    /**
     * Clearing first also empties the old list object for anyone still holding it. A fresh list is
     * then assigned, and the full refresh redraws an empty adapter.
     */
    fun removeAll() {
        mList!!.clear()
        mList = ArrayList()
        notifyDataSetChanged()
    }


    /**
     * The five views are looked up once per holder. Each cast throws if the layout lacks that id
     * or uses a different view type, which would surface in onCreateViewHolder.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img_followers_image: CircleImageView
        val txt_followers_name: TextView
        val txt_followers: TextView
        val btn_follow_in_adapter: AppCompatButton
        val ll_main_container: LinearLayout

        init {
            img_followers_image = itemView.findViewById<View>(R.id.img_followers_image) as CircleImageView
            txt_followers_name = itemView.findViewById<View>(R.id.txt_followers_name) as TextView
            txt_followers = itemView.findViewById<View>(R.id.txt_followers) as TextView
            btn_follow_in_adapter = itemView.findViewById<View>(R.id.btn_follow_in_adapter) as AppCompatButton
            ll_main_container = itemView.findViewById<View>(R.id.ll_main_container) as LinearLayout
        }
    }
}
