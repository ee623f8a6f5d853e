/*
 * Lists the books on one invoice, showing each book's title, author, price, cover and any gift
 * details. The adapter only reads the list passed to its constructor and never adds or removes
 * items. Binding also attaches click listeners that act on the row's data. The author link and the
 * gift receiver name open AuthorMyAccountActivity. The title and the cover open either
 * ReadeBooksActivity or eBookDetailActivity, depending on ShowBook, BookType and OrderType. A gift
 * token instead starts a share of the gift link through Utils.createDynamicLinkToShare.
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
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.activity.ebookdetail.eBookDetailActivity
import com.brilebex.activity.invoice.ViewInvoiceDetailActivity
import com.brilebex.activity.read.ReadeBooksActivity
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.pojo.OrderDataByInvoiceID

class ViewInvoiceDetails_Adapter(val context: Context, val mList: ArrayList<OrderDataByInvoiceID>, val mView: ViewInvoiceDetailActivity) :
    RecyclerView.Adapter<ViewInvoiceDetails_Adapter.ViewHolder>() {

    var lastPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_invoice_details, parent, false)
        return ViewHolder(view)
    }

    /**
     * Holds the row's views, which are looked up once per inflated row.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txt_book_name_pay = view.findViewById<TextView>(R.id.txt_book_name_pay)
        val txt_author = view.findViewById<TextView>(R.id.txt_author)
        val txt_price_invoice = view.findViewById<TextView>(R.id.txt_price_invoice)
        val txt_gift_to_book = view.findViewById<TextView>(R.id.txt_gift_to_book)
        val aid_book_cover = view.findViewById<ImageView>(R.id.aid_book_cover)
        val txt_share_gift_code = view.findViewById<TextView>(R.id.txt_share_gift_code)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Binds the text, image, gift visibility and click listeners for mList[position]. Every
     * listener reads the item again at click time through the captured position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            holder.txt_book_name_pay.setText(mList.get(position).getBookTitle())
            holder.txt_author.setText(mList.get(position).getAuthorName())
            // For POD rows, a second line is added with the unit price times quantity. Example:
            // POD price 300, book price 250, qty 2 gives "POD : ₹ 300" on one line and "₹ 250 x 2"
            // on the next. All other rows show only "₹ " plus the book price.
            if (mList.get(position).getOrderType() != null && mList.get(position).getOrderType().toString().length > 0 && mList.get(position).getOrderType().toString() == "POD") {
                holder.txt_price_invoice.setText("POD : ₹ " + mList.get(position).getPODBookPrice() + "\n" + "₹ " + mList.get(position).getBookPrice() + " x " + mList.get(position).getQty())
            } else {
                holder.txt_price_invoice.setText("₹ " + mList.get(position).getBookPrice())
            }

            // The path is converted with toString, so a null path is passed as the text "null".
            Utils.loadImageDashboard(mList.get(position).getBookImagePath().toString(), holder.aid_book_cover)

            // The gift section appears only when the sender ID parses to an integer greater than
            // 0. A non-numeric ID hides it.
            if (mList.get(position).getGiftSenderID() != null && mList.get(position).getGiftSenderID().toString().length > 0 && (mList.get(position).getGiftSenderID().toString().toIntOrNull() ?: 0) > 0) {
                holder.txt_gift_to_book.visibility = View.VISIBLE
                // A gift receiver name takes precedence over the token. Once the receiver is
                // known, the share button is hidden.
                if (mList.get(position).getGiftReceiverName() != null && mList.get(position).getGiftReceiverName().toString().length > 0) {
                    holder.txt_gift_to_book.setText(mList.get(position).getGiftReceiverName())
                    holder.txt_share_gift_code.visibility = View.GONE
                } else {
                    // With no receiver name, the gift token is shown with the gift icon and the
                    // share button is made visible. If there is no token either, both views keep
                    // their earlier visibility and text.
                    if (mList.get(position).getGiftToken() != null && mList.get(position).getGiftToken().toString().length > 0) {
                        holder.txt_gift_to_book.setText(context.getString(R.string.l_gift_code) + " : " + mList.get(position).getGiftToken())
                        holder.txt_gift_to_book.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_gift_color, 0, 0, 0)
                        holder.txt_share_gift_code.visibility = View.VISIBLE
                    }
                }
            } else {
                // Rows that are not gifts hide both gift views.
                holder.txt_gift_to_book.visibility = View.GONE
                holder.txt_share_gift_code.visibility = View.GONE
            }

            // Tapping follows the same precedence as the display. A receiver name opens the
            // account screen with the row's UserID, and otherwise a non-empty token shares the
            // gift link.
            holder.txt_gift_to_book.setOnClickListener {
                if (mList.get(position).getGiftReceiverName() != null && mList.get(position).getGiftReceiverName().toString().length > 0) {
                    context.startActivity(Intent(context, AuthorMyAccountActivity::class.java).putExtra("UserID", mList.get(position).getUserID()))
                } else {
                    if (mList.get(position).getGiftToken() != null && mList.get(position).getGiftToken().toString().length > 0) {
                        Utils.createDynamicLinkToShare(context, mList.get(position).getGiftShareLink().toString())
                    }
                }
            }

            holder.txt_author.setOnClickListener {
                // Opens the author's account screen with the row's AuthorID as the UserID extra.
                context.startActivity(Intent(context, AuthorMyAccountActivity::class.java).putExtra("UserID", mList.get(position).getAuthorID()))
            }

            holder.txt_book_name_pay.setOnClickListener {
                // When ShowBook is "N", the extra ShowBook="N" is forwarded. Otherwise it is left
                // out. In both cases, a TEXT book on an ebook order opens the reader with an empty
                // chapter and the isFromRecent and isBookmarkRedirect flags, and any other book
                // opens the detail screen.
                if (mList.get(position).getShowBook() != null && mList.get(position).getShowBook().toString().length > 0 && mList.get(position).getShowBook().toString() == "N") {
                    if (mList.get(position).getBookType().toString() == "TEXT" && mList.get(position).getOrderType().toString() == Constants.orderType_ebook) {
                        // BookSrNo goes to the reader as the raw value, but goes to the detail
                        // screen converted to a String.
                        context.startActivity(Intent(context, ReadeBooksActivity::class.java).putExtra("BookSrNo", mList.get(position).getBookSrNo()).putExtra("ChapterSrNo", "").putExtra("ShowBook", "N").putExtra("isFromRecent", true).putExtra("AccountStatus", mList.get(position).getAccountStatus().toString()).putExtra("isBookmarkRedirect", true))
                    } else {
                        context.startActivity(Intent(context, eBookDetailActivity::class.java).putExtra("BookSrNo", mList.get(position).getBookSrNo().toString()).putExtra("AccountStatus", mList.get(position).getAccountStatus().toString()).putExtra("ShowBook", "N"))
                    }
                } else {
                    if (mList.get(position).getBookType().toString() == "TEXT" && mList.get(position).getOrderType().toString() == Constants.orderType_ebook) {
                        context.startActivity(Intent(context, ReadeBooksActivity::class.java).putExtra("BookSrNo", mList.get(position).getBookSrNo()).putExtra("ChapterSrNo", "").putExtra("isFromRecent", true).putExtra("AccountStatus", mList.get(position).getAccountStatus().toString()).putExtra("isBookmarkRedirect", true))
                    } else {
                        context.startActivity(Intent(context, eBookDetailActivity::class.java).putExtra("BookSrNo", mList.get(position).getBookSrNo().toString()).putExtra("AccountStatus", mList.get(position).getAccountStatus().toString()))
                    }
                }
            }

            holder.aid_book_cover.setOnClickListener {
                // Tapping the cover routes exactly like tapping the title, with the same extras.
                if (mList.get(position).getShowBook() != null && mList.get(position).getShowBook().toString().length > 0 && mList.get(position).getShowBook().toString() == "N") {
                    if (mList.get(position).getBookType().toString() == "TEXT" && mList.get(position).getOrderType().toString() == Constants.orderType_ebook) {
                        context.startActivity(Intent(context, ReadeBooksActivity::class.java).putExtra("BookSrNo", mList.get(position).getBookSrNo()).putExtra("ChapterSrNo", "").putExtra("isFromRecent", true).putExtra("ShowBook", "N").putExtra("AccountStatus", mList.get(position).getAccountStatus().toString()).putExtra("isBookmarkRedirect", true))
                    } else {
                        context.startActivity(Intent(context, eBookDetailActivity::class.java).putExtra("BookSrNo", mList.get(position).getBookSrNo().toString()).putExtra("AccountStatus", mList.get(position).getAccountStatus().toString()).putExtra("ShowBook", "N"))
                    }
                } else {
                    if (mList.get(position).getBookType().toString() == "TEXT" && mList.get(position).getOrderType().toString() == Constants.orderType_ebook) {
                        context.startActivity(Intent(context, ReadeBooksActivity::class.java).putExtra("BookSrNo", mList.get(position).getBookSrNo()).putExtra("ChapterSrNo", "").putExtra("isFromRecent", true).putExtra("AccountStatus", mList.get(position).getAccountStatus().toString()).putExtra("isBookmarkRedirect", true))
                    } else {
                        context.startActivity(Intent(context, eBookDetailActivity::class.java).putExtra("BookSrNo", mList.get(position).getBookSrNo().toString()).putExtra("AccountStatus", mList.get(position).getAccountStatus().toString()))
                    }
                }
            }

            /* Share the gift link as a dynamic link */
            holder.txt_share_gift_code.setOnClickListener {

                // Shares the gift link without checking the token, because the button is only
                // visible when a token was shown.
                Utils.createDynamicLinkToShare(context, mList.get(position).getGiftShareLink().toString())
            }
        } catch (e: Exception) {
            // A binding failure is only printed, and the listeners attached before the failure
            // stay in place.
            e.printStackTrace()
        }
    }

    /**
     * Returns the position itself, giving each row its own view type so that holders are not
     * reused across positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
