/*
 * Keeps the selection as a pair of character offsets shared by the touch handling, the two handle
 * popups and the action window. A long press picks a word through select, which moves one reused
 * background span and tells the listener; dragging a handle calls select again with a new end, and
 * resetSelection clears the span, offsets and popups together. The popups are separate windows
 * placed from the text layout in window coordinates, so they are re-placed on every scroll of the
 * view tree while a selection exists and dismissed when the text view leaves its window.
 */
package com.brilebex.brilebex.textselection

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import android.widget.TextView
import com.brilebex.activity.quotes.QuotesMakingActivity
import com.brilebex.databinding.LayoutOperateWindowsBinding
import java.text.BreakIterator
import kotlin.math.abs

/**
 * Lets the reader select text of a TextView and turn it into a quote. A long press selects the
 * word under the finger and marks it in the selected colour; two handles at its ends drag the
 * selection wider or narrower; a small window over it (layout_operate_windows) offers to share the
 * selection as a quote, which opens QuotesMakingActivity with the text and the author's name, or
 * to close. A tap on the text clears the selection. The OnSelectListener hears of each selection
 * and of its clearing.
 */
class SelectableTextHelper private constructor(builder: Builder) {

    /**
     * Collects the options the constructor copies once, so changing the Builder later does not
     * reach a built helper.
     */
    class Builder(internal val textView: TextView) {
        internal var selectedColor = 0xFFAFE1F4.toInt()
        internal var cursorHandleColor = 0xFF1379D6.toInt()
        internal var cursorHandleSizeInDp = 24f
        internal var authorName = ""

        fun setSelectedColor(selectedColor: Int): Builder {
            this.selectedColor = selectedColor
            return this
        }

        fun setCursorHandleColor(cursorHandleColor: Int): Builder {
            this.cursorHandleColor = cursorHandleColor
            return this
        }

        fun setCursorHandleSizeInDp(cursorHandleSizeInDp: Float): Builder {
            this.cursorHandleSizeInDp = cursorHandleSizeInDp
            return this
        }

        fun setAuthorName(authorName: String): Builder {
            this.authorName = authorName
            return this
        }

        fun build(): SelectableTextHelper = SelectableTextHelper(this)
    }

