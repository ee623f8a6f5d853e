/*
 * Calls goToPayment(false), the same path PODCartActivityWalletResult takes without redeem.
 */
package com.brilebex.activity.pod

class PODCartActivityLowBalanceCheckout(private val cartActivity: PODCartActivity): () -> Unit {
    override fun invoke() {
        cartActivity.goToPayment(false)
    }
}
