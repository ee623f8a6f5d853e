// Stand-in for AREditor's Util (com.chinalwb:are, not served): the short toast helper.
package com.chinalwb.are

import android.content.Context
import android.widget.Toast

object Util {
    @JvmStatic
    fun toast(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
