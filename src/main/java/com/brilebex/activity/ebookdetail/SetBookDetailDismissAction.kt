/*
 * Sheet button callback whose only effect is dismissing its InfoSheet.
 */
package com.brilebex.activity.ebookdetail

import com.maxkeppeler.sheets.info.InfoSheet

public class SetBookDetailDismissAction(private var sheet: InfoSheet) : Function0<Unit> {

    override fun invoke() {
        sheet.dismiss()
    }
}
