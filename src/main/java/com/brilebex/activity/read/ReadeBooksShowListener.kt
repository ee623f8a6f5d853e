/*
 * Receives the dialog-shown callback; the handler body is empty, so nothing happens.
 */
package com.brilebex.activity.read

import android.content.DialogInterface

class ReadeBooksShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
    }
}
