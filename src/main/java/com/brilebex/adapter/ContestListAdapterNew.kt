/*
 * Shows contests as cards with a trimmed title and an image, and adds a finished tag when
 * isContestRunning is "N". Tapping a card starts z_a_ContestActivity from the adapter's context,
 * passing the contest's ContestID. Errors while binding a row are printed and leave that row
 * partly bound. Each position reports its own view type, so holders are only reused for the same
 * position.
 */
package com.brilebex.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.brilebex.R
import com.brilebex.activity.z_a_ContestActivity
import com.brilebex.application.Utils
import com.brilebex.pojo.GetContestData

import java.util.ArrayList

class ContestListAdapterNew(val context: Context, val mList:ArrayList<GetContestData>):
    RecyclerView.Adapter<ContestListAdapterNew.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txt_contest_name: TextView = itemView.findViewById(R.id.txt_contest_name_new)
        val img_contest: ImageView = itemView.findViewById(R.id.img_contest_new)
        val rl_main_contest: MaterialCardView = itemView.findViewById(R.id.rl_main_contest_new)
        val txt_contest_finish_tag: TextView = itemView.findViewById(R.id.txt_contest_finish_tag_new)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_contest_list_new, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    var lastPosition = -1
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        try {
            // The comparison is case-sensitive, so "N" shows the tag but "n" does not. A null
            // value or any other text hides the tag.
            if (mList[position].isContestRunning != null && mList[position].isContestRunning.equals("N", false)){
                holder.txt_contest_finish_tag.visibility = View.VISIBLE
            }else{
                holder.txt_contest_finish_tag.visibility = View.GONE
            }

            // trim drops leading and trailing whitespace from the title before it is shown.
            holder.txt_contest_name.text = mList[position].contestTitle.toString().trim()

            // contestID
            holder.rl_main_contest.setOnClickListener {
                // position is the one captured at bind time. Because mList is not changed by this
                // adapter, it still matches the card when tapped.
                context.startActivity(
                    Intent(
                        context,
                        z_a_ContestActivity::class.java
                    ).putExtra("ContestID", mList[position].contestID)
                )
            }

            Utils.loadImageSlider(
                mList[position].contestImagePath.toString(),
                holder.img_contest
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every position gets a separate view type, which stops RecyclerView from sharing holders
     * across rows.
     */
    override fun getItemViewType(position: Int): Int {
        return  position
    }

}
