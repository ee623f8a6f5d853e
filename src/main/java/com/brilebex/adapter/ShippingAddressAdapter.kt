/*
 * Shows saved shipping addresses in a RecyclerView on the POD cart screen and lets the user pick,
 * edit or delete one. The choice lives in each AddressData's selected flag. A row tap goes to
 * refreshData, which marks one item and stores its serial number as the default address in
 * Session. It then asks the cart presenter to recompute shipping and rebinds every row. removeItem
 * keeps the flag and the Session default in step after a deletion, and the two selected*
 * properties read the current choice back for the screen.
 */
package com.brilebex.adapter

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.brilebex.R
import com.brilebex.activity.address.ShippingAddressActivity
import com.brilebex.activity.pod.PODCartActivity
import com.brilebex.application.Session
import com.brilebex.pojo.AddressData
import com.brilebex.presenter.pod.PODCartPresenter

import java.util.ArrayList

/**
 * mList is changed in place by refreshData and removeItem. mView supplies the cart quantity, the
 * country flag, the confirmation dialog and the empty-state animation.
 */
class ShippingAddressAdapter(val context: Context,val mList: ArrayList<AddressData>, val mView: PODCartActivity): RecyclerView.Adapter<ShippingAddressAdapter.ViewHolder>() {

    var lastPosition = -1

