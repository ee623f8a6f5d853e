/*
 * Builds a vertical list of tag sections for QuotesFragment. Each outer element is a list of
 * QuotesCardData, and its first card supplies the tag name and number for the header. On bind, a
 * section gets its own horizontal RecyclerView backed by a new QuotesGridView_Adapter. Its
 * view-more arrow opens QuotesListActivity for that tag. Sections are appended by add or addAll,
 * which also resets the fragment's isLastPage.
 */
package com.brilebex.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilebex.R
import com.brilebex.activity.quotes.QuotesListActivity
import com.brilebex.fragment.QuotesFragment
import com.brilebex.pojo.QuotesCardData

class QuotesPaginationAdapter(val context: Context, val mView: QuotesFragment) : RecyclerView.Adapter<QuotesPaginationAdapter.ViewHolder>() {
    var mList: ArrayList<ArrayList<QuotesCardData>>? = null

    init {
        mList = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_ebooklist_category_layout, parent, false)
        return ViewHolder(view)
    }

    // Every row gets its own view type, so holders are never shared between positions
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // Holders are never recycled, so every bind sets up a fresh layout manager and nested
            // adapter.
            holder.setIsRecyclable(false)
            // An empty section makes get(0) throw; the catch leaves that row as inflated.
            holder.ebla_categoryName.text = "#" + mList?.get(position)?.get(0)?.tagName
            // The tag name and number are passed as strings, so a null value arrives as the text
            // "null".
            val adapter = QuotesGridView_Adapter(context, mList?.get(position)!!, mView, mList?.get(position)?.get(0)?.tagName.toString(), mList?.get(position)?.get(0)?.tagSrNo.toString())
            holder.ebla_recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            holder.ebla_recyclerView.adapter = adapter
            holder.ebla_recyclerView.itemAnimator = DefaultItemAnimator()
            // The extras passed are "Title", which is the header text with its leading "#", and
            // "TagSrNo".
            holder.ebla_viewMore.setOnClickListener {
                mView.startActivity(Intent(context, QuotesListActivity::class.java)
                        .putExtra("Title", "#" + mList?.get(position)?.get(0)?.tagName)
                        .putExtra("TagSrNo", mList?.get(position)?.get(0)?.tagSrNo.toString()))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addAll(mcList: ArrayList<ArrayList<QuotesCardData>>) {
        for (mc in mcList) {
            add(mc)
        }

        // After appending, the fragment's isLastPage is set to false, even when mcList is empty.
        mView.isLastPage = false
    }

    fun add(mc: ArrayList<QuotesCardData>) {
        mList?.add(mc)
        // The index of the section just appended is size - 1.
        notifyItemInserted(mList?.size!! - 1)
    }

    override fun getItemCount(): Int {
        return mList?.size!!
    }

    fun removeAll() {
        mList?.clear()
        mList = ArrayList()
        notifyDataSetChanged()
    }

    /**
     * The removal is followed by a full refresh rather than a single-item notification, so every
     * remaining section is rebound.
     */
    fun removeItem(position: Int) {
        mList?.removeAt(position)
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ebla_categoryName: TextView = itemView.findViewById(R.id.ebla_categoryName)
        val ebla_viewMore: ImageView = itemView.findViewById(R.id.ebla_viewMore)
        val ebla_recyclerView: RecyclerView = itemView.findViewById(R.id.ebla_recyclerView)

    }

}
