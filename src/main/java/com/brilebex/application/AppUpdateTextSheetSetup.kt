/*
 * Fills an AppUpdate sheet like AppUpdateSheetSetup, with no cover animation: the style list from
 * Utils, the theme set on the passed activity, an information close icon, the title and the body
 * text.
 */
package com.brilebex.application

import com.maxkeppeler.sheets.core.IconButton
import com.maxkeppeler.sheets.core.SheetStyle
import com.brilebex.R
import com.brilebex.activity.MainActivity
import com.brilebex.ui.AppUpdate
import kotlin.jvm.internal.Ref

internal class AppUpdateTextSheetSetup(
    private val activity: MainActivity,
    private val sheetTheme: Int,
    private val title: String,
    private val msg: String,
    private val sheetStyle: Ref.ObjectRef<SheetStyle>
) : (AppUpdate) -> Unit {
    override fun invoke(appUpdate: AppUpdate) {
        appUpdate.style(Utils.appUpdateSheetStyleList(sheetStyle))
        activity.setTheme(sheetTheme)
        appUpdate.closeIconButton(
            IconButton(
                R.drawable.ic_information
            )
        )
        appUpdate.title(title)
        appUpdate.setText(msg)
    }

}
