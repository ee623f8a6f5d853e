/*
 * Builds the shipping-address InfoSheet from constructor values: style, theme, title, close icon
 * and cover Lottie animation, with no content text. The negative button runs
 * PODCartActivityShippingAddressCancel, which dismisses the sheet and calls enableChekoutButton on
 * the cart. The positive button runs PODCartActivityShippingAddressCheckout, which dismisses the
 * sheet and then calls checkout.
 */
package com.brilebex.activity.pod

import android.app.Activity

import com.maxkeppeler.sheets.core.ButtonStyle
import com.maxkeppeler.sheets.core.IconButton
import com.maxkeppeler.sheets.core.SheetStyle
import com.maxkeppeler.sheets.info.InfoSheet
import com.maxkeppeler.sheets.lottie.LottieAnimation
import com.maxkeppeler.sheets.lottie.withCoverLottieAnimation
import com.brilebex.R

class PODCartActivityShippingAddressSheet(private val activity: Activity, private val sheetTheme: Int, private val popupTitle: String, private val closeNegativeButton: String, private val checkout: String, private val sheetStyle: SheetStyle, private val cartActivity: PODCartActivity): (InfoSheet) -> Unit {
    override fun invoke(sheet: InfoSheet) {
        sheet.style(sheetStyle)
        // Sets the theme on the hosting activity, not the sheet, so the activity's theme changes
        // too.
        activity.setTheme(sheetTheme)
        sheet.title(popupTitle)
        sheet.closeIconButton(IconButton(R.drawable.ic_close))
        // Outside taps are ignored, so the user must choose a button or the close icon.
        sheet.cancelableOutside(false)
        sheet.withCoverLottieAnimation(LottieAnimation(PODCartActivityShippingAddressSetup))
        sheet.displayButtons(true)
        sheet.negativeButtonStyle(ButtonStyle.TEXT)
        sheet.onNegative(closeNegativeButton, PODCartActivityShippingAddressCancel(sheet, cartActivity))
        sheet.positiveButtonStyle(ButtonStyle.NORMAL)
        sheet.onPositive(checkout, PODCartActivityShippingAddressCheckout(sheet, cartActivity))
    }
}
