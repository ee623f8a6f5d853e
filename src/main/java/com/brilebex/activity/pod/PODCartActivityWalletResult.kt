package com.brilebex.activity.pod

import android.os.Bundle

/**
 * Receives the wallet sheet's input bundle and always starts payment.
 */
class PODCartActivityWalletResult(private val cartActivity: PODCartActivity): (Bundle) -> Unit {
    override fun invoke(result: Bundle) {
        // The "redeem" checkbox decides whether the wallet balance is used for payment
        if (result.getBoolean("redeem")) {
            // A missing "redeem" key reads as false, so payment starts without redemption.
            cartActivity.goToPayment(true)
        } else {
            cartActivity.goToPayment(false)
        }
    }
}
