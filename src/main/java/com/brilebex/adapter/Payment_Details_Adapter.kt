/*
 * Shows payout rows for books, each with a serial number, title, quantity, total amount, the
 * user's share, the book cover and the author's avatar. Each row has two buttons that open the
 * sales and commission detail screens for its book, keyed by BookTitle and BookSrNo. removeItem
 * changes the list passed in by the caller and rebinds every row.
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
import com.brilebex.activity.commission.ViewAllCommissionActivity
import com.brilebex.activity.m_c_Payment_details_Activity
import com.brilebex.activity.payment.ViewBookPaymentDetailActivity
import com.brilebex.application.Utils
import com.brilebex.pojo.UserPayOutData

import de.hdodenhof.circleimageview.CircleImageView

/**
 * mView, the hosting payment details activity, is the Intent's context, while context is the one
 * that starts the activity and reads strings.
 */
class Payment_Details_Adapter(val context: Context, val mList: ArrayList<UserPayOutData>
                              , val mView: m_c_Payment_details_Activity) :
    RecyclerView.Adapter<Payment_Details_Adapter.ViewHolder>() {

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // create a new view
        val rowView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_payment_details, parent, false)

        return ViewHolder(rowView)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Each position is its own view type here too, so holders are never shared between rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        try {

            // Serial numbers are 1-based and come from the adapter position, not from the data, so
            // they renumber whenever rows are rebound.
            holder.txt_sr_no_pay.text = (position + 1).toString()
            holder.txt_book_name_pay.text = mList.get(position).bookTitle
            holder.txt_book_qty_pay.text = mList.get(position).qty
            // Amounts are shown as the l_ruppes string, a space, then the raw value; a null amount
            // appears as "null" through string concatenation.
            holder.txt_book_total_amount_pay.text =
                context.getString(R.string.l_ruppes) + " " + mList.get(position).bookTotalAmount
            holder.txt_your_share_pay.text =
                context.getString(R.string.l_ruppes) + " " + mList.get(position).userTotalAmount

            var Image = mList[position].bookImagePath.toString()
            Utils.loadImage(Image, holder.img_payment_details)

            Image = mList[position].authorImagePath.toString()
            Utils.loadImageCircle(Image, holder.img_author_profit)


            // Both buttons send the same BookTitle and BookSrNo extras, read from mList at tap
            // time.
            holder.btn_sales_detail.setOnClickListener {

                context.startActivity(
                    Intent(mView, ViewBookPaymentDetailActivity::class.java)
                        .putExtra("BookTitle", mList[position].bookTitle)
                        .putExtra("BookSrNo", mList[position].bookSrNo)
                )
            }

            holder.btn_commission_detail.setOnClickListener {

                context.startActivity(
                    Intent(mView, ViewAllCommissionActivity::class.java)
                        .putExtra("BookTitle", mList[position].bookTitle)
                        .putExtra("BookSrNo", mList[position].bookSrNo)
                )
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // remove item at the particular position
    fun removeItem(position: Int) {
        // Calling notifyDataSetChanged rebinds every row, which also refreshes the serial numbers
        // after the removal. A position outside the list makes removeAt throw
        // IndexOutOfBoundsException.
        mList.removeAt(position)
        notifyDataSetChanged()
    }


    /**
     * This holder resolves every child view of adapter_payment_details once, when the row is
     * inflated.
     */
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

}
