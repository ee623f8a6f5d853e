/*
 * Lists a user's royalty totals per book in the payment-details row layout and opens
 * ViewBookRoyaltyDetailActivity for a chosen book. Each row shows a serial number, the title, the
 * quantity sold and the royalty amount with a currency label, and hides the layout's share, profit
 * and commission parts. getTotalQty and getTotalAmount sum the same two fields over the whole
 * list. removeItem edits mList in place. This is the ArrayList the caller passed in, so the caller
 * sees the removal too.
 */
package com.brilebex.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.brilebex.R
import com.brilebex.activity.royalty.OtherRoyaltyActivity
import com.brilebex.activity.royalty.ViewBookRoyaltyDetailActivity
import com.brilebex.application.Utils
import com.brilebex.pojo.OtherRoyaltyByUser
import de.hdodenhof.circleimageview.CircleImageView
import java.util.ArrayList

/**
 * mView is used only as the Context for the detail Intent.
 */
class Other_Rotalty_Adapter(val context: Context, val mList: ArrayList<OtherRoyaltyByUser>, val mView: OtherRoyaltyActivity) : RecyclerView.Adapter<Other_Rotalty_Adapter.ViewHolder>() {

    /**
     * The second parameter is the view type, not a position, and it is ignored.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ViewHolder {
        val layout2 = LayoutInflater.from(viewGroup.context).inflate(
            R.layout.adapter_payment_details, viewGroup, false)
        return Other_Rotalty_Adapter.ViewHolder(layout2)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val txt_sr_no_pay = itemView.findViewById<TextView>(R.id.txt_sr_no_pay)
        val txt_book_name_pay = itemView.findViewById<TextView>(R.id.txt_book_name_pay)
        val txt_brilebex_share_pay = itemView.findViewById<TextView>(R.id.txt_brilebex_share_pay)
        val txt_your_share_pay = itemView.findViewById<TextView>(R.id.txt_your_share_pay)
        val txt_book_qty_pay = itemView.findViewById<TextView>(R.id.txt_book_qty_pay)
        val txt_book_total_amount_pay = itemView.findViewById<TextView>(R.id.txt_book_total_amount_pay)
        val img_payment_details = itemView.findViewById<ImageView>(R.id.img_payment_details)
        val img_author_profit = itemView.findViewById<CircleImageView>(R.id.img_author_profit)
        val view_more_detail = itemView.findViewById<ImageView>(R.id.view_more_detail)
        val btn_sales_detail = itemView.findViewById<AppCompatButton>(R.id.btn_sales_detail)
        val btn_commission_detail = itemView.findViewById<AppCompatButton>(R.id.btn_commission_detail)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        try {
            // The serial number is 1-based: position 0 shows "1".
            viewHolder.txt_sr_no_pay.text = (position + 1).toString()
            viewHolder.txt_book_name_pay.text = mList.get(position).getBookTitle()
            viewHolder.txt_book_qty_pay.text = mList.get(position).getTotalSoldQty()
            // The amount shows as the l_ruppes label, a space and the raw value, for example the
            // label followed by " 1500".
            viewHolder.txt_book_total_amount_pay.text = context.getString(R.string.l_ruppes) + " " + mList.get(position).getTotalRoyaltyAmount()
            // Only the total is visible per row. The share columns and the author-profit image
            // from the shared layout are hidden.
            viewHolder.txt_brilebex_share_pay.visibility = View.GONE
            viewHolder.txt_your_share_pay.text = context.getString(R.string.l_ruppes) + " " + mList.get(position).getTotalRoyaltyAmount()
            viewHolder.txt_your_share_pay.visibility = View.GONE

            Utils.loadImage(mList.get(position).getBookImagePath().toString(), viewHolder.img_payment_details)
            viewHolder.img_author_profit.visibility = View.GONE

            // The detail screen gets the book's title and BookSrNo plus the logged-in user's ID,
            // which is the same for every row.
            viewHolder.btn_sales_detail.setOnClickListener() {
                context.startActivity(Intent(mView, ViewBookRoyaltyDetailActivity::class.java)
                    .putExtra("BookTitle", mList.get(position).getBookTitle())
                    .putExtra("BookSrNo", mList.get(position).getBookSrNo())
                    .putExtra("UserID", Utils.getUserID(context)))
            }
            // The sales button is relabeled to l_view_details and is the row's only action, since
            // the commission button is hidden.
            viewHolder.btn_sales_detail.setText(context.getString(R.string.l_view_details))
            viewHolder.btn_commission_detail.visibility = View.GONE

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * removeAt throws IndexOutOfBoundsException for a position outside the list.
     * notifyDataSetChanged redraws every row, so the serial numbers after the removed book shift
     * down by one.
     */
    fun removeItem(position: Int) {
        mList.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * Each TotalSoldQty is parsed as an Int, so ["3","4"] gives "7" and an empty list gives "0". A
     * value that is not an integer string throws NumberFormatException to the caller, because
     * nothing here catches it.
     */
    fun getTotalQty(): String {
        var a = 0
        for (i in 0..mList.size - 1) {
            a = if (a > 0) {
                a + mList.get(i).getTotalSoldQty().toString().toInt()
            } else {
                mList.get(i).getTotalSoldQty().toString().toInt()
            }
        }
        return a.toString()
    }

    /**
     * The same summing is done in Double, so ["10.5","4.5"] gives "15.0" and an empty list gives
     * "0.0". A non-numeric amount throws NumberFormatException.
     */
    fun getTotalAmount(): String {
        var a = 0.0
        for (i in 0..mList.size - 1) {
            a = if (a > 0) {
                a + mList.get(i).getTotalRoyaltyAmount().toString().toDouble()
            } else {
                mList.get(i).getTotalRoyaltyAmount().toString().toDouble()
            }
        }
        return a.toString()
    }

    /**
     * Each position gets its own view type, so a holder is reused only for the row it was bound
     * to.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
