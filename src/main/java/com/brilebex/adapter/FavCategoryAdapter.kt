/*
 * Binds a list of categories to rows that show a name, an image and a switch, and writes each
 * switch change straight into that list item's selected flag. The list items themselves hold the
 * selection, so selectedCategoryList can later read it back as a comma-separated string of serial
 * numbers, and userCatSrNo reads a value from the first item. Each switch stores its row position
 * in its tag so that its listener knows which item to update. removeItem redraws every row so
 * those tags stay in step with the list.
 */
package com.brilebex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.category.SelectFavCategoryActivity
import com.brilebex.application.Utils
import com.brilebex.pojo.GetCategoryData

/**
 * The list is the caller's own ArrayList and is changed in place by the switches and by
 * removeItem, so the caller sees the user's choices without copying anything back.
 */
class FavCategoryAdapter(val context: Context, val mList: ArrayList<GetCategoryData>, val mView: SelectFavCategoryActivity) : RecyclerView.Adapter<FavCategoryAdapter.ViewHolder>() {

    var lastPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_select_fav_category,parent,false))

    }

    override fun getItemCount(): Int = mList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            holder.txt_category_name.text = mList[position].catName.toString().trim().toString()
            holder.switch_selected.tag = position
            // The old listener is detached first because setting isChecked below would otherwise
            // fire the listener from an earlier bind and overwrite that row's selected flag.
            holder.switch_selected.setOnCheckedChangeListener(null)
            holder.switch_selected.isChecked = false
            // A null selected flag counts as unselected, so the switch stays off.
            if (mList[position].selected != null) {
                var selected: Boolean? = (mList[position].selected)
                if (selected!!) {
                    holder.switch_selected.isChecked = true
                }
            }
            Utils.loadImage(
                mList[position].categoryImagePath.toString(),holder.img_categories
            )
            holder.switch_selected.setOnCheckedChangeListener { buttonView, isChecked ->
                val hPos = buttonView?.tag.toString().toInt()
                if (isChecked) {
                    mList[hPos].selected = true
                }
                else {
                    mList[hPos].selected = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Comma-separated serial numbers of the selected categories
    val selectedCategoryList: String get() {
        var finalCategorySrNo = ""
        if (mList.size > 0) {
            val resultStringjm = StringBuilder()
            var i = 0
            val l: Int = mList.size
            while (i < l) {
                if (mList[i].selected != null) {
                    var selected: Boolean? = (mList[i].selected)
                    if(selected!!) {
                        val tempCat = mList[i].catSrNo
                        resultStringjm.append(tempCat)
                        resultStringjm.append(",")
                    }
                }
                i++
            }
            // Every appended number is followed by a comma, so the last character is dropped: with
            // items 3 and 7 selected the builder holds "3,7," and the result is "3,7". With none
            // selected the result stays an empty string.
            if (resultStringjm.length > 0) {
                val javaString = resultStringjm.toString()
                finalCategorySrNo = javaString.substring(0, resultStringjm.toString().length - 1)
            }
        }
        return finalCategorySrNo
    }

    val userCatSrNo: String get() {
        var catSrNo = ""
        if(mList.size > 0) {
            // Only the first item is consulted, and an empty list or a null or empty value gives
            // an empty string.
            if(mList[0].userCatSrNo != null && !mList[0].userCatSrNo.isNullOrEmpty()){
                catSrNo = mList[0].userCatSrNo.toString()
            }
        }
        return catSrNo
    }

    fun removeItem(position: Int) {
        // removeAt throws for a position outside the list.
        mList.removeAt(position)
        // A full refresh rebinds every row, which resets each switch tag to its position after the
        // removal shifted the items.
        notifyDataSetChanged()
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val txt_category_name: TextView
        val img_categories: ImageView
        val switch_selected: Switch


        init {
            txt_category_name = itemView.findViewById(R.id.txt_category_name_fav)
            img_categories = itemView.findViewById(R.id.img_categories_fav)
            switch_selected = itemView.findViewById(R.id.switch_selected)

        }
    }

}
