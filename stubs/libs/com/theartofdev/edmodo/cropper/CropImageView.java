// Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo:android-image-cropper,
// not served): shows an image with a crop frame the user moves by dragging and resizes by pinching,
// and cuts out the framed part.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    public enum Guidelines { ON }

    public enum CropShape { RECTANGLE }

    private final RectF frame = new RectF();
    private final RectF image = new RectF();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lines = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shade = new Paint();
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    private boolean guidelines;
    private float aspect;
    private float lastX, lastY;

    public CropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        float density = getResources().getDisplayMetrics().density;
        border.setStyle(Paint.Style.STROKE);
        border.setColor(Color.WHITE);
        border.setStrokeWidth(2 * density);
        lines.setStyle(Paint.Style.STROKE);
        lines.setColor(0xAAFFFFFF);
        lines.setStrokeWidth(density);
        shade.setColor(0x99000000);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                resizeFrame(detector.getScaleFactor());
                return true;
            }
        });
    }

    /**
     * Shows bitmap with a frame of aspectX:aspectY (the image's own shape when fixAspectRatio is
     * false) as large as fits.
     */
    void setImage(Bitmap bitmap, boolean guidelines, boolean fixAspectRatio, int aspectX, int aspectY) {
        this.bitmap = bitmap;
        this.guidelines = guidelines;
        this.aspect = fixAspectRatio && aspectX > 0 && aspectY > 0
                ? (float) aspectX / aspectY
                : (float) bitmap.getWidth() / bitmap.getHeight();
        frame.setEmpty();
        setImageBitmap(bitmap);
    }

    /** The part of the image inside the frame, at the image's full resolution. */
    Bitmap getCroppedImage() {
        float scale = bitmap.getWidth() / image.width();
        int left = clamp(Math.round((frame.left - image.left) * scale), 0, bitmap.getWidth() - 1);
        int top = clamp(Math.round((frame.top - image.top) * scale), 0, bitmap.getHeight() - 1);
        int width = clamp(Math.round(frame.width() * scale), 1, bitmap.getWidth() - left);
        int height = clamp(Math.round(frame.height() * scale), 1, bitmap.getHeight() - top);
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || !placeImage()) return;
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(image, Path.Direction.CW);
        outside.addRect(frame, Path.Direction.CW);
        canvas.drawPath(outside, shade);
        if (guidelines) {
            for (int i = 1; i < 3; i++) {
                float x = frame.left + frame.width() * i / 3, y = frame.top + frame.height() * i / 3;
                canvas.drawLine(x, frame.top, x, frame.bottom, lines);
                canvas.drawLine(frame.left, y, frame.right, y, lines);
            }
        }
        canvas.drawRect(frame, border);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
            frame.offset(event.getX() - lastX, event.getY() - lastY);
            keepFrameInImage();
            invalidate();
        }
        if (event.getPointerCount() == 1) {
            lastX = event.getX();
            lastY = event.getY();
        }
        return true;
    }

    /** Works out where the image is drawn and, the first time, the largest centred frame in it. */
    private boolean placeImage() {
        if (getDrawable() == null) return false;
        RectF drawn = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Matrix matrix = new Matrix(getImageMatrix());
        matrix.postTranslate(getPaddingLeft(), getPaddingTop());
        matrix.mapRect(drawn);
        if (drawn.width() <= 0 || drawn.height() <= 0) return false;
        if (!drawn.equals(image) || frame.isEmpty()) {
            image.set(drawn);
            float width = Math.min(image.width(), image.height() * aspect);
            float height = width / aspect;
            frame.set(image.centerX() - width / 2, image.centerY() - height / 2,
                    image.centerX() + width / 2, image.centerY() + height / 2);
        }
        return true;
    }

    /**
     * The library's view resizes the frame by dragging its corners and edges; this stub resizes it
     * only by pinching, and a one-finger drag anywhere moves it.
     */
    private void resizeFrame(float factor) {
        float width = frame.width() * factor;
        float minWidth = 48 * getResources().getDisplayMetrics().density;
        width = Math.max(Math.min(width, Math.min(image.width(), image.height() * aspect)), Math.min(minWidth, image.width()));
        float height = width / aspect;
        float cx = frame.centerX(), cy = frame.centerY();
        frame.set(cx - width / 2, cy - height / 2, cx + width / 2, cy + height / 2);
        keepFrameInImage();
        invalidate();
    }

    private void keepFrameInImage() {
        float dx = Math.max(image.left - frame.left, 0) + Math.min(image.right - frame.right, 0);
        float dy = Math.max(image.top - frame.top, 0) + Math.min(image.bottom - frame.bottom, 0);
        frame.offset(dx, dy);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
