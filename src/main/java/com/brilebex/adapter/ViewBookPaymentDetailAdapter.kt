/*
 * Lists the OrderPayOutByBook entries for one book as numbered rows, each with the price,
 * quantity, author share and platform share of an order. onBindViewHolder picks one of three HTML
 * layouts for the price cell from the order type and the discount. A discounted POD order shows
 * the actual price struck through, the discount percentage and the unit price times quantity, with
 * the type in red. Any other POD order shows just the price, with the type in red. All other types
 * show the price with the type in dark green. Each layout is written twice, once for each fromHtml
 * overload, chosen by API level.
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
import com.brilebex.activity.payment.ViewBookPaymentDetailActivity
import com.brilebex.pojo.OrderPayOutByBook
import java.util.ArrayList

class ViewBookPaymentDetailAdapter(val context: Context, val mList: ArrayList<OrderPayOutByBook>, val mView: ViewBookPaymentDetailActivity) :
        RecyclerView.Adapter<ViewBookPaymentDetailAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avbpd_price = itemView.findViewById<TextView>(R.id.avbpd_price)
        val avbpd_qty = itemView.findViewById<TextView>(R.id.avbpd_qty)
        val avbpd_author_share = itemView.findViewById<TextView>(R.id.avbpd_author_share)
        val avbpd_brilebex_share = itemView.findViewById<TextView>(R.id.avbpd_brilebex_share)
        val sr_no = itemView.findViewById<TextView>(R.id.sr_no)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_view_book_payment_detail, parent, false)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // Serial numbers start at one: position 0 shows 1 and position 4 shows 5.
            holder.sr_no.text = (position + 1).toString()

            // Html.FROM_HTML_MODE_LEGACY needs API 24. The else branch builds the same three
            // layouts with the one-argument fromHtml.
            if (Build.VERSION.SDK_INT >= 24) {
                // The type is compared as text, so only an exact, case-sensitive "POD" gets the
                // red layouts. A null type falls to the green branch and prints as null.
                if (mList[position].orderType != null && mList[position].orderType.toString() == "POD") {
                    // The struck-through layout is used only when the discount parses to a
                    // positive number. A non-numeric value takes the plain layout.
                    if (mList[position].PODDiscount != null && mList[position].PODDiscount.toString().length > 0 && (mList[position].PODDiscount.toString().toDoubleOrNull() ?: 0.0) > 0) {
                        // Example: an actual price of 500, a discount of 20, a price of 400 and a
                        // qty of 2 give the l_ruppes text with 500 struck through, then (20% and
                        // the off label). The next line shows 400 x 2, and the line after that
                        // shows (POD) in red.
                        holder. avbpd_price.text = Html.fromHtml(context.getString(R.string.l_ruppes) + "<s> " + mList[position].PODActualPrice + " </s> (" + mList[position].PODDiscount + "% " + context.getString(R.string.l_off) + ")" + "<br>" + context.getString(R.string.l_ruppes) + " " + mList[position].bookPrice + " x " + mList[position].qty + "<br>" + "<span style=\"color:red\">" + "(" + mList[position].orderType + ")" + "</span>", Html.FROM_HTML_MODE_LEGACY)// 24 API and above
                    } else {
                        holder. avbpd_price.text = Html.fromHtml(context.getString(R.string.l_ruppes) + " " + mList[position].bookPrice + "<br>" + "<span style=\"color:red\">" + "(" + mList[position].orderType + ")" + "</span>", Html.FROM_HTML_MODE_LEGACY)//24 API and above

                    }
                } else {
                    holder. avbpd_price.text = Html.fromHtml(context.getString(R.string.l_ruppes) + " " + mList[position].bookPrice + "<br>" + "<span style=\"color:#006400\">" + "(" + mList[position].orderType + ")" + "</span>", Html.FROM_HTML_MODE_LEGACY)
                }

            } else {
                if (mList[position].orderType != null && mList[position].orderType.toString() == "POD") {
                    // Below API 24 the discount only has to be non-null and non-empty. A value
                    // such as 0 therefore still takes the struck-through layout on these devices.
                    if (mList[position].PODDiscount != null && mList[position].PODDiscount.toString().length > 0) {
                        holder.avbpd_price.text = Html.fromHtml(context.getString(R.string.l_ruppes) + "<s> " + mList[position].PODActualPrice + " </s> (" + mList[position].PODDiscount + "% " + context.getString(R.string.l_off) + ")" + "<br>" + context.getString(R.string.l_ruppes) + " " + mList[position].bookPrice + " x " + mList[position].qty + "<br>" + "<span style=\"color:red\">" + "(" + mList[position].orderType + ")" + "</span>")//below 24 API
                    } else {
                        holder.avbpd_price.text = Html.fromHtml(context.getString(R.string.l_ruppes) + " " + mList[position].bookPrice + "<br>" + "<span style=\"color:red\">" + "(" + mList[position].orderType + ")" + "</span>")//below 24 API

                    }
                } else {
                    holder.avbpd_price.text = Html.fromHtml(context.getString(R.string.l_ruppes) + " " + mList[position].bookPrice + "<br>" + "<span style=\"color:#006400\">" + "(" + mList[position].orderType + ")" + "</p>")//below 24 API
                }
            }
            // qty becomes the cell text as it is, without the l_ruppes prefix that the amount
            // cells get.
            holder.avbpd_qty.text = mList[position].qty

            // Both share cells put the l_ruppes string and a space before the amount. A null
            // amount is shown as null.
            holder.avbpd_author_share.text = context.getString(R.string.l_ruppes) + " " + mList[position].totalUserReceived
            holder.avbpd_brilebex_share.text = context.getString(R.string.l_ruppes) + " " + mList[position].totalAdminReceived


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * removeAt throws for an out-of-range index. The full notifyDataSetChanged also renumbers
     * sr_no on every row after the removed one.
     */
    fun removeItem(pos: Int) {
        mList.removeAt(pos)
        notifyDataSetChanged()

    }

    /**
     * With the position as the view type, a holder is only rebound at the position it was created
     * for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
