/*
 * Lists a user's book orders from OrdersByUsers in rows inflated from adapter_my_order_book,
 * showing cover, title, author, content type, price, a print-on-demand badge and a gift marker.
 * Tapping a row routes by bookType: "TEXT" books open ReadeBooksActivity with an empty
 * ChapterSrNo, and all others open eBookDetailActivity. When showBook is "N", both routes also
 * pass ShowBook "N". A gifted order shows an icon that opens AuthorMyAccountActivity for the
 * sender. Binding only reads mList and never changes it.
 */
package com.brilebex.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.activity.ebookdetail.eBookDetailActivity
import com.brilebex.activity.read.ReadeBooksActivity
import com.brilebex.application.Utils
import com.brilebex.pojo.OrdersByUsers

class BookOrderListAdapter(val context: Context, val mList: List<OrdersByUsers>) : RecyclerView.Adapter<BookOrderListAdapter.ViewHolder>() {
    var lastPosition = -1

    // create new view holders
    // by inflating
    // adapter_my_order_book.xml
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_my_order_book, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // Same rule as the badge in the other adapter: only the exact string "Y" makes the POD
            // badge visible.
            holder.pd_pod.visibility = if(mList[position].isPOD==null){
                View.GONE
            }else{
                when(mList[position].isPOD.toString()=="Y"){
                    true->{
                        View.VISIBLE
                    }
                    false->{
                        View.GONE
                    }
                }
            }

            holder.pd_txt_book_name.text = mList[position].bookTitle
            holder.pd_txt_book_author.text = mList[position].authorName

            // Uses the literal rupee sign U+20B9, so bookPrice "150" becomes "₹ 150"; the
            // empty-string prefix only forces string concatenation.
            holder.pd_txt_book_price.text = "" + "\u20B9 " + mList[position].bookPrice

            // For a print-only order this replaces that text with the l_ruppes resource, a space
            // and PODBookPrice.
            if(mList[position].isOnlyPOD!=null && mList[position].isOnlyPOD.equals("Y")){
                holder.pd_txt_book_price.text = context.getString(R.string.l_ruppes) + " " +mList[position].PODBookPrice
            }

            holder.pd_txt_Type.text = mList[position].contentType
            // Unlike the author list, this adapter uses Utils.loadImage rather than
            // loadImageDashboard; a null path is passed as the text "null".
            Utils.loadImage(mList[position].bookImagePath.toString(), holder.pd_img_book)
            // the rating view is not shown in this list
            holder.pd_rb_book_rating.visibility = View.GONE
            holder.pd_rl_main.tag = position
            // The listener reads mList at click time using the position captured here. It sends
            // accountStatus as text, so a null status arrives as "null".
            holder.pd_rl_main.setOnClickListener { view ->
                if(mList[position].showBook!=null && mList[position].showBook.toString().isNotEmpty() && mList[position].showBook.toString() =="N"){
                    // An exact "TEXT" match opens the reader at the start of the book, flagged as
                    // coming from recent items and as a bookmark redirect. A null bookType becomes
                    // "null" and takes the detail route.
                    if (mList[position].bookType.toString() == "TEXT") {
                        context.startActivity(Intent(context, ReadeBooksActivity::class.java)
                                .putExtra("BookSrNo", mList!![position].bookSrNo)
                                .putExtra("ChapterSrNo", "")
                                .putExtra("ShowBook", "N")
                                .putExtra("isFromRecent", true)
                                .putExtra("AccountStatus", mList[position].accountStatus.toString())
                                .putExtra("isBookmarkRedirect", true))
                    } else {
                        context.startActivity(Intent(context, eBookDetailActivity::class.java)
                                .putExtra("BookSrNo", mList[position].bookSrNo.toString())
                                .putExtra("AccountStatus", mList[position].accountStatus.toString())
                                .putExtra("ShowBook", "N"))
                    }
                }else{
                    if (mList[position].bookType.toString() == "TEXT") {
                        context.startActivity(Intent(context, ReadeBooksActivity::class.java)
                                .putExtra("BookSrNo", mList!![position].bookSrNo)
                                .putExtra("ChapterSrNo", "")
                                .putExtra("isFromRecent", true)
                                .putExtra("AccountStatus", mList[position].accountStatus.toString())
                                .putExtra("isBookmarkRedirect", true))
                    } else {
                        context.startActivity(Intent(context, eBookDetailActivity::class.java)
                                .putExtra("BookSrNo", mList[position].bookSrNo.toString())
                                .putExtra("AccountStatus", mList[position].accountStatus.toString()))
                    }
                }


            }
            // The gift icon appears only when giftSenderID parses to an integer above zero.
            // Example: "12" shows it and "0" hides it. Non-numeric text throws, so the catch below
            // skips setting the listener on the next line.
            if (mList[position].giftSenderID != null && mList[position].giftSenderID.toString().isNotEmpty() && mList[position].giftSenderID.toString().toInt() > 0) {
                holder.txt_giftedbook.visibility = View.VISIBLE
            } else {
                holder.txt_giftedbook.visibility = View.GONE
            }
            // The listener is attached whether or not the icon is visible, and it passes
            // giftSenderID as the "UserID" extra.
            holder.txt_giftedbook.setOnClickListener { context.startActivity(Intent(context, AuthorMyAccountActivity::class.java).putExtra("UserID", mList[position].giftSenderID)) }
        }catch (e:Exception){
            // Any failure is printed, and the row keeps the values bound before the failing step.
            e.printStackTrace()
        }

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Giving each position its own view type means holders are reused only for that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Caches every child view at creation. Several of them, such as invoice, cart and summary, are
     * never touched by onBindViewHolder.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val pd_img_book: ImageView = itemView.findViewById(R.id.pd_img_book)
        val pd_rb_book_rating: AppCompatTextView = itemView.findViewById(R.id.pd_rb_book_rating)
        val pd_txt_book_name: AppCompatTextView = itemView.findViewById(R.id.pd_txt_book_name)
        val pd_txt_book_author: AppCompatTextView = itemView.findViewById(R.id.pd_txt_book_author)
        val txt_book_summary_book: AppCompatTextView = itemView.findViewById(R.id.pd_txt_book_author)
        val txt_view_invoice: TextView = itemView.findViewById(R.id.txt_view_invoice)
        val pd_txt_book_price: AppCompatTextView = itemView.findViewById(R.id.pd_txt_book_price)
        val pd_img_cart: AppCompatImageView = itemView.findViewById(R.id.pd_img_cart)
        val pd_rl_main: RelativeLayout = itemView.findViewById(R.id.pd_rl_main)
        val pd_txt_Type: TextView = itemView.findViewById(R.id.pd_txt_Type)
        val txt_giftedbook: ImageView = itemView.findViewById(R.id.txt_giftedbook)
        val pd_pod: TextView = itemView.findViewById(R.id.pd_pod)

    }

}
