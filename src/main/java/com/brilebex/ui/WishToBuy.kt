/*
 * Bottom sheet form where a visitor enters a name, email, phone and optional message to say they
 * wish to buy a gallery item. show stores the gallery activity and context, runs the configuration
 * block and displays the sheet. Submitting needs that activity, because it builds a
 * GalleryDetailsPresenter from it and reads its itemSrNo. Name, email and phone are checked in
 * that order for blank trimmed text, and the first blank one shows a message. When all three are
 * filled, the details go to SendWishToBuy and the sheet closes.
 */
package com.brilebex.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatButton

import com.libizo.CustomEditText
import com.maxkeppeler.sheets.core.Sheet
import com.brilebex.R
import com.brilebex.activity.g_c_GalleryDetailsActivity
import com.brilebex.application.Utils
import com.brilebex.presenter.GalleryDetailsPresenter

class WishToBuy : Sheet() {

    var mContext: Context? = null
    var mActivity: g_c_GalleryDetailsActivity? = null
    var person_name: CustomEditText? = null
    var person_email: CustomEditText? = null
    var person_mobile: CustomEditText? = null
    var person_message: CustomEditText? = null
    var btn_cancel_popup: AppCompatButton? = null
    var btn_submit_popup: AppCompatButton? = null
    var msg: String = ""

    override fun onCreateLayoutView(): View {
        return LayoutInflater.from(activity).inflate(R.layout.dialog_buy_painting, null)
    }

    override val dialogTag: String get() {
        return "WishToBuy"
    }

    fun setText(data: String){
        msg = data
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btn_cancel_popup = view.findViewById<AppCompatButton>(R.id.btn_cancel_popup)
        btn_submit_popup = view.findViewById<AppCompatButton>(R.id.btn_submit_popup)
        person_name = view.findViewById<CustomEditText>(R.id.person_name)
        person_email = view.findViewById<CustomEditText>(R.id.person_email)
        person_mobile = view.findViewById<CustomEditText>(R.id.person_mobile)
        person_message = view.findViewById<CustomEditText>(R.id.person_message)

        displayButtonsView(false)
        displayButtonPositive(false)
        displayCloseButton(true)

        btn_cancel_popup?.setOnClickListener {
            dismiss()

        }

        btn_submit_popup?.setOnClickListener {

            // The checks stop at the first blank field, so with both name and email empty only the
            // name message appears.
            if(person_name?.text.toString().trim().length == 0){
                Utils.showMessage(mContext!!,
                    getString(R.string.e_buyer_name)
                )
            }
            else if(person_email?.text.toString().trim().length == 0){
                Utils.showMessage(mContext!!,
                    getString(R.string.e_email)
                )
            }
            else if(person_mobile?.text.toString().trim().length == 0){
                Utils.showMessage(mContext!!,
                    getString(R.string.e_phone_numer)
                )
            }
            else {
                // The same activity is passed for both constructor parameters.
                var presenter = GalleryDetailsPresenter(mActivity!!, mActivity!!)
                // Values are sent as typed, without trimming; only the validation used trimmed
                // copies.
                presenter.SendWishToBuy(mActivity!!.itemSrNo,
                    person_name?.text.toString(),
                    person_email?.text.toString(),
                    person_mobile?.text.toString(),
                    person_message?.text.toString()
                )
                dismiss()
            }

        }
    }

    fun build(ctx: Context, width: Int? = null, block: WishToBuy.() -> Unit): WishToBuy {
        windowContext = ctx
        this.width = width
        block()
        return this
    }

    /**
     * mActivity and mContext are set before block and show(), so the submit listener can
     * dereference them later.
     */
    fun show(ctx: Context, mView: g_c_GalleryDetailsActivity, width: Int? = null, block: WishToBuy.() -> Unit): WishToBuy {
        mActivity = mView
        mContext = ctx
        windowContext = ctx
        this.width = width
        block()
        show()
        return this
    }

}
