/*
 * Binds each cart entry to a row showing title, author, price and cover, plus a marker for gift or
 * agent items. Taps are handed out of the adapter: the cover opens the book detail screen, the
 * gift icon and label open the receiver's account, and the delete icon passes the item ID and
 * position to MyCartActivity.confirmation. removeItem edits mList, saves it to Session and then
 * asks the same activity to recompute the totals.
 */
package com.brilebex.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.MyCartActivity
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.activity.ebookdetail.eBookDetailActivity
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.CartSession

import java.util.ArrayList

class CartAdapter(val context: Context, val mList: ArrayList<CartSession>,val mView : MyCartActivity) :
    RecyclerView.Adapter<CartAdapter.ViewHolder>() {
   var lastPosition = -1

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img_book_cart: ImageView = itemView.findViewById(R.id.img_book_cart)
        val txt_book_name_cart: TextView = itemView.findViewById(R.id.txt_book_name_cart)
        val txt_book_author_cart: TextView = itemView.findViewById(R.id.txt_book_author_cart)
        val txt_book_price_cart: TextView = itemView.findViewById(R.id.txt_book_price_cart)
        val img_delete: ImageView = itemView.findViewById(R.id.img_delete)
        val txt_gift_to: TextView = itemView.findViewById(R.id.txt_gift_to)
        val gift_image: ImageView = itemView.findViewById(R.id.gift_image)
        /**
         * Captured once from the freshly inflated layout, before any bind changes it, so gift rows
         * can put it back after an agent row has replaced it with the agent icon.
         */
        val gift_image_default = gift_image.drawable

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_cart_list, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Any exception while binding, including NumberFormatException from toInt on a non-numeric ID,
     * is only printed, and the row keeps just the fields set before it.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {

            holder.txt_book_name_cart.text = mList[position].bookTitle
            holder.txt_book_author_cart.text = mList[position].authorName

            // Print-on-demand rows show the line total with unit price and quantity plus a
            // hardcover icon at the end. For example podBookTotalPrice 300, podBookPrice 150 and
            // qty 2 give "₹ 300 (₹ 150 x 2)". Other rows show only bookPrice.
            if(mList[position].orderType != null &&  mList[position].orderType.toString() == "POD" ) {
                with(holder.txt_book_price_cart) {
                    text = ("\u20B9 " + mList[position].podBookTotalPrice + " (\u20B9 " + mList[position].podBookPrice + " x " + mList[position].qty + ")")
                    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hardcover_sold, 0)
                    compoundDrawablePadding = 5
                }
            } else
            {
                holder.txt_book_price_cart.text = "\u20B9 " + mList[position].bookPrice
            }

            Utils.loadImage(
                mList[position].bookImagePath.toString(),
                holder.img_book_cart
            )

            holder.img_book_cart.setOnClickListener {
                mView.startActivity(Intent(context,eBookDetailActivity::class.java).putExtra("BookSrNo",mList[position].bookSrNo))
            }

            // A row counts as a gift only when both receiver and sender IDs are non-null,
            // non-empty and parse to a number above zero. The agent branch is tried only when that
            // test fails, so gift wins over agent.
            if (mList[position].giftReceiverID != null && mList[position].giftReceiverID.toString().isNotEmpty() && mList[position].giftReceiverID.toString().toInt() > 0 && mList[position].giftSenderID != null && mList[position].giftSenderID.toString().isNotEmpty() && mList[position].giftSenderID.toString().toInt() > 0) {
                // Gift Section
                holder.gift_image.visibility = View.VISIBLE
                holder.gift_image.setImageDrawable(holder.gift_image_default)
                holder.txt_gift_to.visibility = View.VISIBLE
                holder.txt_gift_to.text = mList[position].giftReceiverName.toString()
            } else if(mList[position].agentID != null && mList[position].agentID.toString().isNotEmpty() && mList[position].agentID.toString().toInt() > 0) {
                // Shopi Agent Section
                holder.gift_image.visibility = View.VISIBLE
                holder.txt_gift_to.visibility = View.VISIBLE
                holder.gift_image.setImageResource(R.drawable.ic_shopiagent)
                holder.txt_gift_to.text = mList[position].agentName + "\n" + "("+context.getString(R.string.l_shopi_agent)+")"
            } else {
                // With a valid sender but no valid receiver, the icon and label are shown with the
                // default drawable, and the label's text is not assigned in this branch.
                if (mList[position].giftSenderID != null && mList[position].giftSenderID.toString().isNotEmpty() && mList[position].giftSenderID.toString().toInt() > 0) {
                    holder.gift_image.visibility = View.VISIBLE
                    holder.gift_image.setImageDrawable(holder.gift_image_default)
                    holder.txt_gift_to.visibility = View.VISIBLE
                } else {
                    holder.gift_image.visibility = View.GONE
                    holder.txt_gift_to.visibility = View.GONE
                }
            }

            // Both click listeners repeat the full gift test, so a tap on an agent or sender-only
            // row does nothing.
            holder.gift_image.setOnClickListener {
                if(mList[position].giftReceiverID != null && mList[position].giftReceiverID.toString().isNotEmpty() && mList[position].giftReceiverID.toString().toInt() > 0 && mList[position].giftSenderID != null && mList[position].giftSenderID.toString().isNotEmpty() && mList[position].giftSenderID.toString().toInt() > 0) {
                    context.startActivity(
                        Intent(context, AuthorMyAccountActivity::class.java).putExtra(
                            "UserID",mList[position].giftReceiverID))
                }
            }

            holder.txt_gift_to.setOnClickListener {
                if(mList[position].giftReceiverID != null && mList[position].giftReceiverID.toString().isNotEmpty() && mList[position].giftReceiverID.toString().toInt() > 0 && mList[position].giftSenderID != null && mList[position].giftSenderID.toString().isNotEmpty() && mList[position].giftSenderID.toString().toInt() > 0) {
                    context.startActivity(
                        Intent(context, AuthorMyAccountActivity::class.java).putExtra(
                            "UserID",mList[position].giftReceiverID))
                }
            }

            holder.img_delete.tag = position
            holder.img_delete.setOnClickListener {
                // Deletion is not done here: the activity receives the cart item ID as text and
                // the bound position.
                mView.confirmation(mList[position].cartItemID.toString(),position)

            }
        } catch (Exception: Exception) {
            Exception.printStackTrace()
        }
    }

    /**
     * The entry is removed before the list is saved to Session, so the stored cart matches what is
     * shown, and totals are recalculated last. An out-of-range position throws from removeAt, and
     * nothing here catches it.
     */
    fun removeItem(position: Int) {
        mList.removeAt(position)
        notifyDataSetChanged()
        Session.setCart(context,mList)

        mView.calculateTotalCart()
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
