/*
 * Shows quote-card images in a RecyclerView and sends taps back to the screen that hosts it. add
 * and addAll append cards to mList, while removeAll and removeAt refresh the whole list. Each tile
 * shows the card's stored path if it has one, or else its bundled default image. Taps read and
 * write cardID on the fragment's activity, which must be a QuotesMakingActivity for the casts to
 * work.
 */
package com.brilebex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.brilebex.R
import com.brilebex.activity.quotes.QuotesMakingActivity
import com.brilebex.application.Utils
import com.brilebex.fragment.quotes.QCards
import com.brilebex.pojo.QuotesCardData

class QuotesCardAdapter(
    val context: Context,
    val mView: QCards
) : RecyclerView.Adapter<QuotesCardAdapter.ViewHolder>() {

    var lastPosition = -1
    var mList: ArrayList<QuotesCardData>? = ArrayList()
    fun isEmpty(): Boolean {
        return itemCount == 0
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img_quotes = itemView.findViewById<ImageView>(R.id.img_quotes)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_quotes_image, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return mList!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            holder.img_quotes.tag = position
            // A path that is null or empty falls back to defaultImage, which must then be non-null
            // or the !! throws and the catch below swallows it.
            if (mList!![position].quotesCardPath != null && mList!![position].quotesCardPath.toString().isNotEmpty()){
                Utils.loadImageSmall(mList!![position].quotesCardPath.toString(), holder.img_quotes)
            } else {
                holder.img_quotes.setImageResource(mList!![position].defaultImage!!)
            }

            // Position 0 picks a custom image; other positions select a card and load a quote for it
            holder.img_quotes.setOnClickListener {
                if (position==0){
                    mView.selectImage()
                }else {
                    // A repeat tap on the card whose serial number already matches cardID only
                    // shows a message and fetches no new quote, while an empty cardID always falls
                    // through to selection.
                    if ((mView.activity as QuotesMakingActivity).cardID.isNotEmpty() && (mView.activity as QuotesMakingActivity).cardID.toString() == mList?.get(position)?.quotesCardSrNo.toString()){
                        Utils.showMessage(context,context.getString(R.string.msg_card_already_selected))
                    } else {
                        (mView.activity as QuotesMakingActivity).cardID = mList?.get(position)?.quotesCardSrNo.toString()
                        (mView.activity as QuotesMakingActivity).getRandomQuote(mList?.get(position)?.quotesCardPath.toString())
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addAll(mcList: List<QuotesCardData>) {
        for (mc in mcList) {
            add(mc)
        }
    }

    fun add(mc: QuotesCardData) {
        mList!!.add(mc)
        // The new item is at the last index, so adding to a list of three reports an insertion at
        // index 3.
        notifyItemInserted(mList!!.size - 1)
    }

    fun removeAll() {
        mList!!.clear()
        mList = ArrayList()
        notifyDataSetChanged()
    }

    fun removeAt(pos: Int) {
        mList!!.removeAt(pos)
        notifyDataSetChanged()
    }

    /**
     * Returning the position gives each row its own view type, so a holder built for one position
     * is never reused at another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
