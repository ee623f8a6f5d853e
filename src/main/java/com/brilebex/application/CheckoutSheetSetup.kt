/*
 * Builder callback that turns an InfoSheet into the checkout sheet: a fixed style list from Utils,
 * the theme set on the activity, title, message, a cart_success Lottie cover and two buttons. The
 * checkout button opens MyCartActivity, and what the continue button does depends on
 * isFromDashboard.
 */
package com.brilebex.application

import android.app.Activity
import com.maxkeppeler.sheets.info.InfoSheet
import com.maxkeppeler.sheets.lottie.LottieAnimation
import com.maxkeppeler.sheets.lottie.withCoverLottieAnimation

internal class CheckoutSheetSetup(
    private val activity: Activity,
    private val sheetTheme: Int,
    private val title: String,
    private val msg: String,
    private val continuePurchase: String,
    private val checkout: String,
    private val isFromDashboard: Boolean
) : (InfoSheet) -> Unit {
    override fun invoke(infoSheet: InfoSheet) {
        infoSheet.style(Utils.checkoutSheetStyleList())
        activity.setTheme(sheetTheme)
        infoSheet.title(title)
        infoSheet.content(msg)
        infoSheet.withCoverLottieAnimation(
            lottieAnimation =
            LottieAnimation(CheckoutLottieSetup)
        )
        infoSheet.displayButtons(true)
        // When isFromDashboard is true the sheet is dismissed; when it is false the activity
        // finishes.
        infoSheet.onNegative(
            continuePurchase, CheckoutNegativeAction(
                isFromDashboard, infoSheet, activity
            )
        )
        infoSheet.onPositive(checkout, CheckoutPositiveAction(activity))
    }

}
