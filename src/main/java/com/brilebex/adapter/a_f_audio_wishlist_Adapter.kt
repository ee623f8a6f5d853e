/*
 * A RecyclerView adapter that shows wishlisted audio items as grid cards and lets the list owner
 * remove them. onBindViewHolder fills each card from the MediaStoryData at its position and opens
 * the play detail screen on tap. When mUserID matches the logged-in user, it also shows a menu
 * whose delete action asks for confirmation and then calls deleteBook. deleteBook sends the
 * removal request, and on a successful response it finds the item by its MultiMediaSrNo and calls
 * removeAt. mList is held by reference and changed in place, so the caller's list shrinks too.
 */
package com.brilebex.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.audio.a_b_AudioPlayDetail_Activity
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.MediaStoryData

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class a_f_audio_wishlist_Adapter(
    val context: Context, val mList: ArrayList<MediaStoryData>, val mUserID: String
) : RecyclerView.Adapter<a_f_audio_wishlist_Adapter.ViewHolder>() {

    var lastPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.adapter_audio_publish_grid, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Returning the position makes every row its own view type, so a holder is only reused for the
     * same position it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            holder.pd_txt_book_name.text = mList[position].mediaTitle

            // A price shows with the rupee sign only if it is non-null, non-empty and parses above
            // zero, e.g. "49" gives "₹ 49" while "0" or "" gives the free label; the whole bind
            // sits in a try so an exception ends this card's binding early.
            if (mList[position].mediaPrice != null && mList[position].mediaPrice?.length!! > 0 && mList[position].mediaPrice?.toDouble()!! > 0) {
                holder.pd_txt_book_price.text = "\u20B9 " + mList[position].mediaPrice
            } else {
                holder.pd_txt_book_price.text = context.getString(R.string.l_free)
            }

            holder.pd_txt_Type.text = mList[position].contentType
            // The count is turned into text and parsed back, so a null count becomes "null", fails
            // toLongOrNull and shows as 0.
            holder.txt_eye_pub.text = Utils.countFormat(("" + mList[position].mediaViewCounts).toLongOrNull() ?: 0L)

            // String concatenation turns a null path into the text "null" rather than null.
            val URL = "" + mList[position].mediaImagePath

            Utils.loadImage(URL, holder.pd_img_book)

            // Only the exact text "0" or null counts as unrated; it gets the empty-star icon and
            // blank text, and any other value is shown as is.
            if (mList[position].mediaRating != null && !mList[position].mediaRating.equals("0", ignoreCase = false)) {
                holder.pd_rb_book_rating.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_star, 0)
                holder.pd_rb_book_rating.text = mList[position].mediaRating
            } else {
                holder.pd_rb_book_rating.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_no_start, 0)
                holder.pd_rb_book_rating.text = ""
            }
            holder.pd_txt_book_author.text = mList[position].artistName
            holder.pd_rl_main.tag = position
            // The listener captures the position at bind time and reads the item's number from
            // mList when tapped.
            holder.pd_rl_main.setOnClickListener {
                val intent = Intent(context, a_b_AudioPlayDetail_Activity::class.java)
                context.startActivity(intent.putExtra("MultiMediaSrNo", mList[position].multiMediaSrNo))
            }
            // The delete menu is only offered when the list being shown belongs to the logged-in
            // user.
            if (mUserID == Utils.getUserID(context)) {
                holder.img_more_wish_list_audio.visibility = View.VISIBLE
            } else {
                holder.img_more_wish_list_audio.visibility = View.GONE
            }
            holder.img_more_wish_list_audio.setOnClickListener { popupMenu ->
                val menu = PopupMenu(context, popupMenu!!)
                menu.inflate(R.menu.wishbook_delete_menu)
                menu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                    override fun onMenuItemClick(item: MenuItem): Boolean {
                        return when (item.itemId) {
                            R.id.action_delete -> {
                                // Nothing is removed until the user confirms with the positive
                                // button; the negative button just closes the dialog.
                                AlertDialog.Builder(context).setTitle(context.getString(R.string.app_name)).setMessage(context.getString(R.string.l_are_you_sure)).setPositiveButton(context.getString(R.string.l_yes)) { _, _ ->
                                    deleteBook(Utils.getUserID(context), "" + mList[position].multiMediaSrNo, context, position)
                                }.setNegativeButton(context.getString(R.string.l_no)) { dialog, _ -> dialog.dismiss() }.show()
                                true
                            }
                            else -> false
                        }
                    }
                })
                menu.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * notifyDataSetChanged redraws every row, which also rebinds the positions captured by the
     * click listeners.
     */
    fun removeAt(pos: Int) {
        mList.removeAt(pos)
        this.notifyDataSetChanged()
    }

    fun deleteBook(UserID: String, MultiMediaSrNo: String, mContext: Context, pos: Int) {
        try {
            // enqueue runs the request off the main thread, and its callbacks report back later;
            // the list is untouched until the response arrives.
            val jsonCall: Call<Json> = RService.api().call(mContext).remove_media_from_wishlist(Session.getPostAPI(mContext)[16], MultiMediaSrNo)
            jsonCall.enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponseWithMessage(mContext, response)) {
                        // The item is found again by its number instead of trusting the bound
                        // position, since the list may have changed while the request was pending;
                        // if it is no longer present, nothing is removed.
                        val index = mList.indexOfFirst { "" + it.multiMediaSrNo == MultiMediaSrNo }
                        if (index >= 0) {
                            removeAt(index)
                        }
                    }
                }

                // On a network failure, only a message is shown and the card stays in the list.
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Fades the view between minAlpha and maxAlpha after offset ms, with each pass lasting
     * duration ms; by default it repeats forever and reverses direction on each pass.
     */
    fun View.blink(times: Int = Animation.INFINITE, duration: Long = 1200L, offset: Long = 20L, minAlpha: Float = 0.0f, maxAlpha: Float = 1.0f, repeatMode: Int = Animation.REVERSE) {

        val alphaAnimation = AlphaAnimation(minAlpha, maxAlpha).apply {
            this.duration = duration
            startOffset = offset
            this.repeatMode = repeatMode
            repeatCount = times
        }

        startAnimation(alphaAnimation)

    }


    /**
     * Views are looked up once per inflated card; each cast throws if the layout's view under that
     * id has a different type.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val pd_img_book: ImageView = itemView.findViewById<View>(R.id.pd_img_book_audio) as ImageView
        val pd_rb_book_rating: TextView = itemView.findViewById<View>(R.id.pd_rb_book_rating_audio) as TextView
        val pd_txt_book_name: TextView = itemView.findViewById<View>(R.id.pd_txt_book_name_audio) as TextView
        val pd_txt_book_author: TextView = itemView.findViewById<View>(R.id.pd_txt_book_author_audio) as TextView
        val pd_txt_book_price: TextView = itemView.findViewById<View>(R.id.pd_txt_book_price_audio) as TextView
        val pd_rl_main: LinearLayout = itemView.findViewById<View>(R.id.ll_main_audio) as LinearLayout
        val pd_txt_Type: TextView = itemView.findViewById<View>(R.id.pd_txt_Type_audio) as TextView
        val txt_eye_pub: TextView = itemView.findViewById<View>(R.id.txt_eye_pub_audio) as TextView
        val img_more_wish_list_audio: ImageView = itemView.findViewById<View>(R.id.img_more_wish_list_audio) as ImageView
    }


}
