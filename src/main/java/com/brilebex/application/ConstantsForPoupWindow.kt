package com.brilebex.application

import android.graphics.Bitmap

/**
 * Helpers of PhotoFullPopupWindow.
 */
object ConstantsForPoupWindow {

    private const val RADIUS = 8
    private const val PASSES = 3

    /**
     * A blurred copy of bitmap (three box-blur passes, which come close to a Gaussian blur), used
     * as the backdrop behind the full-screen picture. The input is small (50x50), so this is cheap.
     */
    fun fastblur(bitmap: Bitmap): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val buffer = IntArray(width * height)
        repeat(PASSES) {
            boxBlur(pixels, buffer, width, height, true)
            boxBlur(buffer, pixels, width, height, false)
        }
        val blurred = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        blurred.setPixels(pixels, 0, width, 0, 0, width, height)
        return blurred
    }

    /**
     * Averages each pixel with its RADIUS neighbours on either side along rows (horizontal) or
     * columns, clamping at the edges.
     */
    private fun boxBlur(source: IntArray, target: IntArray, width: Int, height: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        for (line in 0 until lines) {
            for (position in 0 until length) {
                var a = 0
                var r = 0
                var g = 0
                var b = 0
                var count = 0
                for (offset in -RADIUS..RADIUS) {
                    val p = (position + offset).coerceIn(0, length - 1)
                    val color = if (horizontal) source[line * width + p] else source[p * width + line]
                    a += color ushr 24 and 0xff
                    r += color shr 16 and 0xff
                    g += color shr 8 and 0xff
                    b += color and 0xff
                    count++
                }
                val index = if (horizontal) line * width + position else position * width + line
                target[index] = (a / count shl 24) or (r / count shl 16) or (g / count shl 8) or (b / count)
            }
        }
    }
}
