/*
 * Builder callback that turns an InfoSheet into the book-draft sheet: the style list from Utils,
 * the theme set on the activity, title, message, a no_data Lottie cover and two buttons. The back
 * button runs BookDraftDismissAction, which closes the sheet and finishes the activity. The ok
 * button runs BookDraftOkAction, which stores the draft flag and restarts MainActivity.
 */
package com.brilebex.application

import android.app.Activity
import android.content.Context
import com.maxkeppeler.sheets.core.SheetStyle
import com.maxkeppeler.sheets.info.InfoSheet
import com.maxkeppeler.sheets.lottie.LottieAnimation
import com.maxkeppeler.sheets.lottie.withCoverLottieAnimation
import kotlin.jvm.internal.Ref

internal class BookDraftSheetSetup(
    private val activity: Activity,
    private val sheetTheme: Int,
    private val title: String,
    private val msg: String,
    private val back: String,
    private val ok: String,
    private val sheetStyle: Ref.ObjectRef<SheetStyle>,
    private val context: Context
) : (InfoSheet) -> Unit {
    override fun invoke(infoSheet: InfoSheet) {
        infoSheet.style(
            Utils.bookDraftSheetStyleList(
                sheetStyle
            )
        )
        activity.setTheme(sheetTheme)
        infoSheet.title(title)
        infoSheet.content(msg)
        // Taps outside the sheet do not close it, so the two buttons are the way out.
        infoSheet.cancelableOutside(false)
        infoSheet.withCoverLottieAnimation(
            lottieAnimation =
            LottieAnimation(BookDraftLottieSetup)
        )
        infoSheet.displayButtons(true)
        infoSheet.onNegative(back, BookDraftDismissAction(infoSheet, activity))
        infoSheet.onPositive(ok, BookDraftOkAction(infoSheet, context,activity))
    }

}