    /**
     * Each child view is looked up once, when the holder is built, rather than on every bind.
     */
    class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
        val txt_name_pod = itemView.findViewById<TextView>(R.id.txt_name_pod)
        val txt_address_pod = itemView.findViewById<TextView>(R.id.txt_address_pod)
        val txt_mobile_pod = itemView.findViewById<TextView>(R.id.txt_mobile_pod)
        val rb_select_address = itemView.findViewById<RadioButton>(R.id.rb_select_address)
        val txt_edit_pod = itemView.findViewById<ImageView>(R.id.txt_edit_pod)
        val txt_delete_pod = itemView.findViewById<ImageView>(R.id.txt_delete_pod)
        val img_select = itemView.findViewById<ImageView>(R.id.img_select)
        val ll_default = itemView.findViewById<LinearLayout>(R.id.ll_default)
        val cv_m = itemView.findViewById<MaterialCardView>(R.id.cv_m)
        val ll_address_content = itemView.findViewById<LinearLayout>(R.id.ll_address_content)
        val ll_select_address = itemView.findViewById<LinearLayout>(R.id.ll_select_address)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching to the RecyclerView.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_address_manage,parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = mList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {

            // API 24 and up takes the flagged fromHtml overload; older versions use the
            // single-argument form. Both render the label in bold followed by the raw field text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.txt_name_pod.setText(
                    Html.fromHtml(
                        "<b>" + context.getString(R.string.l_name) + " :</b> " + mList[position].getName(),
                        Html.FROM_HTML_MODE_COMPACT
                    )
                )
                // The address line joins address, city, ZIP, state and country; with city "Pune"
                // and ZIP "411001" the middle reads "Pune - 411001".
                holder.txt_address_pod.setText(
                    Html.fromHtml(
                        "<b>" + context.getString(R.string.l_address) + " :</b> " + mList[position].getAddress() + ", " + mList[position].getCityName() + " - " + mList[position].getZIPCode() + ", " + mList[position].getStateName() + ", " + mList[position].getCountryName(),
                        Html.FROM_HTML_MODE_COMPACT
                    )
                )
                holder.txt_mobile_pod.setText(
                    Html.fromHtml(
                        "<b>" + context.getString(R.string.l_phone_number) + " :</b> " + mList[position].getMobile(),
                        Html.FROM_HTML_MODE_COMPACT
                    )
                )
            }else{
                holder.txt_name_pod.setText(
                    Html.fromHtml(
                        "<b>" + context.getString(R.string.l_name) + " :</b> " + mList[position].getName())
                )
                holder.txt_address_pod.setText(
                    Html.fromHtml(
                        "<b>" + context.getString(R.string.l_address) + " :</b> " + mList[position].getAddress() + ", " + mList[position].getCityName() + " - " + mList[position].getZIPCode() + ", " + mList[position].getStateName() + ", " + mList[position].getCountryName()
                    )
                )
                holder.txt_mobile_pod.setText(
                    Html.fromHtml(
                        "<b>" + context.getString(R.string.l_phone_number) + " :</b> " + mList[position].getMobile()
                    )
                )
            }

            // The row position is kept in the tag so the click listeners can find their item
            holder.ll_address_content.tag = position
            holder.ll_select_address.tag = position

            // getSelected can be null, and null counts as not selected.
            if (mList[position].getSelected() != null && mList[position].getSelected() == true) {
                // getColor with a theme argument exists only from API 23, so on older devices the
                // card background is not changed here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.cv_m.setCardBackgroundColor(context.getResources().getColor(R.color.colorAddress, null));
                }
                holder.ll_default.visibility = View.VISIBLE
                holder.ll_select_address.visibility = View.GONE
                holder.img_select.visibility = View.VISIBLE
            }else{
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.cv_m.setCardBackgroundColor(context.getResources().getColor(R.color.white, null));
                }
                holder.ll_select_address.visibility = View.VISIBLE
                holder.ll_default.visibility = View.GONE
                holder.img_select.visibility = View.GONE
            }

            holder.ll_address_content.setOnClickListener{
                // The position comes from the tag set during bind, not from the captured
                // parameter.
                val position = it.tag.toString().toInt()
                // Tapping an already selected row does nothing, so shipping is not recalculated
                // for the same address.
                if(mList[position].getSelected() != null && mList[position].getSelected() == true){

                }else{
                    refreshData(position)
                }
            }

            holder.ll_select_address.setOnClickListener{
                val position = it.tag.toString().toInt()
                if(mList[position].getSelected() != null && mList[position].getSelected() == true){

                }else{
                    refreshData(position)
                }
            }

            holder.txt_edit_pod.setOnClickListener {
                // The address is sent to the edit screen as a Gson JSON string together with the
                // current country flag.
                mView.startActivity(Intent(context, ShippingAddressActivity::class.java)
                    .putExtra("CountryFlag",mView.isCountryFlag)
                    .putExtra("Address", Gson().toJson(mList[position])))
            }

            holder.txt_delete_pod.setOnClickListener {
                // The serial number and row position go to the cart screen's confirmation; the
                // item stays in the list here.
                mView.confirmation(mList[position].getAddressSrNo().toString(),position)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Exactly one item ends up selected. For example, with three items and position 1, item 1 is
     * set true and items 0 and 2 are set false.
     */
    fun refreshData(position: Int){
        for ((i) in mList.indices.withIndex()){
            if (i == position){
                mList[i].setSelected(true)
                Session.setDefaultAddressID(context, mList[i].getAddressSrNo().toString())
                // Shipping is recalculated only when the cart quantity string is non-empty. The
                // presenter reads the address ID back from Session, which was just set to this
                // item's serial number.
                if (mView.isCartQty.length > 0){
                    PODCartPresenter(context,mView).CalculateShippingCharges(Session.getDefaultAddressID(context).toString(),mView.isCartQty)
                }
            }else{
                mList[i].setSelected(false)
            }
        }
        // A full rebind is needed because the previously selected row must also switch its colour
        // and radio visibility.
        notifyDataSetChanged()
    }


    /**
     * Returns an empty string when the list is empty or nothing is selected. If several items are
     * flagged, the last one in list order wins.
     */
    val selectedAddressId: String get() {
        var addressId = ""
        if (mList.size > 0){
            for ((i) in mList.indices.withIndex()){
                if (mList[i].getSelected() != null && mList[i].getSelected() == true){
                    addressId = mList[i].getAddressSrNo().toString()
                }
            }
        }
        return addressId
    }

    /**
     * Builds a plain-text, three-line summary of the selected address, each line ending in a
     * newline. It is empty when no item is selected.
     */
    val selectedAddress: String get() {
        var selectedAddress = ""
        if (mList.size > 0){
            for ((i) in mList.indices.withIndex()){
                if (mList[i].getSelected() != null && mList[i].getSelected() == true){
                    selectedAddress = context.getString(R.string.l_name) + " : " + mList[i].getName() + "\n" + context.getString(R.string.l_address) + " : " + mList[i].getAddress() + "," + mList[i].getCityName() + " - " + mList[i].getZIPCode() + ", " + mList[i].getStateName() + ", " + mList[i].getCountryName() + "\n" + context.getString(R.string.l_phone_number) + " : " + mList[i].getMobile() + "\n"
                }
            }
        }
        return selectedAddress
    }


    fun removeItem(position: Int){
        var isSelectedFlag = false
        // The position must be valid for the current list. An out-of-range index throws here,
        // before any Session update.
        mList.removeAt(position)
        if (mList.size > 0){
            mView.findViewById<LottieAnimationView>(R.id.no_address_animation).visibility = View.GONE
            for ((i) in mList.indices.withIndex()){
                // The default is re-stored from whichever item is still selected, because removal
                // may have shifted positions.
                if (mList[i].getSelected()!= null && mList[i].getSelected() == true){
                    mList[i].setSelected(true)
                    Session.setDefaultAddressID(context,mList[i].getAddressSrNo().toString())
                    isSelectedFlag = true
                }
            }
            // No address is selected any more, so the first one becomes the default
            if (!isSelectedFlag){
                mList[0].setSelected(true)
                Session.setDefaultAddressID(context,mList[0].getAddressSrNo().toString())
            }
        }else{
            // With no addresses left, the empty animation is shown, the default ID is stored as
            // "0" and the cart total is recalculated with 0.0.
            mView.findViewById<LottieAnimationView>(R.id.no_address_animation).visibility = View.VISIBLE
            Session.setDefaultAddressID(context,"0")
            mView.calculateTotalCart(0.0)
        }
        notifyDataSetChanged()
    }

    // Every row gets its own view type, so views are not recycled between rows
    override fun getItemViewType(position: Int): Int {
        // Returning the position makes every index a separate view type.
        return position
    }
}
