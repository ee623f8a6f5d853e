/*
 * Configures an EditComment sheet when invoked as a one-argument callback: it applies the style
 * built from the shared SheetStyle holder, switches the activity theme, then fills in title and
 * text.
 */
package com.brilebex.application

import android.app.Activity
import com.maxkeppeler.sheets.core.SheetStyle
import com.brilebex.ui.EditComment
import kotlin.jvm.internal.Ref

internal class UtilsOpenEditCommentBottomSheet1(
    private val mActivity: Activity,
    private val sheetTheme: Int,
    private val title: String,
    private val msg: String,
    private val sheetStyle: Ref.ObjectRef<SheetStyle>
) : Function1<EditComment, Unit> {
    override fun invoke(show: EditComment) {
        show.style(Utils.getSheetStyleListForEditComment(sheetStyle))
        // The whole Ref holder is handed to the style helper rather than its current element, and
        // the theme is switched before the title and text are set.
        mActivity.setTheme(sheetTheme)
        show.title(title)
        show.setText(msg)
    }
}
