/*
 * Configures a Lottie animation with the CheckoutAnimation singleton, which loads the cart_success
 * resource.
 */
package com.brilebex.application

import com.maxkeppeler.sheets.lottie.LottieAnimation

internal object CheckoutLottieSetup : (LottieAnimation) -> Unit {
    override fun invoke(lottieAnimation: LottieAnimation) {
        lottieAnimation.setupAnimation(CheckoutAnimation)
    }
}
