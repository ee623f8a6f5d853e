/*
 * Binds a list of UserWisePaymentList records into rows that show a paid date, a payment mode and
 * a paid amount. RecyclerView calls getItemCount, onCreateViewHolder and onBindViewHolder. The
 * ViewHolder looks up its three TextViews once per inflated row, and onBindViewHolder fills them
 * from the record at that position. The ArrayList passed in is the one removeItem changes, so the
 * caller and the adapter work on the same list.
 */
package com.brilebex.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilebex.R
import com.brilebex.activity.payment.ViewPaymentDetailActivity
import com.brilebex.application.Utils
import com.brilebex.pojo.UserWisePaymentList
import java.util.ArrayList

class UserWisePaymentDetails_Adapter(val context: Context, val mList: ArrayList<UserWisePaymentList>, val mView: ViewPaymentDetailActivity):
    RecyclerView.Adapter<UserWisePaymentDetails_Adapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txt_paid_date = itemView.findViewById<TextView>(R.id.txt_paid_date)
        val txt_payment_mode = itemView.findViewById<TextView>(R.id.txt_payment_mode)
        val txt_paid_amount = itemView.findViewById<TextView>(R.id.txt_paid_amount)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_view_payment_detail, parent, false)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // The stored date is converted with Utils.convertDateYMD_To_DMY. If any step throws,
            // the catch below only prints it, and the rest of this row's fields are not set.
            holder.txt_paid_date.text = Utils.convertDateYMD_To_DMY(mList[position].entryDate.toString())
            holder.txt_payment_mode.text = mList[position].paymentMode
            holder.txt_paid_amount.text = context.getString(R.string.l_ruppes) + " " + mList[position].paidAmount

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun removeItem(pos: Int) {
        // removeAt throws for an index outside the list before any notify call.
        // notifyDataSetChanged then rebinds every row instead of animating a single removal.
        mList.removeAt(pos)
        notifyDataSetChanged()

    }

    /**
     * Returning the position gives every row its own view type, so a holder is only rebound at the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
