/*
 * Checkout handler that opens MyCartActivity from the given activity, leaving the sheet and the
 * current activity as they are.
 */
package com.brilebex.application

import android.app.Activity
import android.content.Intent
import com.brilebex.activity.MyCartActivity

internal class CheckoutPositiveAction(
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {
        activity.startActivity(
            Intent(
                activity,
                MyCartActivity::class.java
            )
        )
    }
}
