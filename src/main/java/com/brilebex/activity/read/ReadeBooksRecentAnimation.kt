/*
 * Configures a Lottie animation by handing it the shared setup object that selects its resource.
 */
package com.brilebex.activity.read

import com.maxkeppeler.sheets.lottie.LottieAnimation

object ReadeBooksRecentAnimation : (LottieAnimation) -> Unit {
    override fun invoke(it: LottieAnimation) {
        it.setupAnimation(ReadeBooksRecentAnimationSetup)
    }
}
