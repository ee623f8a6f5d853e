/*
 * Binds a list of InvoiceData records to rows of the adapter_invoice_list layout inside a
 * RecyclerView. The owning screen fills the list through add or addAll and clears it through
 * removeAll, and each of these notifies the RecyclerView so it calls getItemCount and
 * onBindViewHolder again. onBindViewHolder writes the invoice number, amount, date and quantity,
 * and wires three buttons: invoice details, PDF viewer, and copy tracking number then open the
 * tracking link. It then shows or hides a delivery block according to the POD order status. Every
 * read goes through mList, which must be non-null whenever the RecyclerView queries the adapter.
 */
package com.brilebex.adapter

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.brilebex.R
import com.brilebex.activity.forms.WebviewActivity
import com.brilebex.activity.invoice.ViewInvoiceDetailActivity
import com.brilebex.activity.invoice.ViewInvoiceListActivity
import com.brilebex.application.Utils
import com.brilebex.pojo.InvoiceData

/**
 * context resolves strings, reaches the clipboard service and starts every activity launched from
 * a row.
 */
public class ViewInvoiceList_Adapter(
    val context: Context, val mView: ViewInvoiceListActivity
) : RecyclerView.Adapter<ViewInvoiceList_Adapter.ViewHolder>() {

    /**
     * Backing list for all rows. The type is nullable, but every access uses !!, so it has to stay
     * non-null; removeAll replaces it with a new empty list rather than null.
     */
    var mList: ArrayList<InvoiceData>? = ArrayList()
    var lastPosition = -1

    /**
     * Recomputed on each read from getItemCount, so it reflects the current size of mList.
     */
    public val isEmpty: Boolean
        get() = itemCount == 0

    /**
     * Looks up every child view once, when the holder is created, so binding reuses these
     * references instead of searching the row each time. Each id must exist in
     * adapter_invoice_list, because a missing view cannot be assigned to these non-null properties
     * and creation fails.
     */
    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val txt_invoice_no: TextView =
            itemView.findViewById(R.id.txt_invoice_no)

        val txt_amount: TextView =
            itemView.findViewById(R.id.txt_amount)

        val txt_date: TextView =
            itemView.findViewById(R.id.txt_date)

        val btn_orders: AppCompatButton =
            itemView.findViewById(R.id.btn_orders)

        val btn_invoice_view: AppCompatButton =
            itemView.findViewById(R.id.btn_invoice_view)

        val txt_order_status: TextView =
            itemView.findViewById(R.id.txt_order_status)

        val txt_order_date: TextView =
            itemView.findViewById(R.id.txt_order_date)

        val txt_order_name: TextView =
            itemView.findViewById(R.id.txt_order_name)

        val txt_order_address: TextView =
            itemView.findViewById(R.id.txt_order_address)

        val txt_order_mobile: TextView =
            itemView.findViewById(R.id.txt_order_mobile)

        /**
         * Container for the delivery details. Its visibility is switched together with
         * inclusive_all and btn_track_order whenever the POD status is missing or "NA".
         */
        val ll_pod1: LinearLayout =
            itemView.findViewById(R.id.ll_pod1)

        val txt_order_qty: TextView =
            itemView.findViewById(R.id.txt_order_qty)

        val inclusive_all: TextView =
            itemView.findViewById(R.id.inclusive_all)

        val btn_track_order: AppCompatButton =
            itemView.findViewById(R.id.btn_track_order)

        val txt_tracking_no: TextView =
            itemView.findViewById(R.id.txt_tracking_no)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the row gets matching layout params.
        val view=
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_invoice_list, parent, false)
        return ViewHolder(view)
    }

    // Each position gets its own view type, so rows are never recycled across positions
    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder ignores viewType, so every type still inflates the same layout; the
        // distinct types only keep holders in separate recycle pools.
        return position
    }

    override fun getItemCount(): Int {
        return mList!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        var Holder = holder
        // Any exception while binding, such as a failed date conversion, is printed, and the row
        // keeps whatever fields were set before the failure.
        try {
            Holder.txt_invoice_no.text=mList!![position].invoiceNumber
            // Joins the amount label, a " : " separator, the currency label, a space and
            // orderAmount into one string.
            Holder.txt_amount.text=context.getString(R.string.l_order_amount) + " : " + context.getString(R.string.l_ruppes) + " " + mList!![position].orderAmount
            Holder.txt_date.text= Utils.convertDateYMDTime_To_DMY_DateOnly(mList!![position].invoiceDateTime.toString())
            // This quantity is replaced further down whenever the POD status is present and not
            // "NA".
            Holder.txt_order_qty.text=context.getString(R.string.l_quantity)+" : "+mList!![position].orderCount

            // The listeners read mList when tapped, using the position captured when the row was
            // bound.
            Holder.btn_orders.setOnClickListener{
                val intent = Intent(context, ViewInvoiceDetailActivity::class.java)
                // Both identifiers are sent as strings; toString turns a null field into the text
                // "null".
                intent.putExtra("InvoiceNo", mList!![position].invoiceNumber.toString())
                intent.putExtra("InvoiceSrNo", mList!![position].invoiceSrNo.toString())
                context.startActivity(intent)
            }

            Holder.btn_invoice_view.setOnClickListener{
                val intent = Intent(Intent.ACTION_VIEW)
                // Asks any installed app to open the invoice path as a PDF. If none handles that
                // type, startActivity throws ActivityNotFoundException, which is caught and
                // printed, so the tap does nothing visible.
                intent.setDataAndType(Uri.parse(mList!![position].getInvoicePath()), "application/pdf")
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }

            Holder.btn_track_order.setOnClickListener{
                // Copies the tracking number to the clipboard, using the app name as the clip
                // label, and shows a message. It then opens trackLink in WebviewActivity, so the
                // user can paste the number on the tracking page.
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(context.getString(R.string.app_name) as CharSequence, mList!![position].trackingNumber.toString())
                clipboard.setPrimaryClip(clip)
                Utils.showMessage(context, context.getString(R.string.msg_awb_number_copied))
                val intent = Intent(context, WebviewActivity::class.java)
                intent.putExtra("PDFFileLink", mList!![position].trackLink.toString())
                intent.putExtra("FromApp", "Y")
                intent.putExtra("ShareLink", "N")
                context.startActivity(intent)
            }

            // A null status, or one whose text is empty, hides the whole delivery block together
            // with the track button.
            if(mList!![position].getPODOrderStatus() == null || mList!![position].getPODOrderStatus().toString().length == 0){
                Holder.btn_track_order.visibility = View.GONE
                Holder.inclusive_all.visibility = View.GONE
                Holder.ll_pod1.visibility = View.GONE

            }else{
                // "NA" is handled like a missing status; the else branch below hides the same
                // three views.
                if (mList!![position].getPODOrderStatus().toString() != "NA"){
                    Holder.txt_order_qty.text=context.getString(R.string.l_quantity)+" : "+(if ( mList!![position].getPODOrderCount()!=null && mList!![position].getPODOrderCount().toString().length>0 && mList!![position].getPODOrderCount()!!.toInt()>0) mList!![position].getPODOrderCount() else 0)
                    Holder.txt_order_qty.visibility=if ( mList!![position].getPODOrderCount()!=null && mList!![position].getPODOrderCount().toString().length>0 && mList!![position].getPODOrderCount()!!.toInt()>0) View.VISIBLE else View.GONE
                    // Makes the block visible. The estimated date starts out visible, and the
                    // "Returned" and "Refunded" branches hide it again.
                    Holder.inclusive_all.visibility=View.VISIBLE
                    Holder.ll_pod1.visibility = View.VISIBLE
                    Holder.txt_order_date.visibility = View.VISIBLE
                    // API 24 and above use the two-argument fromHtml with FROM_HTML_MODE_COMPACT;
                    // older versions use the one-argument form. Both branches build the same
                    // markup.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                        // The status chooses the color of its span and which extras show.
                        // "Processing" only sets the status text. "Returned" and "Refunded" show
                        // the tracking number and hide the estimated date. "Reshipped" and any
                        // other status show the tracking number, and show the track button only
                        // when trackLink is present.
                        if(mList!![position].getPODOrderStatus().toString() == "Processing") {
                            Holder.txt_order_status.setText(Html.fromHtml("<b>" + context.getString(R.string.l_order_status) + " :</b> <span style=\"color:#8e8e8e\">" + mList!![position].getPODOrderStatus() + "</span>", Html.FROM_HTML_MODE_COMPACT))
                        }else if(mList!![position].getPODOrderStatus().toString() == "Returned"){
                            Holder.txt_tracking_no.visibility = View.VISIBLE
                            Holder.txt_order_date.visibility = View.GONE
                            Holder.txt_order_status.setText(Html.fromHtml("<b>" + context.getString(R.string.l_order_status) + " :</b> <span style=\"color:#F44336\">" + mList!![position].getPODOrderStatus() + "</span>", Html.FROM_HTML_MODE_COMPACT))
                        }else if(mList!![position].getPODOrderStatus().toString() == "Reshipped"){
                            Holder.txt_tracking_no.visibility = View.VISIBLE
                            // The track button appears only when trackLink is non-null and its
                            // text is non-empty; otherwise it is set to GONE.
                            Holder.btn_track_order.visibility = if(mList!![position].getTrackLink() != null && mList!![position].getTrackLink().toString().length > 0) View.VISIBLE else View.GONE
                            Holder.txt_order_status.setText(Html.fromHtml("<b>" + context.getString(R.string.l_order_status) + " :</b> <span style=\"color:#008080\">" + mList!![position].getPODOrderStatus() + "</span>", Html.FROM_HTML_MODE_COMPACT))
                        }else if(mList!![position].getPODOrderStatus().toString() == "Refunded"){
                            Holder.txt_tracking_no.visibility = View.VISIBLE
                            Holder.txt_order_date.visibility = View.GONE
                            Holder.txt_order_status.setText(Html.fromHtml("<b>" + context.getString(R.string.l_order_status) + " :</b> <span style=\"color:#008080\">" + mList!![position].getPODOrderStatus() + "</span>", Html.FROM_HTML_MODE_COMPACT))
                        }else{
                            Holder.txt_tracking_no.visibility = View.VISIBLE
                            Holder.btn_track_order.visibility = if(mList!![position].getTrackLink() != null && mList!![position].getTrackLink().toString().length > 0) View.VISIBLE else View.GONE
                            Holder.txt_order_status.setText(Html.fromHtml("<b>" + context.getString(R.string.l_order_status) + " :</b> <span style=\"color:#008080\">" + mList!![position].getPODOrderStatus() + "</span>", Html.FROM_HTML_MODE_COMPACT))
                        }
                        // The label is bold and the value follows as plain text. String
                        // concatenation renders a null name as "null".
                        Holder.txt_order_name.setText(Html.fromHtml("<b>" + context.getString(R.string.l_name) + " :</b> " + mList!![position].getName(), Html.FROM_HTML_MODE_COMPACT))
                        // Produces "address, city - zip, state, country"; any null part shows up
                        // in the text as "null".
                        Holder.txt_order_address.setText(Html.fromHtml("<b>" + context.getString(R.string.l_address) + " :</b> " + mList!![position].getAddress() + ", " + mList!![position].getCityName() + " - " + mList!![position].getZIPCode() + ", " + mList!![position].getStateName() + ", " + mList!![position].getCountryName(), Html.FROM_HTML_MODE_COMPACT))
                        Holder.txt_order_mobile.setText(Html.fromHtml("<b>" + context.getString(R.string.l_phone_number) + " :</b> " + mList!![position].getMobile(), Html.FROM_HTML_MODE_COMPACT))
                        // The estimated delivery date goes through
                        // Utils.convertDateYMD_To_DMYWithTextMonth before it is placed after the
                        // bold label.
                        Holder.txt_order_date.setText(Html.fromHtml("<b>" + context.getString(R.string.msg_estimated_delivery_date) + " </b>" + Utils.convertDateYMD_To_DMYWithTextMonth(mList!![position].getEstimatedDeliveryDate().toString()), Html.FROM_HTML_MODE_COMPACT))
                        Holder.txt_tracking_no.setText(Html.fromHtml("<b>" + context.getString(R.string.l_tracking_number) + " </b>" + mList!![position].getTrackingNumber(), Html.FROM_HTML_MODE_COMPACT))
                    } else {

                        // The same status-to-view mapping as the branch above, rendered through
                        // the flagless fromHtml.
                        if (mList!![position].getPODOrderStatus().toString() == "Processing") {
                            Holder.txt_order_status.setText(Html.fromHtml("<b>" + context.getString(R.string.l_order_status) + " :</b> <span style=\"color:#8e8e8e\">" + mList!![position].getPODOrderStatus() + "</span>"))
                        } else if(mList!![position].getPODOrderStatus().toString() == "Returned"){
                            Holder.txt_tracking_no.visibility = View.VISIBLE
                            Holder.txt_order_date.visibility = View.GONE
                            Holder.txt_order_status.setText(Html.fromHtml("<b>" + context.getString(R.string.l_order_status) + " :</b> <span style=\"color:#F44336\">" + mList!![position].getPODOrderStatus() + "</span>"))
                        }else if(mList!![position].getPODOrderStatus().toString() == "Reshipped"){
                            Holder.txt_tracking_no.visibility = View.VISIBLE
                            Holder.btn_track_order.visibility = if(mList!![position].getTrackLink() != null && mList!![position].getTrackLink().toString().length > 0) View.VISIBLE else View.GONE
                            Holder.txt_order_status.setText(Html.fromHtml("<b>" + context.getString(R.string.l_order_status) + " :</b> <span style=\"color:#008080\">" + mList!![position].getPODOrderStatus() + "</span>"))
                        }else if(mList!![position].getPODOrderStatus().toString() == "Refunded"){
                            Holder.txt_tracking_no.visibility = View.VISIBLE
                            Holder.txt_order_date.visibility = View.GONE
                            Holder.txt_order_status.setText(Html.fromHtml("<b>" + context.getString(R.string.l_order_status) + " :</b> <span style=\"color:#008080\">" + mList!![position].getPODOrderStatus() + "</span>"))
                        }else{
                            Holder.txt_tracking_no.visibility = View.VISIBLE
                            Holder.btn_track_order.visibility = if(mList!![position].getTrackLink() != null && mList!![position].getTrackLink().toString().length > 0) View.VISIBLE else View.GONE
                            Holder.txt_order_status.setText(Html.fromHtml("<b>" + context.getString(R.string.l_order_status) + " :</b> <span style=\"color:#008080\">" + mList!![position].getPODOrderStatus() + "</span>"))
                        }
                        Holder.txt_order_name.setText(Html.fromHtml("<b>" + context.getString(R.string.l_name) + " :</b> " + mList!![position].getName()))
                        Holder.txt_order_address.setText(Html.fromHtml("<b>" + context.getString(R.string.l_address) + " :</b> " + mList!![position].getAddress() + ", " + mList!![position].getCityName() + " - " + mList!![position].getZIPCode() + ", " + mList!![position].getStateName() + ", " + mList!![position].getCountryName()))
                        Holder.txt_order_mobile.setText(Html.fromHtml("<b>" + context.getString(R.string.l_phone_number) + " :</b> " + mList!![position].getMobile()))
                        Holder.txt_order_date.setText(Html.fromHtml("<b>" + context.getString(R.string.msg_estimated_delivery_date) + " </b>" + Utils.convertDateYMD_To_DMYWithTextMonth(mList!![position].getEstimatedDeliveryDate().toString())))
                        Holder.txt_tracking_no.setText(Html.fromHtml("<b>" + context.getString(R.string.l_tracking_number) + " </b>" + mList!![position].getTrackingNumber()))

                    }
                }else{
                    // The "NA" status hides the track button, inclusive_all and ll_pod1, the same
                    // as an empty status does.
                    Holder.btn_track_order.visibility = View.GONE
                    Holder.inclusive_all.visibility = View.GONE
                    Holder.ll_pod1.visibility = View.GONE
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inserts one item at a time, so n items cause n separate insertion notifications rather than
     * one range update.
     */
    fun addAll(mcList: List<InvoiceData>) {
        for (mc in mcList) {
            add(mc)
        }
    }

    fun add(mc: InvoiceData) {
        mList!!.add(mc)
        // Notifies the index of the new last slot. For example, a list of 4 grows to 5 and
        // position 4 is reported as inserted.
        notifyItemInserted(mList!!.size - 1)
    }

    fun removeAll() {
        // Clears the old list before replacing it, so any other reference to that list also sees
        // it empty. notifyDataSetChanged is used because every row is gone at once.
        mList!!.clear()
        mList = ArrayList()
        notifyDataSetChanged()
    }

    /**
     * Fades the view between minAlpha and maxAlpha for duration milliseconds, after offset
     * milliseconds, repeating times times. With the defaults it fades in and out every 1200 ms
     * without end. As a member extension, it can be called only inside this adapter.
     */
    fun View.blink(
        times: Int = Animation.INFINITE,
        duration: Long = 1200L,
        offset: Long = 20L,
        minAlpha: Float = 0.0f,
        maxAlpha: Float = 1.0f,
        repeatMode: Int = Animation.REVERSE
    ) {
        startAnimation(AlphaAnimation(minAlpha, maxAlpha).also {
            it.duration = duration
            it.startOffset = offset
            it.repeatMode = repeatMode
            it.repeatCount = times
        })
    }
}
