/*
 * Shows a list of DailyLekhData rows, each with a title, a subtitle, an author name, an optional
 * view count, an optional rating and two images. onBindViewHolder reads each field from mList by
 * position and wires taps on the row or cover to c_b_LekhDetail_Activity with LekhID, and taps on
 * the author name or picture to AuthorMyAccountActivity with UserID and Type. deleteBook asks the
 * server to remove an entry and then calls removeAt, which edits the shared mList and redraws
 * every row. Every position reports its own view type, so holders are not shared between
 * positions.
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

import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.activity.c_b_LekhDetail_Activity
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.DailyLekhData

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ColumnGridAdapter(val context: Context, val mList:ArrayList<DailyLekhData>):
    RecyclerView.Adapter<ColumnGridAdapter.ViewHolder>() {

    /**
     * Looks up the row's child views by id once, when the row is inflated, so binding does not
     * search the view tree again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val pd_txt_book_name: TextView = itemView.findViewById(R.id.pd_txt_book_name_column_cg)
        val pd_rb_book_rating: TextView = itemView.findViewById(R.id.pd_rb_book_rating_column_cg)
        val pd_img_book: ImageView = itemView.findViewById(R.id.pd_img_book_column_cg)
        val pd_rl_main: LinearLayout = itemView.findViewById(R.id.ll_main_column_cg)
        val txt_eye_pub: TextView = itemView.findViewById(R.id.txt_eye_pub_column_cg)
        val pd_txt_book_name_column_subtitle_cg: TextView = itemView.findViewById(R.id.pd_txt_book_name_column_subtitle_cg)
        val pd_column_author_cg: TextView = itemView.findViewById(R.id.pd_column_author_cg)
        val pd_img_column_author_cg: CircleImageView = itemView.findViewById(R.id.pd_img_column_author_cg)
    }

    /**
     * The row is inflated without attaching it to the parent, because RecyclerView attaches it
     * later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_column_grid, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    var lastPosition = -1
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Any exception while binding is printed and the rest of this row keeps its earlier
        // values. A count that is not an integer or a rating that is not a number throws this way.
        try {
            holder.pd_txt_book_name.text = mList[position].lekhMainTitle
            holder.pd_txt_book_name_column_subtitle_cg.text = mList[position].lekhTitle
            holder.pd_column_author_cg.text = mList[position].lekhAuthor
            // Set view count
            if (mList[position].lekhViewCounts != null) {
                holder.txt_eye_pub.visibility = View.VISIBLE
                // A non-empty count above zero is shown through Utils.countFormat as a Long. An
                // empty, zero or negative count shows "0" instead.
                if (mList[position].lekhViewCounts.toString().isNotEmpty() && mList[position].lekhViewCounts.toString().toInt() > 0) {
                    holder.txt_eye_pub.text = Utils.countFormat(mList[position].lekhViewCounts.toString().toLong())
                } else {
                    holder.txt_eye_pub.text = "0"
                }
            } else {
                // With no count at all, the eye text is removed from the layout rather than shown
                // as "0".
                holder.txt_eye_pub.visibility = View.GONE
            }

            //Image Column Author
            Utils.loadImageCircle(
                mList[position].userImagePath.toString(),
                holder.pd_img_column_author_cg
            )
            Utils.loadImage(mList[position].lekhImagePath.toString(), holder.pd_img_book)

            // Set rating
            if (mList[position].lekhRating != null) {
                holder.pd_rb_book_rating.visibility = View.VISIBLE
                // Only a positive rating gets the star icon and its text. Zero or an empty
                // value gets the no-star icon.
                if (mList[position].lekhRating.toString().isNotEmpty() && mList[position].lekhRating.toString().toDouble() > 0) {
                    //Load Star
                    holder.pd_rb_book_rating.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_star,
                        0
                    )
                    holder.pd_rb_book_rating.text = mList[position].lekhRating
                } else {
                    //Load NoStart
                    holder.pd_rb_book_rating.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_no_start,
                        0
                    )
                }
            } else {
                // A null rating hides the rating text entirely, while a zero rating still shows it
                // with the no-star icon.
                holder.pd_rb_book_rating.visibility = View.GONE
            }

            holder.pd_rl_main.setTag(position)
            // Each listener keeps the position from bind time and reads mList at click time. This
            // holds only because removeAt redraws every row, which rebinds the listeners with
            // their new positions.
            holder.pd_rl_main.setOnClickListener {
                context.startActivity(
                    Intent(
                        context,
                        c_b_LekhDetail_Activity::class.java
                    ).putExtra("LekhID", mList[position].lekhID)
                )
            }
            holder.pd_img_book.setOnClickListener {
                context.startActivity(
                    Intent(
                        context,
                        c_b_LekhDetail_Activity::class.java
                    ).putExtra("LekhID", mList[position].lekhID)
                )
            }
            holder.pd_img_column_author_cg.setOnClickListener {
                // The user id is sent as a string, and Type is always Constants.type_Column from
                // this adapter.
                context.startActivity(Intent(context, AuthorMyAccountActivity::class.java).putExtra("UserID",mList[position].userID.toString()).putExtra("Type",Constants.type_Column))
            }
            holder.pd_column_author_cg.setOnClickListener {
                context.startActivity(Intent(context, AuthorMyAccountActivity::class.java).putExtra("UserID",mList[position].userID.toString()).putExtra("Type",Constants.type_Column))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * pos must be a valid index in mList. notifyDataSetChanged rebinds all rows, which refreshes
     * every click listener's captured position after the list shifts.
     */
    fun removeAt(pos: Int){
        mList.removeAt(pos)
        notifyDataSetChanged()
    }

    /**
     * Returning the position makes every row its own view type. RecyclerView therefore only reuses
     * a holder for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return  position
    }

    /**
     * The row that was at pos is removed only after the server reports success, wherever it is by
     * then. On a network failure a message is shown and the list is left unchanged.
     */
    fun deleteBook(UserID: String, BookSrNo:String, mContext: Context, pos: Int) {
        try {
            // The row object is taken now because pos may no longer point at it when the reply
            // arrives. An out-of-range pos gives null, which matches no element later, so nothing
            // is removed.
            val item = mList.getOrNull(pos)
            // The request sends a value taken from Session.getPostAPI together with BookSrNo.
            RService.api().call(mContext).delete_from_wishlist(Session.getPostAPI(mContext)[11], BookSrNo).enqueue(object : Callback<Json>{
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponseWithMessage(mContext, response)){
                        // The match is by identity, not equality, so only this exact object is
                        // removed. For example, if the item was at 3 and an earlier row was
                        // removed, it is now found at 2.
                        val index = mList.indexOfFirst { it === item }
                        if (index >= 0) removeAt(index)
                    }
                }

                // The only handling of a transport failure is the generic message. No retry is
                // made.
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(mContext,mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }

            })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fades the view from minAlpha to maxAlpha over duration ms, after a delay of offset ms. With
     * the defaults, REVERSE and INFINITE make it fade in and out every 1200 ms without end. It is
     * declared inside the adapter, so it can only be called within the adapter's scope.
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

}
