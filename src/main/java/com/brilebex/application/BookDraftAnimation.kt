/*
 * Loads the raw no_data animation into a Lottie request, used as the book-draft sheet's cover.
 */
package com.brilebex.application

import com.maxkeppeler.sheets.lottie.LottieAnimationRequest
import com.brilebex.R

internal object BookDraftAnimation : (LottieAnimationRequest) -> Unit {
    override fun invoke(animation: LottieAnimationRequest) {
        animation.setAnimation(R.raw.no_data)
    }
}
