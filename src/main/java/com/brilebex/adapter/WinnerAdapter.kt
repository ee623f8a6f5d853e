/*
 * Shows one adapter_winner row per VotingData entry, and each row holds only that entry's year in
 * txt_year. The adapter only reads the list it is given.
 */
package com.brilebex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilebex.R
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.pojo.VotingData

class WinnerAdapter(val context: Context, val mList: List<VotingData>,
                    val mView: AuthorMyAccountActivity
) :
    RecyclerView.Adapter<WinnerAdapter.ViewHolder>() {
    var lastPosition = -1

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_winner, parent, false))
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * A failure while setting the year is caught and printed, so the row keeps its previous text.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int)  {
        try {
            holder.txt_year.text = mList[position].year
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same blink as in the other adapters, but it sets duration and repeatMode through property
     * syntax. By default it fades from transparent to opaque in 1200 ms, reverses, and repeats
     * forever.
     */
    fun View.blink(
        times: Int = Animation.INFINITE,
        duration: Long = 1200L/*1200ms is default duration of blink*/,
        offset: Long = 20,
        minAlpha: Float = 0.0f,
        maxAlpha: Float = 1.0f,
        repeatMode: Int = Animation.REVERSE
    ) {
        val alphaAnimation = AlphaAnimation(minAlpha, maxAlpha).apply {
            this.duration = duration
            startOffset = offset
            this.repeatMode = repeatMode
            repeatCount = times
        }
        startAnimation(alphaAnimation)
    }

    /**
     * Gives the same count as getItemCount.
     */
    fun getArraySize(): Int {
        return mList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txt_year: TextView = itemView.findViewById<View>(R.id.txt_year) as TextView
    }

    /**
     * Each position is a separate view type, so holders are reused only for their own position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
