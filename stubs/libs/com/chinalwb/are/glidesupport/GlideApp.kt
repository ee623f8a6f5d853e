// Stand-in for AREditor's generated GlideApp (com.chinalwb:are, not served): hands on to the
// served Glide.
package com.chinalwb.are.glidesupport

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

object GlideApp {
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}
