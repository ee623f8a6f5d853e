/*
 * Bottom-sheet dialog that takes a gift code and passes it to
 * AuthorMyAccountPresenter.RedeemGiftBook. A caller sets it up through build or show, which store
 * the context and activity and then run the configuration block. setText may be called in that
 * block, so the code is already in mgiftCode when onViewCreated later copies it into the field.
 * The redeem button checks the trimmed code, shows a message when it is empty or shorter than
 * twelve characters, and otherwise redeems and dismisses.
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
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.application.Utils
import com.brilebex.controller.account.AuthorMyAccountPresenter

class RedeemGift : Sheet() {

    var mContext: Context? = null
    var mActivity: AuthorMyAccountActivity? = null
    var gift_code: CustomEditText? = null
    var redeem_your_gift: AppCompatButton? = null
    var close_gift: AppCompatButton? = null
    /**
     * Kept here because the input field does not exist until onViewCreated runs, which reads this
     * value once.
     */
    var mgiftCode: String = ""
    var mType: Int = -1
    var mMainID: String = ""
    var mID: Int = -1

    override fun onCreateLayoutView(): View {
        return LayoutInflater.from(activity).inflate(R.layout.dialog_redeem_gift, null)
    }

    override val dialogTag: String get() {
        return "RedeemGift"
    }

    fun setText(data: String){
        mgiftCode = data
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        close_gift = view.findViewById<AppCompatButton>(R.id.close_gift)
        redeem_your_gift = view.findViewById<AppCompatButton>(R.id.redeem_your_gift)
        gift_code = view.findViewById<CustomEditText>(R.id.gift_code)
        gift_code?.setText(mgiftCode)

        // Hides the library's own button row, so the layout's close and redeem buttons take its
        // place.
        displayButtonsView(false)
        displayButtonPositive(false)
        displayCloseButton(true)

        close_gift?.setOnClickListener {
            dismiss()
        }
        redeem_your_gift?.setOnClickListener {
            // Length is measured after trim, so a code of only spaces counts as empty and gets the
            // empty-code message rather than the short-code one.
            if(gift_code?.text.toString().trim().length == 0){
                Utils.showMessage(mContext!!,
                    getString(R.string.e_gift_code)
                )
            }else if (gift_code?.text.toString().trim().length < 12) {
                Utils.showMessage(mContext!!,
                    getString(R.string.i_gift_code)
                )
            }
            else {
               // Needs mContext and mActivity; build() sets mActivity only when ctx is an
               // AuthorMyAccountActivity.
               var presenter = AuthorMyAccountPresenter(mContext!!, mActivity!!)
               // The untrimmed text is sent, so surrounding spaces reach the presenter even though
               // validation ignored them.
               presenter.RedeemGiftBook(Utils.getUserID(mContext!!), gift_code?.text.toString())
                dismiss()
            }
        }
    }

    fun build(ctx: Context, width: Int? = null, block: RedeemGift.() -> Unit): RedeemGift {
        mContext = ctx
        // The as? cast yields null instead of throwing when ctx is some other kind of Context.
        mActivity = ctx as? AuthorMyAccountActivity
        windowContext = ctx
        this.width = width
        block()
        return this
    }

    fun show(ctx: Context, mView: AuthorMyAccountActivity, width: Int? = null, block: RedeemGift.() -> Unit): RedeemGift {
        mActivity = mView
        mContext = ctx
        windowContext = ctx
        this.width = width
        block()
        // show() runs after block, so any setText call is already applied when the view is
        // created.
        show()
        return this
    }
}
