/*
 * Configures a LottieAnimation by handing PODCartActivityLowBalanceAnimation to setupAnimation,
 * which selects the raw animation resource.
 */
package com.brilebex.activity.pod

import com.maxkeppeler.sheets.lottie.LottieAnimation

object PODCartActivityLowBalanceSetup : (LottieAnimation) -> Unit {
    override fun invoke(animation: LottieAnimation) {
        animation.setupAnimation(PODCartActivityLowBalanceAnimation)
    }
}
