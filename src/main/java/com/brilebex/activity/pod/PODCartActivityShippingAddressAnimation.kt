package com.brilebex.activity.pod

import com.maxkeppeler.sheets.lottie.LottieAnimationRequest
import com.brilebex.R

/**
 * Points a Lottie animation request at the R.raw.address_detail resource;
 * PODCartActivityShippingAddressSetup hands this object to setupAnimation.
 */
object PODCartActivityShippingAddressAnimation : (LottieAnimationRequest) -> Unit {
    override fun invoke(animationRequest: LottieAnimationRequest) {
        animationRequest.setAnimation(R.raw.address_detail)
    }
}
