/*
 * Points a Lottie animation request at the raw recent_read resource; a stateless singleton that
 * ReadeBooksRecentAnimation passes to setupAnimation.
 */
package com.brilebex.activity.read

import com.maxkeppeler.sheets.lottie.LottieAnimationRequest
import com.brilebex.R

object ReadeBooksRecentAnimationSetup : (LottieAnimationRequest) -> Unit {
    override fun invoke(it: LottieAnimationRequest) {
        it.setAnimation(R.raw.recent_read)
    }
}
