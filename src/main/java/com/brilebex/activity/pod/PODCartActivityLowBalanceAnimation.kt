/*
 * Points a Lottie animation request at the R.raw.empty_royalty2 resource;
 * PODCartActivityLowBalanceSetup hands this object to setupAnimation.
 */
package com.brilebex.activity.pod

import com.maxkeppeler.sheets.lottie.LottieAnimationRequest
import com.brilebex.R

object PODCartActivityLowBalanceAnimation : (LottieAnimationRequest) -> Unit {
    override fun invoke(animationRequest: LottieAnimationRequest) {
        animationRequest.setAnimation(R.raw.empty_royalty2)
    }
}
