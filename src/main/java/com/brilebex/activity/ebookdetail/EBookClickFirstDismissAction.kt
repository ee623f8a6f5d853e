package com.brilebex.activity.ebookdetail

import com.maxkeppeler.sheets.info.InfoSheet

/**
 * Sheet button callback that only dismisses the InfoSheet it was given.
 */
public class EBookClickFirstDismissAction(private var sheet: InfoSheet) : Function0<Unit> {

    override fun invoke() {
        sheet.dismiss()
    }
}
