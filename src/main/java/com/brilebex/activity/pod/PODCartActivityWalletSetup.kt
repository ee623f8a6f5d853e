/*
 * Configures a LottieAnimation by handing PODCartActivityWalletAnimation to setupAnimation, which
 * selects the raw animation resource.
 */
package com.brilebex.activity.pod

import com.maxkeppeler.sheets.lottie.LottieAnimation

object PODCartActivityWalletSetup : (LottieAnimation) -> Unit {
    override fun invoke(animation: LottieAnimation) {
        animation.setupAnimation(PODCartActivityWalletAnimation)
    }
}
