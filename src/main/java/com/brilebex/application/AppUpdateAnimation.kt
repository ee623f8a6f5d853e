/*
 * Loads the animation resource id given at construction into a Lottie animation request.
 */
package com.brilebex.application

import com.maxkeppeler.sheets.lottie.LottieAnimationRequest

internal class AppUpdateAnimation(private val image: Int) : (LottieAnimationRequest) -> Unit {
    override fun invoke(animation: LottieAnimationRequest) {
        animation.setAnimation(image)
    }
}
