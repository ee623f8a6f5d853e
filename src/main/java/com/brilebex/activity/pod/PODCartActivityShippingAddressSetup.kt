/*
 * Configures a LottieAnimation by handing PODCartActivityShippingAddressSetup's animation object
 * to setupAnimation, which selects the resource.
 */
package com.brilebex.activity.pod

import com.maxkeppeler.sheets.lottie.LottieAnimation

object PODCartActivityShippingAddressSetup : (LottieAnimation) -> Unit {
    override fun invoke(animation: LottieAnimation) {
        animation.setupAnimation(PODCartActivityShippingAddressAnimation)
    }
}
