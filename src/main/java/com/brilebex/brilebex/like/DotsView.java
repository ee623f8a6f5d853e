/*
 * Draws seven filled dots evenly spaced on a circle centred in the view, whose radius and dot size
 * follow a progress value set from outside. LikeButton drives that value from 0 to 1 during its
 * burst. Each setter only stores its value and asks for a redraw, so onDraw reads all the state.
 */
package com.brilebex.brilebex.like;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The dots a LikeButton throws out when liked: a ring of dots that moves outwards as
 * currentProgress goes from 0 to 1 and shrinks away over its second half.
 */
public class DotsView extends View {

    private static final int DOTS_COUNT = 7;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color1;
    private int color2;
    private float currentProgress;

    public DotsView(Context context) {
        this(context, null);
    }

    public DotsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setColors(int color1, int color2) {
        this.color1 = color1;
        this.color2 = color2;
        invalidate();
    }

    public void setCurrentProgress(float progress) {
        currentProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn at exactly 0 or 1, so setting the progress back to 0 hides the dots.
        if (currentProgress <= 0f || currentProgress >= 1f) {
            return;
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        float maxDotSize = maxRadius / 10f;
        // The ring grows from 40% of maxRadius to maxRadius minus one dot size, which keeps the
        // dots inside the view. For a 200 by 100 view, maxRadius is 50 and maxDotSize is 5, so the
        // ring goes from 20 to 45 and is 32.5 at progress 0.5.
        float ringRadius = maxRadius * 0.4f + (maxRadius - maxDotSize - maxRadius * 0.4f) * currentProgress;
        // Dots stay full size until halfway, then shrink linearly to zero at 1; at 0.75 the size
        // is 5 × 0.25 × 2 = 2.5.
        float dotSize = currentProgress < 0.5f ? maxDotSize : maxDotSize * (1f - currentProgress) * 2f;
        for (int i = 0; i < DOTS_COUNT; i++) {
            double angle = 2 * Math.PI * i / DOTS_COUNT;
            // With an odd count, dots 0 and 6 are both color1 and sit next to each other.
            paint.setColor(i % 2 == 0 ? color1 : color2);
            canvas.drawCircle(
                    getWidth() / 2f + (float) (ringRadius * Math.cos(angle)),
                    getHeight() / 2f + (float) (ringRadius * Math.sin(angle)),
                    dotSize, paint);
        }
    }
}
