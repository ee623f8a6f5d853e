package com.brilebex.activity.ebookdetail

import com.maxkeppeler.sheets.info.InfoSheet

/**
 * Sheet button callback that only dismisses the InfoSheet passed in.
 */
public class EBookClickThirdDismissAction(private var sheet: InfoSheet) : Function0<Unit> {

    override fun invoke() {
        sheet.dismiss()
    }
}
