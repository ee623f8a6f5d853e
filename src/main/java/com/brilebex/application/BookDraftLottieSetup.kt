/*
 * Configures a Lottie animation with the BookDraftAnimation singleton, which loads the no_data
 * resource.
 */
package com.brilebex.application

import com.maxkeppeler.sheets.lottie.LottieAnimation

internal object BookDraftLottieSetup : (LottieAnimation) -> Unit {
    override fun invoke(lottieAnimation: LottieAnimation) {
        lottieAnimation.setupAnimation(BookDraftAnimation)
    }
}
