/*
 * Shows one row per commission payout record, with a serial number, a price block, the user's
 * received amount and the agent's received amount. The caller fills the list through add/addAll
 * and empties it with removeAll or removeItem. Each of these changes the backing list first and
 * then sends the matching RecyclerView notification, so row counts stay in step with getItemCount.
 * The price block is built as an HTML string, and its layout depends on whether the order type is
 * "POD" and whether a positive discount is present.
 */
package com.brilebex.adapter

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.commission.ViewAllCommissionActivity
import com.brilebex.pojo.OrderPayOutByBook

class ViewCommissionAdapter(val context: Context, val mView: ViewAllCommissionActivity) :
        RecyclerView.Adapter<ViewCommissionAdapter.ViewHolder>() {

    /**
     * Backing list for every row. getItemCount and onBindViewHolder read it directly, so change it
     * only through the methods below, which also notify the RecyclerView.
     */
    var mList: ArrayList<OrderPayOutByBook> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_commision, parent, false)
        return ViewHolder(view)
    }

    /**
     * Adds the items one at a time through add, so each one sends its own insert notification
     * instead of a single range notification.
     */
    fun addAll(mcList: ArrayList<OrderPayOutByBook>) {
        for (mc in mcList) {
            add(mc)
        }
    }

    /**
     * Appends the item and notifies an insert at the new last index, which is size - 1 after the
     * add. An empty list that gets one item notifies index 0.
     */
    fun add(mc: OrderPayOutByBook) {
        mList.add(mc)
        notifyItemInserted(mList.size - 1)
    }

    /**
     * Swaps in a fresh empty list and asks for a full refresh, because no per-item removal
     * notifications are sent.
     */
    fun removeAll() {
        mList.clear()
        mList = ArrayList()
        notifyDataSetChanged()
    }

    /**
     * Looks up the row's TextViews once per inflated row, so binding does not search the view tree
     * again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avbpd_price = itemView.findViewById<TextView>(R.id.avbpd_price_c)
        val avbpd_qty = itemView.findViewById<TextView>(R.id.avbpd_qty_c)
        val avbpd_author_share = itemView.findViewById<TextView>(R.id.avbpd_author_share_c)
        val avbpd_brilebex_share = itemView.findViewById<TextView>(R.id.avbpd_brilebex_share_c)
        val sr_no_c = itemView.findViewById<TextView>(R.id.sr_no_c)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Fills one row from mList[position]. The serial number, price block, received amount and
     * agent share are set in that order.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // The serial number is 1-based, so position 0 shows "1".
            holder.sr_no_c.setText((position + 1).toString())
            // POD orders get the discount-aware layout with the order type in red. Every other
            // order type, including null, uses the green layout below.
            if (mList.get(position).getOrderType() != null && mList.get(position).getOrderType().toString() == "POD") {
                // Html.fromHtml with a mode flag exists only from API 24 (N). Older devices use
                // the single-argument overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The discount must parse as a number greater than 0 to show the
                    // struck-through price. A value of "0" falls through to the plain layout.
                    if (mList.get(position).getPODDiscount() != null
                            && mList.get(position).getPODDiscount().toString().length > 0
                            && (mList.get(position).getPODDiscount().toString().toDoubleOrNull() ?: 0.0) > 0) {
                        // Example: actual price 500, discount "10", book price 450, qty 2 renders
                        // l_ruppes with a struck-through 500, then "(10% " plus the l_off text and
                        // ")". The next line is l_ruppes "450 x 2", and the last is "(POD)" in
                        // red.
                        holder.avbpd_price.setText(Html.fromHtml(
                                context.getString(R.string.l_ruppes) + "<s> " + mList.get(position).getPODActualPrice() + " </s> (" + mList.get(position).getPODDiscount() + "% " + context.getString(R.string.l_off) + ")" + "<br>" + context.getString(R.string.l_ruppes) + " "
                                        + mList.get(position).getBookPrice() + " x " + mList.get(position).getQty() + "<br><span style=\"color:red\">(" + mList.get(position).getOrderType() + ")</span>",
                                Html.FROM_HTML_MODE_COMPACT))
                    } else {
                        holder.avbpd_price.setText(Html.fromHtml(
                                context.getString(R.string.l_ruppes) + " "
                                        + mList.get(position).getBookPrice() + " x " + mList.get(position).getQty() + "<br><span style=\"color:red\">(" + mList.get(position).getOrderType() + ")</span>",
                                Html.FROM_HTML_MODE_COMPACT))
                    }
                } else {
                    if (mList.get(position).getPODDiscount() != null && mList.get(position).getPODDiscount().toString().length > 0) {
                        holder.avbpd_price.setText(Html.fromHtml(
                                context.getString(R.string.l_ruppes) + "<s> " + mList.get(position).getPODActualPrice() + " </s> (" + mList.get(position).getPODDiscount() + "% " + context.getString(R.string.l_off) + ")" + "<br>" + context.getString(R.string.l_ruppes) + " " + mList.get(position).getBookPrice() + " x " + mList.get(position).getQty() + "<br><span style=\"color:red\">(" + mList.get(position).getOrderType() + ")</span>"))
                    } else {
                        holder.avbpd_price.setText(Html.fromHtml(
                                context.getString(R.string.l_ruppes) + " " + mList.get(position).getBookPrice() + " x " + mList.get(position).getQty() + "<br><span style=\"color:red\">(" + mList.get(position).getOrderType() + ")</span>"))
                    }
                }
            } else {
                // Non-POD rows show only the book price, followed by the order type in a dark
                // green paragraph, with no quantity line.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.avbpd_price.setText(Html.fromHtml(
                            context.getString(R.string.l_ruppes) + " " + mList.get(position).getBookPrice() + "<p " + "style=\"color:#006400\">" + mList.get(position).getOrderType() + "</p>", Html.FROM_HTML_MODE_COMPACT))
                } else {
                    holder.avbpd_price.setText(Html.fromHtml(
                            context.getString(R.string.l_ruppes) + " " + mList.get(position).getBookPrice() + "<p " + "style=\"color:#006400\">" + mList.get(position).getOrderType() + "</p>"))
                }
            }
            // The avbpd_qty view holds the user's received amount with the l_ruppes prefix, not a
            // quantity.
            holder.avbpd_qty.setText(context.getString(R.string.l_ruppes) + " " + mList.get(position).getUserReceivedAmount())
            // Shows "-" after the l_ruppes prefix when the agent amount is null or its text is
            // empty.
            holder.avbpd_author_share.setText(context.getString(R.string.l_ruppes) + " " + (if(mList.get(position).getAgentReceivedAmount() != null && mList.get(position).getAgentReceivedAmount().toString().length > 0){mList.get(position).getAgentReceivedAmount()} else {"-"}))
        } catch (e: Exception) {
            // Any failure while binding is only printed, so the row keeps whatever text was set
            // before the exception.
            e.printStackTrace()
        }
    }

    /**
     * Removes the item and redraws every row, which also renumbers the serial numbers that follow
     * it.
     */
    fun removeItem(position: Int) {
        mList.removeAt(position)
        notifyDataSetChanged()
    }
    /**
     * Returns the position itself, so every row has its own view type and a holder is never shared
     * between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
