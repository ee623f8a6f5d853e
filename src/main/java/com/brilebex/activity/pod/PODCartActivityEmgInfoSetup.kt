/*
 * Configures a LottieAnimation by handing PODCartActivityEmgInfoAnimation to setupAnimation, which
 * selects the raw animation resource.
 */
package com.brilebex.activity.pod

import com.maxkeppeler.sheets.lottie.LottieAnimation

object PODCartActivityEmgInfoSetup : (LottieAnimation) -> Unit {
    override fun invoke(animation: LottieAnimation) {
        animation.setupAnimation(PODCartActivityEmgInfoAnimation)
    }
}
