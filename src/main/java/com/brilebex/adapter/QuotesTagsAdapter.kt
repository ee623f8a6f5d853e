/*
 * Lists quote tags as "#name" cards in a RecyclerView built from a list fixed at construction.
 * Tapping a card starts QuotesListActivity from the MainActivity, passing the tag's title and
 * serial number. The class also has a helper that builds a random opaque color lightened by
 * averaging with white.
 */
package com.brilebex.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.MainActivity
import com.brilebex.activity.quotes.QuotesListActivity
import com.brilebex.pojo.QuotesTagData

import java.util.Random

class QuotesTagsAdapter (val context: Context, val mList : List<QuotesTagData>, val mView:MainActivity) :
    RecyclerView.Adapter<QuotesTagsAdapter.ViewHolder>() {
    var lastPosition = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_quotes_tags, parent, false)
        return ViewHolder(view)
    }
    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // The '#' prefix is used both for the shown label and for the Title extra sent on
            // click.
            holder.q_tahs_names.text="#${mList[position].tagName}"

            holder.cv_tags.setOnClickListener{
                mView.startActivity(
                    Intent(context,QuotesListActivity::class.java)
                        .putExtra("Title","#${mList[position].tagName}")
                        .putExtra("TagSrNo",mList[position].tagSrNo)
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Averages each random channel with full white to get lighter tints, with each channel from
     * 127 to 255.
     */
    fun generateRandomColor(): Int {
        val mRandom = Random(System.currentTimeMillis())
        // Puts 0xFF in the top byte of the ARGB int, making the color fully opaque.
        val color = 0xFF shl 24 // always max alpha
        // -1 is 0xFFFFFFFF, opaque white, so red, green and blue are each 255 here.
        val red = Color.red(-1)
        val andRed = mRandom.nextInt(256)
        val green = Color.green(-1)
        val andGreen = mRandom.nextInt(256)
        val blue = Color.blue(-1)
        val andBlue = mRandom.nextInt(256)

        // mix the color
        val mixedRed = (red + andRed) / 2
        val mixedGreen = (green + andGreen) / 2
        val mixedBlue = (blue + andBlue) / 2

        // Packs the channels as ARGB; for example, random values 51, 0 and 255 give 153, 127 and
        // 255, which is 0xFF997FFF.
        return color or (mixedRed shl 16) or (mixedGreen shl 8) or mixedBlue
    }

    /**
     * One view type per position stops holders from being reused across positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Same count as getItemCount.
     */
    val arraySize: Int
        get() = mList.size

    /**
     * ViewHolder class
     */
    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val q_tahs_names: TextView
        val cv_tags: CardView

        init {
            q_tahs_names = itemView.findViewById<View>(R.id.q_tahs_names) as TextView
            cv_tags= itemView.findViewById<View>(R.id.cv_tags) as CardView
        }
    }

}
