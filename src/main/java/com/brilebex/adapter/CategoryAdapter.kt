/*
 * Shows each category as a tile with its trimmed name and image. Tapping a tile opens
 * eBookFilterListActivity through the given CategoryActivity, passing the category's name as Title
 * and its serial number as CatSrNo.
 */
package com.brilebex.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.category.CategoryActivity
import com.brilebex.activity.ebookfilter.eBookFilterListActivity
import com.brilebex.application.Utils
import com.brilebex.pojo.GetCategoryData

import java.util.ArrayList

class CategoryAdapter(val context: Context, val mList: ArrayList<GetCategoryData>, val mView: CategoryActivity) :
    RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {
    var lastPosition = -1

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txt_category_name: TextView = itemView.findViewById(R.id.txt_category_name)
        val img_categories: ImageView = itemView.findViewById(R.id.img_categories)
        val rl_main_cat: FrameLayout = itemView.findViewById(R.id.rl_main_cat)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
                LayoutInflater.from(parent.context).inflate(R.layout.adapter_category, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {

            // The label is trimmed, while the Title extra below carries catName untrimmed.
            holder.txt_category_name.text = mList.get(position).catName.toString().trim()

            holder.rl_main_cat.setOnClickListener {
                mView.startActivity(Intent(context, eBookFilterListActivity::class.java)
                        .putExtra("Title", mList.get(position).catName)
                        .putExtra("CatSrNo", mList.get(position).catSrNo.toString()))
            }

            Utils.loadImage(
                    mList.get(position).categoryImagePath.toString(),
                    holder.img_categories
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removal only changes the in-memory list and refreshes every row; unlike the cart adapter,
     * nothing is saved.
     */
    fun removeItem(position: Int) {
        mList.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * One view type per position, so holders are reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
