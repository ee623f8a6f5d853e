package com.brilebex.activity.audio

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.maxkeppeler.sheets.info.InfoSheet

internal class ExplainSettings(
    private val sheet: InfoSheet
) : () -> Unit{
    override fun invoke() {
        sheet.dismiss()
        // Opens the system details page for package com.brilebex, where the user can change its
        // permissions.
        sheet.startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:com.brilebex")
            )
        )
    }
}
