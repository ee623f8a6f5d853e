package com.brilebex.brilebex.photopicker.loader

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.squareup.picasso.Picasso

/**
 * Loads the picker's thumbnails with Picasso, scaled down and cropped to fill the cell.
 */
class PicassoImageLoader : ImageLoader {
    override fun loadImage(context: Context, view: ImageView, uri: Uri) {
        Picasso.get().load(uri).fit().centerCrop().into(view)
    }
}
