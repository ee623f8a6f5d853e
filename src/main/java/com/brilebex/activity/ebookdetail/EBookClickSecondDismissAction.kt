package com.brilebex.activity.ebookdetail

import com.maxkeppeler.sheets.info.InfoSheet

/**
 * Sheet button callback that just closes its InfoSheet and does nothing else.
 */
public class EBookClickSecondDismissAction(private var sheet: InfoSheet) : Function0<Unit> {

    override fun invoke() {
        sheet.dismiss()
    }
}
