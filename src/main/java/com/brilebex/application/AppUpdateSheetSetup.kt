/*
 * Builder callback that fills an AppUpdate sheet with the style list from Utils, an information
 * close icon, a title, a Lottie cover and body text. It also sets sheetTheme on the passed
 * activity itself, not only on the sheet. The image id travels through AppUpdateLottieSetup into
 * AppUpdateAnimation, so the cover shows whatever raw resource id the caller passes.
 */
package com.brilebex.application

import com.maxkeppeler.sheets.core.IconButton
import com.maxkeppeler.sheets.core.SheetStyle
import com.maxkeppeler.sheets.lottie.LottieAnimation
import com.maxkeppeler.sheets.lottie.withCoverLottieAnimation
import com.brilebex.R
import com.brilebex.activity.MainActivity
import com.brilebex.ui.AppUpdate
import kotlin.jvm.internal.Ref

internal class AppUpdateSheetSetup(
    private val activity: MainActivity,
    private val sheetTheme: Int,
    private val title: String,
    private val msg: String,
    private val sheetStyle: Ref.ObjectRef<SheetStyle>,
    private val image: Int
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
        appUpdate.withCoverLottieAnimation(
            lottieAnimation =
            LottieAnimation(AppUpdateLottieSetup(image))
        )
        appUpdate.setText(msg)
    }

}
