/*
 * Builds the low-balance InfoSheet from constructor values: style, theme, title, content text, a
 * close icon and a cover Lottie animation, then two buttons. The text-styled negative button
 * dismisses the sheet through PODCartActivityLowBalanceDismiss, while the normal positive button
 * runs PODCartActivityLowBalanceCheckout, which continues to payment with goToPayment(false).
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

class PODCartActivityLowBalanceSheet(private val activity: Activity, private val sheetTheme: Int, private val popupTitle: String, private val contentText: String, private val closeNegativeButton: String, private val checkout: String, private val sheetStyle: SheetStyle, private val cartActivity: PODCartActivity): (InfoSheet) -> Unit {
    override fun invoke(sheet: InfoSheet) {
        sheet.style(sheetStyle)
        // The theme is applied to the hosting activity rather than the sheet, so it changes that
        // activity's theme as well.
        activity.setTheme(sheetTheme)
        sheet.title(popupTitle)
        sheet.content(contentText)
        // Taps outside the sheet do not close it, so the user has to pick a button or the close
        // icon.
        sheet.cancelableOutside(false)
        sheet.closeIconButton(IconButton(R.drawable.ic_close))
        sheet.withCoverLottieAnimation(LottieAnimation(PODCartActivityLowBalanceSetup))
        sheet.displayButtons(true)
        sheet.negativeButtonStyle(ButtonStyle.TEXT)
        sheet.onNegative(closeNegativeButton, PODCartActivityLowBalanceDismiss(sheet))
        sheet.positiveButtonStyle(ButtonStyle.NORMAL)
        sheet.onPositive(checkout, PODCartActivityLowBalanceCheckout(cartActivity))
    }
}
