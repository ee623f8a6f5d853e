/*
 * Loads the raw cart_success animation into a Lottie request for the checkout sheet's cover.
 */
package com.brilebex.application

import com.maxkeppeler.sheets.lottie.LottieAnimationRequest
import com.brilebex.R

internal object CheckoutAnimation : (LottieAnimationRequest) -> Unit {
    override fun invoke(animation: LottieAnimationRequest) {
        animation.setAnimation(R.raw.cart_success)
    }
}
