package com.brilebex.utils.functions

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/** Shows message briefly; callable from any thread. */
fun toast(context: Context, message: String) {
    val show = { Toast.makeText(context.applicationContext ?: context, message, Toast.LENGTH_SHORT).show() }
    if (Looper.myLooper() == Looper.getMainLooper()) show() else Handler(Looper.getMainLooper()).post { show() }
}

/** Shows message briefly; callable from any thread. */
@JvmName("toastFrom")
fun Context.toast(message: String) {
    toast(this, message)
}
