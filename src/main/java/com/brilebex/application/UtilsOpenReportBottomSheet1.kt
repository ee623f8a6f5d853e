/*
 * Configures a Report sheet when invoked as a callback: it applies the report style from the
 * shared SheetStyle holder, switches the activity theme, and sets only a title.
 */
package com.brilebex.application

import android.app.Activity
import com.maxkeppeler.sheets.core.SheetStyle
import com.brilebex.ui.Report
import kotlin.jvm.internal.Ref

internal class UtilsOpenReportBottomSheet1(
    private val mActivity: Activity,
    private val sheetTheme: Int,
    private val title: String,
    private val sheetStyle: Ref.ObjectRef<SheetStyle>
) : Function1<Report, Unit> {
    override fun invoke(show: Report) {
        show.style(Utils.getSheetStyleListForReport(sheetStyle))
        mActivity.setTheme(sheetTheme)
        show.title(title)
    }
}
