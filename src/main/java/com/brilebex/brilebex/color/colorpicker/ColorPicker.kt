package com.brilebex.brilebex.color.colorpicker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.min

/**
 * A colour wheel: a ring of all hues round a disc showing the picked colour. Touching or dragging
 * on the ring picks the hue under the finger; touching the disc sets how pale the colour is, the
 * paler the nearer the centre. Each pick is reported to the OnColorChangedListener.
 */
class ColorPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface OnColorChangedListener {
        fun onColorChanged(color: Int)
    }

    private val hues = intArrayOf(
        Color.RED, Color.MAGENTA, Color.BLUE, Color.CYAN, Color.GREEN, Color.YELLOW, Color.RED
    )
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val centerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val pointerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
    }
    private val hsv = floatArrayOf(0f, 1f, 1f)
    private var listener: OnColorChangedListener? = null

    fun setOnColorChangedListener(listener: OnColorChangedListener?) {
        this.listener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        ringPaint.shader = SweepGradient(w / 2f, h / 2f, hues, null)
        ringPaint.strokeWidth = min(w, h) / 8f
        pointerPaint.strokeWidth = ringPaint.strokeWidth / 6f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val ringRadius = min(width, height) / 2f - ringPaint.strokeWidth / 2f
        canvas.drawCircle(cx, cy, ringRadius, ringPaint)
        centerPaint.color = Color.HSVToColor(hsv)
        canvas.drawCircle(cx, cy, ringRadius - ringPaint.strokeWidth * 1.5f, centerPaint)
        // The pointer marks the picked hue on the ring; the sweep runs counter-clockwise from 0°.
        val angle = Math.toRadians(-hsv[0].toDouble())
        canvas.drawCircle(
            cx + (ringRadius * Math.cos(angle)).toFloat(),
            cy + (ringRadius * Math.sin(angle)).toFloat(),
            ringPaint.strokeWidth / 2f, pointerPaint
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                val dx = event.x - width / 2f
                val dy = event.y - height / 2f
                val outer = min(width, height) / 2f
                val innerDisc = outer - ringPaint.strokeWidth * 2f
                val distance = hypot(dx, dy)
                if (distance > innerDisc) {
                    var hue = Math.toDegrees(-atan2(dy, dx).toDouble()).toFloat()
                    if (hue < 0) hue += 360f
                    hsv[0] = hue
                } else {
                    hsv[1] = (distance / innerDisc).coerceIn(0f, 1f)
                }
                invalidate()
                listener?.onColorChanged(Color.HSVToColor(hsv))
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
