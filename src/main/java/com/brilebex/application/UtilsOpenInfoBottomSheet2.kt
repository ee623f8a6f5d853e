/*
 * Sets up the same info-style CustomSheet as the Lottie variant, with the same style, theme,
 * information close icon, title and text, but without a cover animation.
 */
package com.brilebex.application

import android.app.Activity
import com.maxkeppeler.sheets.core.IconButton
import com.maxkeppeler.sheets.core.SheetStyle
import com.brilebex.R
import com.brilebex.ui.CustomSheet
import kotlin.jvm.internal.Ref

internal class UtilsOpenInfoBottomSheet2(
    private val mActivity: Activity,
    private val sheetTheme: Int,
    private val title: String,
    private val msg: String,
    private val sheetStyle: Ref.ObjectRef<SheetStyle>
) : Function1<CustomSheet, Unit> {
    override fun invoke(show: CustomSheet) {
        show.style(Utils.getSheetStyleListForInfo(sheetStyle))
        mActivity.setTheme(sheetTheme)
        // The close button is replaced by an information icon, so both info sheets share the same
        // header look.
        show.closeIconButton(IconButton(R.drawable.ic_information))

        show.title(title)
        show.setText(msg)
    }
}
