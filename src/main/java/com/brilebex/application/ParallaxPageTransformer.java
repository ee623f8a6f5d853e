/*
 * Pages more than one width off either side get full opacity; pages between -1 and 1 keep whatever
 * alpha they already have.
 */
package com.brilebex.application;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ParallaxPageTransformer implements ViewPager.PageTransformer {
    public void transformPage(View view, float position) {
        view.getWidth();
        if (position < -1.0f) {
            view.setAlpha(1.0f);
        } else if (position <= 1.0f) {
        } else {
            view.setAlpha(1.0f);
        }
    }
}
