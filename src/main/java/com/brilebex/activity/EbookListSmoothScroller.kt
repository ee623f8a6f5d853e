/*
 * Smooth scroller for the activity's list, with its speed set from the milliSecondsPerInch value
 * that the activity holds.
 */
package com.brilebex.activity

import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

class EbookListSmoothScroller(private val activity: MainActivity) : LinearSmoothScroller(activity) {
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // Milliseconds per pixel; for example, 50 ms per inch at 400 dpi gives 0.125.
        return (activity.milliSecondsPerInch / displayMetrics.densityDpi)
    }
}
