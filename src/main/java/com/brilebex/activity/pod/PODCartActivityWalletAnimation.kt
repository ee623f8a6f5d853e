/*
 * Points a Lottie animation request at the R.raw.earn_money2 resource; PODCartActivityWalletSetup
 * hands this object to setupAnimation.
 */
package com.brilebex.activity.pod

import com.maxkeppeler.sheets.lottie.LottieAnimationRequest
import com.brilebex.R

object PODCartActivityWalletAnimation : (LottieAnimationRequest) -> Unit {
    override fun invoke(animationRequest: LottieAnimationRequest) {
        animationRequest.setAnimation(R.raw.earn_money2)
    }
}
