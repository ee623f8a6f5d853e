/*
 * Configures an InputSheet when it is invoked as a function with that sheet. It applies the given
 * style and theme, sets the title, close icon and cover animation, adds one checkbox keyed
 * "redeem", and attaches a text-style negative button and a normal-style positive button. The
 * negative handler is given the sheet itself, and the positive handler is given the
 * PODCartActivity, so what happens on either button is decided by those handlers, not here.
 */
package com.brilebex.activity.pod

import android.app.Activity
import com.maxkeppeler.sheets.core.ButtonStyle
import com.maxkeppeler.sheets.core.IconButton
import com.maxkeppeler.sheets.core.SheetStyle
import com.maxkeppeler.sheets.input.InputSheet
import com.maxkeppeler.sheets.input.type.InputCheckBox
import com.maxkeppeler.sheets.lottie.LottieAnimation
import com.maxkeppeler.sheets.lottie.withCoverLottieAnimation
import com.brilebex.R

internal class WalletBottomSheetAction(
    private val mActivity: Activity,
    private val sheetTheme: Int,
    private val popupTitle: String,
    private val closeNegativeButton: String,
    private val checkout: String,
    private val sheetStyle: SheetStyle,
    private val contentText: String,
    private val checkboxMessage: String,
    private val activity: PODCartActivity
) : (InputSheet) -> Unit {
    override fun invoke(sheet: InputSheet) {
        sheet.style(sheetStyle)
        // The theme is applied to mActivity as a whole, not to the sheet.
        mActivity.setTheme(sheetTheme)
        sheet.title(popupTitle)
        sheet.closeIconButton(IconButton(R.drawable.ic_close))
        // Taps outside the sheet do not dismiss it.
        sheet.cancelableOutside(false)
        sheet.withCoverLottieAnimation(LottieAnimation(PODCartActivityWalletSetup))
        // The checkbox value is stored under the key "redeem" in the sheet's inputs.
        sheet.with(
            InputCheckBox(
                "redeem",
                PODCartActivityWalletCheckbox(
                    contentText, checkboxMessage
                )
            )
        )
        sheet.negativeButtonStyle(ButtonStyle.TEXT)
        sheet.onNegative(
            closeNegativeButton,
            PODCartActivityWalletDismiss(sheet)
        )
        sheet.positiveButtonStyle(ButtonStyle.NORMAL)
        sheet.onPositive(
            checkout,
            PODCartActivityWalletResult(activity)
        )
    }

}
