/*
 * Shows one image full screen in a popup with a title and a close button, and lets the user zoom
 * up to 6x through PhotoView. A bitmap passed in is shown at once. Otherwise the URL is loaded
 * with Glide while an indeterminate progress bar spins. When the image is ready, a downscaled copy
 * passed through fastblur becomes the background of the PhotoView's parent. On older releases,
 * onPalette instead fills the grandparent with a colour taken from the image.
 */
package com.brilebex.application

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.palette.graphics.Palette
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chinalwb.are.glidesupport.GlideApp
import com.github.chrisbanes.photoview.PhotoView
import com.brilebex.R

/**
 * Both sizes are -1 (MATCH_PARENT), so the popup covers the whole window.
 */
class PhotoFullPopupWindow(internal var mContext: Context, layout: Int, v: View, imageUrl: String, title: String, bitmap: Bitmap?) : PopupWindow((mContext.getSystemService("layout_inflater") as LayoutInflater).inflate(R.layout.dialog_full_screen_imageview, null), -1, -1) {
    internal lateinit var view: View
    internal lateinit var photoView: PhotoView
    internal lateinit var loading: ProgressBar
    internal lateinit var parent: ViewGroup

    init {
        if (Build.VERSION.SDK_INT >= 21)
            elevation = 5.0f
        view = contentView
        val close = view.findViewById<ImageView>(R.id.close)
        val text = view.findViewById<TextView>(R.id.pp_title)
        isOutsideTouchable = true
        // A focusable PopupWindow receives key events, so the Back key dismisses it.
        isFocusable = true
        text.text = title
        close.setOnClickListener { dismiss() }
        photoView = view.findViewById(R.id.photoView)
        loading = view.findViewById(R.id.loading)
        photoView.maximumScale = 6f
        // The parent is stored in a field so the Glide callback can still reach it after init
        // returns.
        parent = photoView.parent as ViewGroup
        if (bitmap != null) {
            loading.visibility = View.GONE
            // Blurred, downscaled copy of the image as the backdrop
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                // Scaling to a fixed 50x50 keeps the blur input small, and the aspect ratio is not
                // kept.
                parent.background = BitmapDrawable(mContext.resources, ConstantsForPoupWindow.fastblur(Bitmap.createScaledBitmap(bitmap, 50, 50, true)))
            else
                onPalette(Palette.from(bitmap).generate())
            photoView.setImageBitmap(bitmap)
        } else {
            loading.isIndeterminate = true
            loading.visibility = View.VISIBLE
            GlideApp.with(mContext).
                    asBitmap().load(imageUrl).error(R.drawable.book_default).listener(object : RequestListener<Bitmap> {
                        // Returning false lets Glide go on to show the error drawable in
                        // photoView.
                        override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                            loading.isIndeterminate = false
                            loading.setBackgroundColor(Color.LTGRAY)
                            loading.visibility = View.GONE
                            return false
                        }

                        override
                        fun onResourceReady(resource: Bitmap, model: Any,
                                            target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            // This builds the same backdrop as the preloaded branch, from the
                            // downloaded bitmap.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                parent.background = BitmapDrawable(mContext.resources, ConstantsForPoupWindow.fastblur(Bitmap.createScaledBitmap(resource, 50, 50, true)))
                            else
                                onPalette(Palette.from(resource).generate())
                            photoView.setImageBitmap(resource)
                            loading.visibility = View.GONE
                            // Returning false lets Glide also deliver the bitmap to photoView,
                            // which was already set just above.
                            return false
                        }
                    })

                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(photoView)
            // This call is reached only in the URL branch, and it centres the popup over v.
            showAtLocation(v, Gravity.CENTER, 0, 0)
        }
    }

    /**
     * Uses the palette's dark vibrant colour, or gray when there is none. A null palette changes
     * nothing.
     */
    fun onPalette(palette: Palette?) {
        if (null != palette) {
            val parentC = photoView.parent.parent as ViewGroup
            parentC.setBackgroundColor(palette.getDarkVibrantColor(Color.GRAY))
        }
    }

    companion object {
        private val instance: PhotoFullPopupWindow? = null
    }
}
