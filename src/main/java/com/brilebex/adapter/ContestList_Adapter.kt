/*
 * Works like the newer contest adapter: a title, an image and a finished tag when isContestRunning
 * is "N", in a RelativeLayout row from adapter_contest_list. The difference is that it holds the
 * ContestList_Activity that owns the list. A tap first writes the row's position into that
 * activity's itemClickPOS, then launches z_a_ContestActivity through the activity, with ContestID.
 */
package com.brilebex.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.contest.ContestList_Activity
import com.brilebex.activity.z_a_ContestActivity
import com.brilebex.application.Utils
import com.brilebex.pojo.GetContestData

import java.util.ArrayList

class ContestList_Adapter(val context: Context, val mList:ArrayList<GetContestData>, val mView: ContestList_Activity):
    RecyclerView.Adapter<ContestList_Adapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txt_contest_name: TextView = itemView.findViewById(R.id.txt_contest_name)
        val img_contest: ImageView = itemView.findViewById(R.id.img_contest)
        val rl_main_contest: RelativeLayout = itemView.findViewById(R.id.rl_main_contest)
        val txt_contest_finish_tag: TextView = itemView.findViewById(R.id.txt_contest_finish_tag)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_contest_list, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    var lastPosition = -1
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        try {

            // Only an exact "N" marks the contest finished. A null or any other value hides the
            // tag, including on a redrawn row.
            if (mList[position].isContestRunning != null && mList[position].isContestRunning.equals("N", false)){
                holder.txt_contest_finish_tag.visibility = View.VISIBLE
            }else{
                holder.txt_contest_finish_tag.visibility = View.GONE
            }
            holder.txt_contest_name.text = mList[position].contestTitle.toString()
                .trim()

            // contestID
            holder.rl_main_contest.setOnClickListener {
                // Sets the activity's itemClickPOS before the new screen opens, so it holds the
                // tapped row's position from bind time.
                mView.itemClickPOS = position
                // The launch goes through the activity, not the adapter's context parameter.
                mView.startActivity(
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
     * Returning position gives each row its own view type, so holders are not reused between
     * positions.
     */
    override fun getItemViewType(position: Int): Int {
        return  position
    }

}
