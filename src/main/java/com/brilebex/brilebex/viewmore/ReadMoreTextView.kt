package com.brilebex.brilebex.viewmore

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.brilebex.R

/**
 * A text view that shows a long text cut short, followed by a "read more" link that opens the
 * whole text, which then ends with a "read less" link. The cut is made after trimLength
 * characters (TRIM_MODE_LENGTH) or after trimLines lines (TRIM_MODE_LINES, the default).
 */
class ReadMoreTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    companion object {
        const val TRIM_MODE_LINES = 0
        const val TRIM_MODE_LENGTH = 1
        private const val ELLIPSIZE = "… "
    }

    // The super constructor calls setText before these are initialised; ready tells setText so.
    private var ready = false
    private var fullText: CharSequence? = null
    private var bufferType: TextView.BufferType? = TextView.BufferType.NORMAL
    private var readMore = true
    private var trimMode = TRIM_MODE_LINES
    private var trimLength = 240
    private var trimLines = 2
    private var lineEndIndex = -1

    private val toggle = object : ClickableSpan() {
        override fun onClick(widget: View) {
            readMore = !readMore
            showText()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(context, R.color.colorAccent)
        }
    }

    init {
        ready = true
        fullText = text
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
        viewTreeObserver.addOnGlobalLayoutListener {
            if (trimMode == TRIM_MODE_LINES && lineEndIndex < 0 && layout != null && !fullText.isNullOrEmpty()) {
                lineEndIndex = if (layout.lineCount > trimLines) layout.getLineEnd(trimLines - 1) else Int.MAX_VALUE
                showText()
            }
        }
    }

    fun setTrimMode(trimMode: Int) {
        this.trimMode = trimMode
        showText()
    }

    fun setTrimLength(trimLength: Int) {
        this.trimLength = trimLength
        showText()
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        if (!ready) {
            super.setText(text, type)
            return
        }
        fullText = text
        bufferType = type
        readMore = true
        lineEndIndex = -1
        showText()
    }

    private fun showText() {
        if (!ready) return
        val text = fullText ?: ""
        val cut = when {
            trimMode == TRIM_MODE_LENGTH -> trimLength
            lineEndIndex >= 0 -> lineEndIndex
            // The lines are not laid out yet; the text is cut once they are.
            else -> Int.MAX_VALUE
        }
        val shown: CharSequence = if (text.length <= cut) {
            text
        } else if (readMore) {
            // Room is made for the ellipsis and the link within the cut.
            val end = (cut - ELLIPSIZE.length - context.getString(R.string.read_more).length).coerceIn(0, text.length)
            SpannableStringBuilder(text, 0, end).append(ELLIPSIZE).append(link(R.string.read_more))
        } else {
            SpannableStringBuilder(text).append(" ").append(link(R.string.read_less))
        }
        super.setText(shown, bufferType)
    }

    private fun link(label: Int): CharSequence {
        val builder = SpannableStringBuilder(context.getString(label))
        builder.setSpan(toggle, 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }
}
