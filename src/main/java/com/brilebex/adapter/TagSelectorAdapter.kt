package com.brilebex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.quotes.QuotesMakingActivity
import com.brilebex.pojo.QuotesTagData

import java.util.ArrayList

class TagSelectorAdapter(
    val context: Context, val mList: ArrayList<QuotesTagData>,mView:QuotesMakingActivity) :
    RecyclerView.Adapter<TagSelectorAdapter.ViewHolder>() {

    var lastPosition = -1
    private var lastSelectedPosition = -1
    val mView=mView

    /**
     * This method is used to inflate adapter file view
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_tag_selection, parent, false)
        return ViewHolder(view)

    }


    /**
     * This method is used to getting the about how many items are in the data set.
     */
    override fun getItemCount(): Int {
        return mList.size
    }

    /**Method override to View type position**/
    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so holders are not shared across positions.
        return position
    }

    /**
     * This method is used to bind each data into layout with help of ViewHolder
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {

            holder.txt_tags.tag = position
            holder.txt_tags.text = "#"+mList[position].tagName
            // Checked state comes from the model, so a reused button never keeps a stale check.
            holder.txt_tags.isChecked=mList[position].isSelected

            holder.txt_tags.setOnClickListener {
                checkedTag(position)
            }



        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Keeps exactly one tag selected: the clicked one is marked and its tagSrNo is copied to the
     * activity, and all others are cleared. Redrawing the whole list updates every radio button.
     */
    fun checkedTag(position: Int) {
        for(i in 0 until mList.size) {
            if (i == position) {
                mList[i].isSelected = true
                mView.mTagSrNo=mList[position].tagSrNo.toString()
            } else {
                mList[i].isSelected = false

            }
        }
        notifyDataSetChanged()
    }


    /**
     * An out-of-range position throws. The full refresh rebinds rows so their click handlers
     * capture the shifted positions.
     */
    fun removeItem(position: Int) {
        mList.removeAt(position)

        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val txt_tags: RadioButton = itemView.findViewById(R.id.txt_tags)


    }





}
