/*
 * Configures an info-style CustomSheet when invoked as a callback. It applies the info style from
 * the shared SheetStyle holder and sets the activity theme. It then sets an information close
 * icon, the title, a Lottie cover animation and the message text.
 */
package com.brilebex.application

import android.app.Activity
import com.maxkeppeler.sheets.core.IconButton
import com.maxkeppeler.sheets.core.SheetStyle
import com.maxkeppeler.sheets.lottie.LottieAnimation
import com.maxkeppeler.sheets.lottie.withCoverLottieAnimation
import com.brilebex.R
import com.brilebex.ui.CustomSheet
import kotlin.jvm.internal.Ref

internal class UtilsOpenInfoBottomSheet1(
    private val mActivity: Activity,
    private val sheetTheme: Int,
    private val title: String,
    private val msg: String,
    private val sheetStyle: Ref.ObjectRef<SheetStyle>,
    private val image: Int

) : Function1<CustomSheet, Unit> {
    override fun invoke(show: CustomSheet) {
        show.style(Utils.getSheetStyleListForInfo(sheetStyle))
        mActivity.setTheme(sheetTheme)
        show.closeIconButton(IconButton(R.drawable.ic_information))

        show.title(title)
        // image is given to setAnimation inside setupAnimation, so it names an animation resource
        // for the cover.
        show.withCoverLottieAnimation(
            LottieAnimation {
                setupAnimation {
                    setAnimation(image)
                }

            }
        )
        show.setText(msg)
    }


}
