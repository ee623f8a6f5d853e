/*
 * Lists the OtherRoyaltyByBook entries for one book as numbered rows, each showing when and where
 * copies sold and the royalty earned. onBindViewHolder builds two HTML cells from the record at
 * the row's position. The first puts the payment date in blue above the platform in bold. The
 * second puts the sell price times the sold quantity above the royalty amount and percentage in
 * bold green. The same markup goes to the API 24 fromHtml overload or to the older one-argument
 * form, depending on the device.
 */
package com.brilebex.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilebex.R
import com.brilebex.activity.royalty.ViewBookRoyaltyDetailActivity
import com.brilebex.pojo.OtherRoyaltyByBook
import java.util.ArrayList

class ViewBookRoyaltuDetailAdapter(val context: Context, val mList: ArrayList<OtherRoyaltyByBook>, val mView: ViewBookRoyaltyDetailActivity) :
        RecyclerView.Adapter<ViewBookRoyaltuDetailAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val selling_platform = itemView.findViewById<TextView>(R.id.selling_platform)
        val your_share_royalty = itemView.findViewById<TextView>(R.id.your_share_royalty)
        val sr_no = itemView.findViewById<TextView>(R.id.sr_no)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_view_book_royalty, parent, false)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // The serial number is the position plus one, so the first row shows 1.
            holder.sr_no.text = (position + 1).toString()

            if (Build.VERSION.SDK_INT >= 24) {
                holder.selling_platform.text = Html.fromHtml("<span style=\"color:blue\">"+mList[position].paymentDate+"</span>"+"<br>"+"<b>"+mList[position].platform+"</b>", Html.FROM_HTML_MODE_LEGACY)// 24 API and above
                // Example: a price of 250, a sold quantity of 4, a royalty of 120 and a percentage
                // of 12 render as the l_ruppes text, 250 x 4 and the quantity label. The next line
                // shows the l_ruppes text and 120 in bold, followed by (12 %), all in green. The
                // template puts a space before the percent sign.
                holder.your_share_royalty.text = Html.fromHtml(context.getString(R.string.l_ruppes) + " " + mList[position].shopiSellPrice +" x "+mList[position].soldQty+" ("+context.getString(R.string.l_quantity)+")"+"<br>"+"<span style=\"color:#079D34\">"+"<b>"+context.getString(R.string.l_ruppes)+" "+"${mList[position].royaltyAmount}"+"</b>"+" ("+"${mList[position].shopiRoyaltyPercentage} %)"+"</span>", Html.FROM_HTML_MODE_LEGACY)
            } else {

                holder.selling_platform.text = Html.fromHtml("<span style=\"color:blue\">"+mList[position].paymentDate+"</span>"+"<br>"+"<b>"+mList[position].platform+"</b>")//below 24 API
                holder.your_share_royalty.text = Html.fromHtml(context.getString(R.string.l_ruppes) + " " + mList[position].shopiSellPrice +" x "+mList[position].soldQty+" ("+context.getString(R.string.l_quantity)+")"+"<br>"+"<span style=\"color:#079D34\">"+"<b>"+context.getString(R.string.l_ruppes)+" "+"${mList[position].royaltyAmount}"+"</b>"+" ("+"${mList[position].shopiRoyaltyPercentage} %)"+"</span>")// below 24 API
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * removeAt throws for an out-of-range index. notifyDataSetChanged rebinds every row, so the
     * serial numbers after the removed row each drop by one.
     */
    fun removeItem(pos: Int) {
        mList.removeAt(pos)
        notifyDataSetChanged()

    }

    /**
     * Using the position as the view type keeps each holder tied to the position it was created
     * for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
