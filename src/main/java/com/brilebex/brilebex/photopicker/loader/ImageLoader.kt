package com.brilebex.brilebex.photopicker.loader

import android.content.Context
import android.net.Uri
import android.widget.ImageView

/**
 * Draws the image at a URI into a thumbnail of the photo picker.
 */
interface ImageLoader {
    fun loadImage(context: Context, view: ImageView, uri: Uri)
}
