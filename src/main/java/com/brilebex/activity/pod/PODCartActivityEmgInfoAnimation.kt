/*
 * Points a Lottie animation request at the R.raw.annoucment resource; PODCartActivityEmgInfoSetup
 * hands this object to setupAnimation.
 */
package com.brilebex.activity.pod

import com.maxkeppeler.sheets.lottie.LottieAnimationRequest
import com.brilebex.R

object PODCartActivityEmgInfoAnimation : (LottieAnimationRequest) -> Unit {
    override fun invoke(animationRequest: LottieAnimationRequest) {
        animationRequest.setAnimation(R.raw.annoucment)
    }
}
