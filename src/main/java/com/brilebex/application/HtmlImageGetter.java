/*
 * Renders HTML into a TextView or RadioButton and fetches each image it references over the
 * network. Html.fromHtml calls getDrawable once per image source, which returns a
 * LevelListDrawable showing the app logo at level 0 and starts an HtmlImageLoad. That task
 * downloads and decodes the image in the background. Back on the main thread, it adds the bitmap
 * as level 1, resizes the drawable, switches to it and re-sets the view's text so the view lays
 * out the new size.
 */
package com.brilebex.application;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brilebex.R;

import java.io.InputStream;
import java.net.URL;

public class HtmlImageGetter implements Html.ImageGetter {
    private Context mContext;
    private View mHtmlView;

    /**
     * One task per image: doInBackground sets mDrawable from its params, and onPostExecute reads
     * it, which AsyncTask runs afterwards on the UI thread.
     */
    class HtmlImageLoad extends AsyncTask<Object, Void, Bitmap> {
        private LevelListDrawable mDrawable;

        HtmlImageLoad() {
        }

        @Override
        protected Bitmap doInBackground(Object... params) {
            // params must be the source string followed by the LevelListDrawable, as getDrawable
            // passes them.
            String source = (String) params[0];
            this.mDrawable = (LevelListDrawable) params[1];
            Log.e("HtmlImageLoad", "doInBackground source " + source);
            try (InputStream inputStream = new URL(source).openStream()) {
                return BitmapFactory.decodeStream(inputStream);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            Log.e("HtmlImageLoad", "onPostExecute mDrawable " + this.mDrawable);
            Log.e("HtmlImageLoad", "onPostExecute bitmap " + bitmap);
            if (bitmap != null) {
                BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                this.mDrawable.addLevel(1, 1, bitmapDrawable);
                // The bitmap's pixel size replaces the placeholder's intrinsic bounds; e.g. a
                // 400x300 bitmap gives bounds 0,0,400,300.
                this.mDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                this.mDrawable.setLevel(1);
                if (HtmlImageGetter.this.mHtmlView instanceof TextView) {
                    TextView textView = (TextView) HtmlImageGetter.this.mHtmlView;
                    textView.setText(textView.getText());
                } else if (HtmlImageGetter.this.mHtmlView instanceof RadioButton) {
                    RadioButton radioButton = (RadioButton) HtmlImageGetter.this.mHtmlView;
                    radioButton.setText(radioButton.getText());
                } else if (HtmlImageGetter.this.mHtmlView instanceof Button) {
                    Button button = (Button) HtmlImageGetter.this.mHtmlView;
                    button.setText(button.getText());
                } else if (HtmlImageGetter.this.mHtmlView instanceof CheckBox) {
                    CheckBox checkBox = (CheckBox) HtmlImageGetter.this.mHtmlView;
                    checkBox.setText(checkBox.getText());
                }
            }
        }
    }

    public HtmlImageGetter(Context context, TextView textView) {
        this.mContext = context;
        this.mHtmlView = textView;
    }

    /**
     * Returns at once with the placeholder, so the text shows the logo until the download
     * completes.
     */
    public Drawable getDrawable(String str) {
        LevelListDrawable levelListDrawable = new LevelListDrawable();
        Drawable drawable = this.mContext.getResources().getDrawable(R.mipmap.ic_brilebex_logo_square);
        levelListDrawable.addLevel(0, 0, drawable);
        levelListDrawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Each call starts its own download with no caching, so a repeated source is fetched
        // again.
        new HtmlImageLoad().execute(new Object[]{str, levelListDrawable});
        return levelListDrawable;
    }

    /**
     * A null view, or one that is neither a TextView nor a RadioButton, is left unchanged. On API
     * 24 and later the overload taking flags is called with 63; earlier versions use the overload
     * without flags.
     */
    public static void loadUsingHtml(View view, String str) {
        if (view != null) {
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                if (Build.VERSION.SDK_INT >= 24) {
                    textView.setText(Html.fromHtml(str, 63, new HtmlImageGetter(view.getContext(), textView), null));
                } else {
                    textView.setText(Html.fromHtml(str, new HtmlImageGetter(view.getContext(), textView), null));
                }
            } else if (view instanceof RadioButton) {
                RadioButton radioButton = (RadioButton) view;
                if (Build.VERSION.SDK_INT >= 24) {
                    radioButton.setText(Html.fromHtml(str, 63, new HtmlImageGetter(view.getContext(), radioButton), null));
                } else {
                    radioButton.setText(Html.fromHtml(str, new HtmlImageGetter(view.getContext(), radioButton), null));
                }
            }
        }
    }
}
