/*
 * Shows a list of strings in a RecyclerView, one inflated tag row per string with the string
 * written into its TextView. Item count, view type and binding all read straight from the fixed
 * mList passed to the constructor.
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
import java.util.TreeMap

class b_q_tag_Adapter(val context: Context, val mList : List<String>) : RecyclerView.Adapter<b_q_tag_Adapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_tag, parent, false)
        return ViewHolder(itemView)
    }



    var suffixes : TreeMap<Long, String>? = null
    var lastPosition = -1

    override fun getItemCount(): Int = mList.size

    /**
     * Returning the position makes every row its own view type, so a holder is only rebound to the
     * position it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If binding throws, the error is printed and the row keeps whatever text it already had.
        try {
            holder.txt_tag.text = mList[position].toString()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
         val txt_tag = itemView.findViewById<TextView>(R.id.txt_tag)
    }


    fun View.blink(
        times: Int = Animation.INFINITE,
        duration: Long = 1200L,
        offset: Long = 20L,
        minAlpha: Float = 0.0f,
        maxAlpha: Float = 1.0f,
        repeatMode: Int = Animation.REVERSE
    ) {
        // With the defaults this pulses forever: alpha goes from 0 to 1 over 1200 ms after a 20 ms
        // delay, then reverses from 1 back to 0, and repeats.
        startAnimation(AlphaAnimation(minAlpha, maxAlpha).also {
            it.duration = duration
            it.startOffset = offset
            it.repeatMode = repeatMode
            it.repeatCount = times
        })
    }

    val arraySize:Int  get() {
        return mList.size
    }
}
