/*
 * Lists DailyLekhData items for c_e_view_author_wise_column_Activity, one card each with title,
 * date, optional view count, author, image and rating. Items arrive through add or addAll, which
 * append to mList and notify an insert per item; removeAll empties the list and redraws
 * everything. Each bound card wires three taps: the body opens c_b_LekhDetail_Activity with the
 * item's LekhID, the author card opens AuthorMyAccountActivity with its UserID, and the share card
 * passes the item's shareLink to Utils. Every access to mList uses !!, so the list must stay
 * non-null.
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
import com.brilebex.activity.c_b_LekhDetail_Activity
import com.brilebex.activity.c_e_view_author_wise_column_Activity
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.pojo.DailyLekhData
import de.hdodenhof.circleimageview.CircleImageView

class c_a_lekh_adapter(val context :Context, val mView : c_e_view_author_wise_column_Activity) : RecyclerView.Adapter<c_a_lekh_adapter.ViewHolder>(){


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_lekh, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int = mList!!.size

    /**
     * Each position is its own view type, so a holder is only rebound to the position it was built
     * for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    var mList: ArrayList<DailyLekhData>? = ArrayList<DailyLekhData>()
    /**
     * True when getItemCount reports zero items.
     */
    val isEmpty: Boolean
        get() = itemCount == 0


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {

            // For example, lekhMainTitle "Main" and lekhTitle "Sub" show as "Main" with "[ Sub ]"
            // on the next line.
            holder.txt_lekh_title.text = mList!![position].lekhMainTitle.toString()+"\n[ "+mList!![position].lekhTitle+" ]"
            holder.txt_lekh_date.text  = Utils.convertDateYMD_To_DMYWithTextMonth(mList!![position].entryDate.toString())
            holder.cv_view_count_column.visibility = if (mList!![position].lekhViewCounts!=null) View.VISIBLE else View.GONE
            if (mList!![position].lekhViewCounts!=null) {
                holder.txt_eye_lekh.tag = position
                holder.txt_eye_lekh.text =
                    Utils.countFormat(mList!![position].lekhViewCounts.toString().toLong())
                // The padding of 5 is in pixels and separates the text from the eye icon placed at
                // its end.
                holder.txt_eye_lekh.compoundDrawablePadding = 5
                holder.txt_eye_lekh.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_visibility_eye_black,
                    0
                )
            } else {
                holder.cv_view_count_column.visibility = View.GONE
            }

            holder.txt_lekh_author.text  = mList!![position].lekhAuthor
            holder.rb_lekh_rating.tag = position
            Utils.loadImage(mList!![position].lekhImagePath.toString(), holder.img_lekh)

            Utils.loadImageCircle(mList!![position].userImagePath.toString(), holder.author_image_coulmn)
            // A rating is set only if it is non-null, not the string "0" and above zero once
            // parsed. For example, "3.5" shows 3.5 stars, while "0.0" gets past the string check
            // but not the numeric one. Otherwise the bar keeps whatever rating it already had.
            if (mList!![position].lekhRating!=null && !mList!![position].lekhRating.equals("0")) {
                if (mList!![position].lekhRating!!.toDouble() > 0.0) {
                    holder.rb_lekh_rating.rating = mList!![position].lekhRating!!.toFloat()
                }
            }

            // The listeners capture position at bind time. add only appends, so these positions
            // still match their items until removeAll.
            holder.ll_view_more.setOnClickListener {
                mView.startActivity(Intent(context, c_b_LekhDetail_Activity::class.java).putExtra("LekhID",mList!![position].lekhID))
            }
            holder.cv_author_coulmn.setOnClickListener {
                mView.startActivity(Intent(context, AuthorMyAccountActivity::class.java).putExtra("UserID",mList!![position].userID).putExtra("Type", Constants.type_Column))
            }

            holder.cv_share_column.setOnClickListener {
                Utils.createDynamicLinkToShare(context, mList!![position].shareLink.toString())
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Appends one item at a time, so the view gets one insert notification per item rather than a
     * single range update.
     */
    fun addAll(mcList: List<DailyLekhData>) {
        for (mc in mcList) {
            add(mc)
        }
    }

    fun add(mc: DailyLekhData) {
        mList!!.add(mc)
        // The new item is the last one, so after the list grows to 3 items, position 2 is reported
        // as inserted.
        notifyItemInserted(mList!!.size - 1)
    }

    /**
     * Every row is gone, so the whole list is redrawn instead of removals being reported one by
     * one.
     */
    fun removeAll() {
        mList!!.clear()
        mList = ArrayList()
        notifyDataSetChanged()
    }


    /**
     * The child views are looked up once when the holder is created and then reused on every bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val txt_lekh_title = itemView.findViewById<TextView>(R.id.txt_lekh_title)
        val txt_lekh_date = itemView.findViewById<TextView>(R.id.txt_lekh_date)
        val rb_lekh_rating = itemView.findViewById<AppCompatRatingBar>(R.id.rb_lekh_rating)
        val txt_eye_lekh = itemView.findViewById<TextView>(R.id.txt_eye_lekh)
        val ll_view_more = itemView.findViewById<LinearLayout>(R.id.ll_view_more)
        val cv_view_count_column = itemView.findViewById<MaterialCardView>(R.id.cv_view_count_column)

        val img_lekh = itemView.findViewById<ImageView>(R.id.img_lekh)
        val txt_lekh_author = itemView.findViewById<TextView>(R.id.txt_lekh_author)
        val author_image_coulmn = itemView.findViewById<CircleImageView>(R.id.author_image_coulmn)
        val cv_author_coulmn = itemView.findViewById<MaterialCardView>(R.id.cv_author_coulmn)
        val cv_share_column = itemView.findViewById<MaterialCardView>(R.id.cv_share_column)

    }



    fun View.blink(
        times: Int = Animation.INFINITE,
        duration: Long = 1200L,
        offset: Long = 20L,
        minAlpha: Float = 0.0f,
        maxAlpha: Float = 1.0f,
        repeatMode: Int = Animation.REVERSE
    ) {
        // Same pulse as the defaults imply: a 1200 ms fade from minAlpha to maxAlpha after a 20 ms
        // offset, reversing and repeating indefinitely.
        startAnimation(AlphaAnimation(minAlpha, maxAlpha).also {
            it.duration = duration
            it.startOffset = offset
            it.repeatMode = repeatMode
            it.repeatCount = times
        })
    }
}
