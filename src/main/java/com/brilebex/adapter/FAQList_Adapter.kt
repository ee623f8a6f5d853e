/*
 * Lists FAQ questions, trimmed, one row each. Tapping a row starts FAQAns_Activity from the
 * FAQActivity, passing that entry's faqID under the "FaqID" extra. The answer screen receives only
 * the ID.
 */
package com.brilebex.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.FAQActivity
import com.brilebex.activity.FAQAns_Activity
import com.brilebex.pojo.Faq

import java.util.ArrayList

class FAQList_Adapter(
    val context: Context,
    val mList: ArrayList<Faq>,
    val mView: FAQActivity
) : RecyclerView.Adapter<FAQList_Adapter.ViewHolder>() {

    var lastPosition = -1

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txt_faq_question: TextView = itemView.findViewById(R.id.txt_faq_question)
        val ll_faq: LinearLayout = itemView.findViewById(R.id.ll_faq)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_faq_list, parent, false)
        )
    }

    /**
     * Each position reports its own view type, so holders are only reused for the same position.
     */
    override fun getItemViewType(position: Int) = position

    override fun getItemCount() = mList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {

            holder.txt_faq_question.text = mList[position].faqQuestion.toString().trim()

            // The click reads mList at the position captured during binding.
            holder.ll_faq.setOnClickListener {
                mView.startActivity(
                    Intent(
                        context,
                        FAQAns_Activity::class.java
                    ).putExtra("FaqID", mList[position].faqID)
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun removeItem(position: Int) {
        // The whole list is rebound so the positions captured by click listeners match the
        // shortened list.
        mList.removeAt(position)
        notifyDataSetChanged()
    }

}
