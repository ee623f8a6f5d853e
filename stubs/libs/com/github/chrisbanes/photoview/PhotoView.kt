// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, not served): an ImageView that fits its
// image and lets the user zoom it by pinching or double-tapping (up to maximumScale) and pan it
// while zoomed.
package com.github.chrisbanes.photoview

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Pans by drag and zooms by pinch or double-tap, moving at once with no fling or animation,
 * whereas the library's PhotoView flings and animates its zoom steps. Pinch zoom is held between
 * the fitted size and maximumScale.
 */
class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** The largest zoom, as a multiple of the fitted size. */
    var maximumScale = 3f

    private val fit = Matrix()
    private val zoom = Matrix()
    private val shown = Matrix()
    private val bounds = RectF()

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomBy(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            zoom.postTranslate(-dx, -dy)
            apply()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // Toggles between the fitted size and a 2x zoom (less if maximumScale is lower),
            // whereas the library steps through its medium scale of 1.75, then its maximum, then
            // back.
            if (currentScale() > 1.01f) zoom.reset() else zoom.postScale(minOf(2f, maximumScale), minOf(2f, maximumScale), e.x, e.y)
            apply()
            return true
        }
    })

    /** False while ImageView's constructor runs, before the fields above exist. */
    private var ready = false

    init {
        super.setScaleType(ScaleType.MATRIX)
        ready = true
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (!ready) return
        zoom.reset()
        fitImage()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitImage()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        parent?.requestDisallowInterceptTouchEvent(currentScale() > 1.01f)
        return true
    }

    private fun currentScale(): Float {
        val values = FloatArray(9)
        zoom.getValues(values)
        return values[Matrix.MSCALE_X]
    }

    private fun zoomBy(factor: Float, x: Float, y: Float) {
        val current = currentScale()
        val change = (current * factor).coerceIn(1f, maximumScale) / current
        zoom.postScale(change, change, x, y)
        apply()
    }

    /** Fits the image inside the view, centred. */
    private fun fitImage() {
        val d = drawable ?: return
        val w = width - paddingLeft - paddingRight
        val h = height - paddingTop - paddingBottom
        if (w <= 0 || h <= 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        // Always fits as FIT_CENTER would; the library's PhotoView follows the scale type set on
        // it.
        fit.setRectToRect(
            RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
            RectF(0f, 0f, w.toFloat(), h.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
        apply()
    }

    /** Keeps the image on screen (centred where it is smaller than the view) and shows it. */
    private fun apply() {
        val d = drawable ?: return
        shown.set(fit)
        shown.postConcat(zoom)
        bounds.set(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        shown.mapRect(bounds)
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        val dx = when {
            bounds.width() <= w -> (w - bounds.width()) / 2 - bounds.left
            bounds.left > 0 -> -bounds.left
            bounds.right < w -> w - bounds.right
            else -> 0f
        }
        val dy = when {
            bounds.height() <= h -> (h - bounds.height()) / 2 - bounds.top
            bounds.top > 0 -> -bounds.top
            bounds.bottom < h -> h - bounds.bottom
            else -> 0f
        }
        zoom.postTranslate(dx, dy)
        shown.postTranslate(dx, dy)
        imageMatrix = shown
    }
}
