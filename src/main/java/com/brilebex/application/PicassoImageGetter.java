package com.brilebex.application;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Loads the pictures of HTML text with Picasso. Html gets an empty drawable at once; when the
 * picture arrives it is scaled to the text view's width (never enlarged) and the view lays its
 * text out again. Without a text view the pictures keep their own size and nothing is redrawn.
 */
public class PicassoImageGetter implements Html.ImageGetter {

    private final TextView textView;

    public PicassoImageGetter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        LoadingPicture drawable = new LoadingPicture();
        if (source != null && !source.trim().isEmpty()) {
            // Picasso holds its targets weakly; the span of the text keeps the drawable alive.
            Picasso.get().load(source.trim()).into(drawable);
        }
        return drawable;
    }

    /**
     * The drawable of one picture: empty until Picasso delivers the bitmap.
     */
    private class LoadingPicture extends Drawable implements Target {
        private Drawable picture;

        @Override
        public void draw(Canvas canvas) {
            if (picture != null) {
                picture.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            if (picture != null) picture.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            if (picture != null) picture.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (textView != null) {
                int available = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (available > 0 && width > available) {
                    height = Math.round(height * (available / (float) width));
                    width = available;
                }
            }
            picture = textView != null
                    ? new BitmapDrawable(textView.getResources(), bitmap)
                    : new BitmapDrawable(bitmap);
            picture.setBounds(0, 0, width, height);
            setBounds(0, 0, width, height);
            if (textView != null) {
                // Setting the same text again makes the view measure the new picture size.
                textView.setText(textView.getText());
            }
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            // The picture stays empty; the text shows without it.
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    }
}
