/*
 * Bottom sheet showing a royalty amount, a cart amount, a remaining balance and a low-balance
 * panel, with taps outside it disabled. Both build and show set the window context and width and
 * run the caller's block, and show then displays the sheet. The views are looked up only in
 * onViewCreated, which comes after the block, so a block that touches these fields still finds
 * them null. The checkout button just dismisses the sheet.
 */
package com.brilebex.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.maxkeppeler.sheets.core.IconButton
import com.maxkeppeler.sheets.core.Sheet
import com.brilebex.R
import com.brilebex.activity.MainActivity
import com.brilebex.activity.MyCartActivity
import com.brilebex.activity.pod.PODCartActivity

class RoyaltySheet : Sheet() {

    var btn_checkout: AppCompatButton? = null
    var txt_royalty_amt: TextView? = null
    var txt_cart_amt: TextView? = null
    var txt_after_balance: TextView? = null
    var ll_low_balance: LinearLayout? = null
    var mActivity: MainActivity? = null

    override fun onCreateLayoutView(): View {
        return LayoutInflater.from(activity).inflate(R.layout.popup_royalty_sheet, null)
    }

    override val dialogTag: String get() {
        return "RoyaltySheet"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        txt_royalty_amt = view.findViewById<TextView>(R.id.txt_royalty_amt)
        txt_cart_amt = view.findViewById<TextView>(R.id.txt_cart_amt)
        txt_after_balance = view.findViewById<TextView>(R.id.txt_after_balance)
        btn_checkout = view.findViewById<AppCompatButton>(R.id.btn_checkout)
        ll_low_balance = view.findViewById<LinearLayout>(R.id.ll_low_balance)

        // Hides the library's positive and negative button row, so btn_checkout from the layout
        // stands in for it.
        displayButtonsView(false)
        displayButtonPositive(false)

        displayCloseButton(true)
        closeIconButton(IconButton(R.drawable.ic_close))
        // Taps outside the sheet do not close it, which leaves the close icon and the checkout
        // button to dismiss it.
        cancelableOutside(false)
        btn_checkout?.setOnClickListener { dismiss() }

        setButtonPositiveListener {

        }

    }

    /**
     * Applies the window context, width and block without displaying the sheet, and returns this
     * so the caller can show it later.
     */
    fun build(ctx: Context, width: Int? = null, block: RoyaltySheet.() -> Unit): RoyaltySheet {
        windowContext = ctx
        this.width = width
        block()
        return this
    }

    fun show(ctx: Context, mView: MyCartActivity, mView1: PODCartActivity, width: Int? = null, block: RoyaltySheet.() -> Unit): RoyaltySheet {
        windowContext = ctx
        this.width = width
        block()
        show()
        return this
    }

}
