// Stand-in for androidtagview's TagView (co.lujun:androidtagview, not served): one rounded tag
// label of a TagContainerLayout, and the listener told about taps on tags.
package co.lujun.androidtagview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text label with fixed grey colours and a rounded border, whereas the library's TagView takes
 * its colours and sizes from its container.
 */
class TagView(context: Context, text: String) : AppCompatTextView(context) {

    interface OnTagClickListener {
        fun onTagClick(position: Int, text: String?)

        fun onTagLongClick(position: Int, text: String?)

        fun onSelectedTagDrag(position: Int, text: String?)

        fun onTagCrossClick(position: Int)
    }

    init {
        val density = resources.displayMetrics.density
        this.text = text
        gravity = Gravity.CENTER
        setTextColor(Color.DKGRAY)
        setPadding((12 * density).toInt(), (6 * density).toInt(), (12 * density).toInt(), (6 * density).toInt())
        background = GradientDrawable().apply {
            cornerRadius = 16 * density
            setColor(Color.parseColor("#EEEEEE"))
            setStroke(density.toInt().coerceAtLeast(1), Color.LTGRAY)
        }
    }
}
