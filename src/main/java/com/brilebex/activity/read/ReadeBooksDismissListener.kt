/*
 * Listens for dialog dismissal but takes no action when it fires.
 */
package com.brilebex.activity.read

import android.content.DialogInterface

class ReadeBooksDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
    }
}
