/*
 * Configures a Lottie animation by handing it an AppUpdateAnimation built from the same resource
 * id.
 */
package com.brilebex.application

import com.maxkeppeler.sheets.lottie.LottieAnimation

internal class AppUpdateLottieSetup(private val image: Int) : (LottieAnimation) -> Unit {
    override fun invoke(lottieAnimation: LottieAnimation) {
        lottieAnimation.setupAnimation(AppUpdateAnimation(image))
    }
}
