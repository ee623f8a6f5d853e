/*
 * Deletes a shipping address by building a new PODCartPresenter on the cart activity and calling
 * DeleteShipAddress with the user ID, address serial number and list position.
 */
package com.brilebex.activity.pod

import com.brilebex.application.Utils
import com.brilebex.presenter.pod.PODCartPresenter

class PODCartActivityConfirmationDeleteAddress(private val activity: PODCartActivity,
                                               private val addressSrNo: String,
                                               private val position: Int): () -> Unit {
    override fun invoke() {
        var cartPresenter = PODCartPresenter(activity, activity)
        cartPresenter.DeleteShipAddress(Utils.getUserID(activity), addressSrNo, position)
    }
}
