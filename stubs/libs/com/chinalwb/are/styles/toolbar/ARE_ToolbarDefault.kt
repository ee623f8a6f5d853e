// Stand-in for AREditor's default toolbar (com.chinalwb:are, not served): a row of bold, italic,
// underline and strike-through buttons that style the selection of the AREditText in focus (or the
// first one) in the same window.
package com.chinalwb.are.styles.toolbar

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.chinalwb.are.AREditText

/**
 * Offers only bold, italic, underline and strike-through, and at each tap looks for the AREditText
 * in focus, or else the first one in the window. The library's toolbar has many more items and is
 * tied to one editor through setToolbar.
 */
class ARE_ToolbarDefault @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    init {
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        addButton(row, "B", Typeface.BOLD, 0, { it is StyleSpan && it.style == Typeface.BOLD }) { StyleSpan(Typeface.BOLD) }
        addButton(row, "I", Typeface.ITALIC, 0, { it is StyleSpan && it.style == Typeface.ITALIC }) { StyleSpan(Typeface.ITALIC) }
        addButton(row, "U", Typeface.NORMAL, Paint.UNDERLINE_TEXT_FLAG, { it is UnderlineSpan }) { UnderlineSpan() }
        addButton(row, "S", Typeface.NORMAL, Paint.STRIKE_THRU_TEXT_FLAG, { it is StrikethroughSpan }) { StrikethroughSpan() }
        addView(row, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    private fun addButton(row: LinearLayout, label: String, style: Int, paintFlags: Int, matches: (Any) -> Boolean, make: () -> Any) {
        val button = TextView(context)
        val pad = (12 * resources.displayMetrics.density).toInt()
        button.text = label
        button.setTypeface(Typeface.DEFAULT, style)
        button.paintFlags = button.paintFlags or paintFlags
        button.gravity = Gravity.CENTER
        button.setPadding(pad, pad / 2, pad, pad / 2)
        button.setOnClickListener { findEditor()?.let { toggle(it, matches, make) } }
        row.addView(button)
    }

    private fun findEditor(): AREditText? =
        rootView.findFocus() as? AREditText ?: firstEditor(rootView)

    private fun firstEditor(view: View): AREditText? {
        if (view is AREditText) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) firstEditor(view.getChildAt(i))?.let { return it }
        return null
    }

    /** Removes the style from the selection where it covers all of it, and adds it otherwise. */
    private fun toggle(editor: AREditText, matches: (Any) -> Boolean, make: () -> Any) {
        val text = editor.text ?: return
        val start = minOf(editor.selectionStart, editor.selectionEnd)
        val end = maxOf(editor.selectionStart, editor.selectionEnd)
        if (start < 0 || start == end) return
        val spans = text.getSpans(start, end, Any::class.java).filter(matches)
        val covered = spans.any { text.getSpanStart(it) <= start && text.getSpanEnd(it) >= end }
        for (span in spans) {
            val spanStart = text.getSpanStart(span)
            val spanEnd = text.getSpanEnd(span)
            text.removeSpan(span)
            if (spanStart < start) text.setSpan(make(), spanStart, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (spanEnd > end) text.setSpan(make(), end, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (!covered) text.setSpan(make(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