    private val textView = builder.textView
    private val context: Context = textView.context
    private val selectedColor = builder.selectedColor
    private val handleColor = builder.cursorHandleColor
    /**
     * Handle size in whole pixels: 24 dp at density 2.0 gives 48 px, used as both width and height
     * of each handle popup.
     */
    private val handleSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, builder.cursorHandleSizeInDp, context.resources.displayMetrics
    ).toInt()
    private val authorName = builder.authorName

    private var selectListener: OnSelectListener? = null
    /**
     * -1 marks no selection; isSelected also treats an empty range as none.
     */
    private var selectionStart = -1
    private var selectionEnd = -1
    /**
     * One span object is reused, so removeSpan in select and resetSelection takes away the
     * previous mark.
     */
    private val selectionSpan = BackgroundColorSpan(selectedColor)

    private var downX = 0f
    private var downY = 0f
    private var longPressed = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private val startHandle = CursorHandle(true)
    private val endHandle = CursorHandle(false)
    private val operateWindow = OperateWindow()

    /**
     * The handles and action window do not scroll with the text, so each scroll re-places them
     * while a selection exists.
     */
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener {
        if (isSelected()) showPopups()
    }

    init {
        // Returning false lets the TextView still handle the touch itself, which is what detects
        // the long press below; this listener only records the down point and spots taps.
        textView.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                    longPressed = false
                }
                MotionEvent.ACTION_UP -> {
                    // A tap, not the end of a long press or of a scroll, clears the selection.
                    if (!longPressed && isSelected() &&
                        abs(event.x - downX) < touchSlop && abs(event.y - downY) < touchSlop
                    ) {
                        resetSelection()
                    }
                }
            }
            false
        }
        // The long-click callback carries no position, so the word is picked at the saved down
        // point; longPressed keeps the following ACTION_UP from counting as a clearing tap.
        textView.setOnLongClickListener {
            longPressed = true
            selectWordAt(downX.toInt(), downY.toInt())
            true
        }
        // Scroll listening follows attachment, and leaving the window dismisses the popups along
        // with it.
        textView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                textView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                textView.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
                dismissPopups()
            }
        })
        // A view already attached gets no attach callback, so the scroll listener is added here.
        if (textView.isAttachedToWindow) {
            textView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        }
    }

    fun setSelectListener(selectListener: OnSelectListener?) {
        this.selectListener = selectListener
    }

    private fun isSelected() = selectionStart >= 0 && selectionEnd > selectionStart

    /** The character offset at a point given in the text view's own coordinates. */
    private fun offsetAt(x: Int, y: Int): Int {
        val layout = textView.layout ?: return -1
        // Padding is subtracted and scroll added to turn view coordinates into layout ones: y 100
        // with top padding 16 and scrollY 40 looks up the line at layout y 124.
        val line = layout.getLineForVertical(y - textView.totalPaddingTop + textView.scrollY)
        return layout.getOffsetForHorizontal(line, (x - textView.totalPaddingLeft + textView.scrollX).toFloat())
    }

    private fun selectWordAt(x: Int, y: Int) {
        val offset = offsetAt(x, y)
        val text = textView.text
        if (offset < 0 || text.isEmpty()) return
        val words = BreakIterator.getWordInstance()
        words.setText(text.toString())
        // A touch past the end can give an offset equal to the length; for 10 characters, offset
        // 10 becomes 9 so the last character is looked at.
        val at = offset.coerceAtMost(text.length - 1)
        // For "hello world" the word boundaries are 0, 5, 6 and 11: at 7 gives start 6 and end 11,
        // selecting "world"; at 5 is a boundary, so the space from 5 to 6 is selected.
        var start = if (words.isBoundary(at)) at else words.preceding(at)
        var end = words.following(at)
        // When no boundary is found or they enclose no range, the single character at the offset
        // is selected.
        if (start == BreakIterator.DONE || end == BreakIterator.DONE || start >= end) {
            start = at
            end = at + 1
        }
        select(start, end)
        showPopups()
    }

    private fun select(start: Int, end: Int) {
        // A buffer without span support is set again as SPANNABLE, and the view's new buffer is
        // read back.
        var spannable = textView.text as? Spannable
        if (spannable == null) {
            textView.setText(textView.text, TextView.BufferType.SPANNABLE)
            spannable = textView.text as Spannable
        }
        selectionStart = start.coerceIn(0, spannable.length)
        selectionEnd = end.coerceIn(selectionStart, spannable.length)
        spannable.removeSpan(selectionSpan)
        spannable.setSpan(selectionSpan, selectionStart, selectionEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The listener hears every change, including each step of a handle drag.
        selectListener?.onTextSelected(spannable.subSequence(selectionStart, selectionEnd).toString())
    }

    private fun resetSelection() {
        (textView.text as? Spannable)?.removeSpan(selectionSpan)
        selectionStart = -1
        selectionEnd = -1
        dismissPopups()
        selectListener?.onTextReset()
    }

    private fun dismissPopups() {
        startHandle.dismiss()
        endHandle.dismiss()
        operateWindow.dismiss()
    }

    private fun showPopups() {
        // showAtLocation needs the text view's window and placement needs its layout, so without
        // either nothing is shown.
        if (textView.layout == null || !textView.isAttachedToWindow) return
        startHandle.show()
        endHandle.show()
        operateWindow.show()
    }

    /** Window coordinates of the point at [offset] on the bottom (or top) of its line. */
    private fun pointAt(offset: Int, bottom: Boolean): IntArray {
        val layout = textView.layout
        val location = IntArray(2)
        textView.getLocationInWindow(location)
        val line = layout.getLineForOffset(offset)
        // The reverse of offsetAt: layout x plus padding minus scroll gives view coordinates, then
        // the view's window location is added.
        val x = layout.getPrimaryHorizontal(offset) + textView.totalPaddingLeft - textView.scrollX
        val y = (if (bottom) layout.getLineBottom(line) else layout.getLineTop(line)) +
            textView.totalPaddingTop - textView.scrollY
        return intArrayOf(location[0] + x.toInt(), location[1] + y)
    }

    /** A teardrop handle under one end of the selection that drags that end. */
    @SuppressLint("ViewConstructor")
    private inner class CursorHandle(private val isStart: Boolean) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = handleColor }
        /**
         * Clipping is off so a handle may reach past the window edge, and the transparent
         * background leaves only the drawn shape visible.
         */
        private val popup = PopupWindow(this, handleSize, handleSize).apply {
            isClippingEnabled = false
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        private var touchOffsetX = 0f
        private var touchOffsetY = 0f

        override fun onDraw(canvas: Canvas) {
            val radius = handleSize / 2f
            canvas.drawCircle(radius, radius, radius, paint)
            // The square corner points at the end of the selection it belongs to.
            if (isStart) canvas.drawRect(radius, 0f, handleSize.toFloat(), radius, paint)
            else canvas.drawRect(0f, 0f, radius, radius, paint)
        }

        fun show() {
            val point = pointAt(if (isStart) selectionStart else selectionEnd, true)
            // The start handle sits left of its point and the end handle right of it, so the
            // square corner drawn in onDraw touches that end of the selection from below.
            val x = if (isStart) point[0] - handleSize else point[0]
            // Passing -1 for width and height moves the window and keeps its size.
            if (popup.isShowing) popup.update(x, point[1], -1, -1)
            else popup.showAtLocation(textView, Gravity.NO_GRAVITY, x, point[1])
        }

        fun dismiss() = popup.dismiss()

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            when (event.actionMasked) {
                // The spot where the finger landed on the handle is kept, so the handle follows
                // the finger without jumping.
                MotionEvent.ACTION_DOWN -> {
                    touchOffsetX = event.x
                    touchOffsetY = event.y
                    // The action window hides during a drag and comes back on ACTION_UP or
                    // ACTION_CANCEL.
                    operateWindow.dismiss()
                }
                MotionEvent.ACTION_MOVE -> {
                    val location = IntArray(2)
                    textView.getLocationOnScreen(location)
                    // The tip of the handle, one line up, is where the selection's end goes.
                    val tipX = event.rawX - touchOffsetX + (if (isStart) handleSize else 0) - location[0]
                    // The handle's top is at the line bottom, so with lineHeight 40 the point is
                    // taken 20 px higher, in the middle of the line the handle hangs from.
                    val tipY = event.rawY - touchOffsetY - location[1] - textView.lineHeight / 2
                    val offset = offsetAt(tipX.toInt(), tipY.toInt())
                    if (offset >= 0) {
                        var start = if (isStart) offset else selectionStart
                        var end = if (isStart) selectionEnd else offset
                        // Handles that cross swap ends: the start handle dragged to 12 while the
                        // end is at 8 gives the range 8 to 12.
                        if (start > end) start = end.also { end = start }
                        // A move that would leave no characters is ignored, so the last non-empty
                        // range stays.
                        if (end > start) {
                            select(start, end)
                            startHandle.show()
                            endHandle.show()
                        }
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> operateWindow.show()
            }
            // Every event is consumed, so a drag never reaches the views under the handle.
            return true
        }
    }

    /** The share-as-quote window shown over the selection. */
    private inner class OperateWindow {
        private val binding = LayoutOperateWindowsBinding.inflate(LayoutInflater.from(context))
        private val popup = PopupWindow(
            binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            isClippingEnabled = false
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        init {
            binding.tvShareQuotes.setOnClickListener {
                // The quote is taken from the current offsets only while a selection exists;
                // either way the selection is cleared afterwards, which also dismisses this
                // window.
                if (isSelected()) {
                    val quote = textView.text.subSequence(selectionStart, selectionEnd).toString()
                    context.startActivity(
                        Intent(context, QuotesMakingActivity::class.java)
                            .putExtra("AutoQuotesCreate", true)
                            .putExtra("QuotesText", quote)
                            .putExtra("QuotesWriter", authorName)
                    )
                }
                resetSelection()
            }
            binding.closePopup.setOnClickListener { resetSelection() }
        }

        fun show() {
            // Measured without limits first, because placing the window needs its size before it
            // is shown.
            binding.root.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val width = binding.root.measuredWidth
            val height = binding.root.measuredHeight
            val top = pointAt(selectionStart, false)
            // Placed above the start line with a gap of a quarter handle: line top 300, height 120
            // and handleSize 48 give y 168.
            var y = top[1] - height - handleSize / 4
            // With no room above the selection the window goes under its end handle.
            if (y < 0) y = pointAt(selectionEnd, true)[1] + handleSize
            val location = IntArray(2)
            textView.getLocationInWindow(location)
            // Centred on the selection start and kept within the text view's width; coerceAtLeast
            // keeps the upper bound from falling below the lower when the window is wider than the
            // view. With the view at x 0 and width 1000, a window of 300 and a start at x 100, the
            // x of -50 is raised to 0.
            val x = (top[0] - width / 2).coerceIn(location[0], (location[0] + textView.width - width).coerceAtLeast(location[0]))
            if (popup.isShowing) popup.update(x, y, -1, -1)
            else popup.showAtLocation(textView, Gravity.NO_GRAVITY, x, y)
        }

        fun dismiss() = popup.dismiss()
    }
}
