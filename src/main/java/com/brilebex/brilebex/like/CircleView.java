package com.brilebex.brilebex.like;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The burst ring behind a LikeButton's icon: a disc that grows from the centre
 * (outerCircleRadiusProgress) and is then hollowed out from the centre
 * (innerCircleRadiusProgress), its colour moving from the start to the end colour as it grows.
 */
public class CircleView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private int startColor;
    private int endColor;
    private float outerCircleRadiusProgress;
    private float innerCircleRadiusProgress;

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        invalidate();
    }

    public void setOuterCircleRadiusProgress(float progress) {
        outerCircleRadiusProgress = progress;
        invalidate();
    }

    public void setInnerCircleRadiusProgress(float progress) {
        innerCircleRadiusProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        float outer = maxRadius * outerCircleRadiusProgress;
        float inner = maxRadius * innerCircleRadiusProgress;
        if (outer <= inner) {
            return;
        }
        float progress = Math.min(1f, Math.max(0f, outerCircleRadiusProgress));
        paint.setColor((Integer) argbEvaluator.evaluate(progress, startColor, endColor));
        // A stroke as wide as the gap between the two radii draws the ring.
        paint.setStrokeWidth(outer - inner);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, (outer + inner) / 2f, paint);
    }
}
