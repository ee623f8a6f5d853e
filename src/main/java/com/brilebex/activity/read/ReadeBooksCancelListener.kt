/*
 * Receives dialog cancellation; the onCancel body is empty, so nothing happens.
 */
package com.brilebex.activity.read

import android.content.DialogInterface

class ReadeBooksCancelListener : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
    }
}
