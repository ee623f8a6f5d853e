/*
 * Page transformer that shrinks each ViewPager page and shifts it toward the center the farther
 * the page is from the middle, giving a carousel look.
 */
package com.brilebex.application;

import android.content.Context;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

public class CarouselEffectTransformer implements ViewPager.PageTransformer {
    private int maxTranslateOffsetX;
    private ViewPager viewPager;

    public CarouselEffectTransformer(Context context) {
        this.maxTranslateOffsetX = dp2px(context, 180.0f);
    }

    public void transformPage(View view, float position) {
        if (this.viewPager == null) {
            this.viewPager = (ViewPager) view.getParent();
        }
        // right is the page center's offset from the pager's visible center, times 0.38 per pager
        // width. Example: pager width 1000 with the center 500 right gives 0.19, scale 0.81 and
        // shift -0.19 × maxTranslateOffsetX.
        float right = (((float) (((view.getLeft() - this.viewPager.getScrollX()) + (view.getMeasuredWidth() / 2)) - (this.viewPager.getMeasuredWidth() / 2))) * 0.38f) / ((float) this.viewPager.getMeasuredWidth());
        float abs = Math.abs(right);
        float scale = 1.0f - abs;
        if (scale > 0.0f) {
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationX(((float) (-this.maxTranslateOffsetX)) * right);
        }
        ViewCompat.setElevation(view, scale);
    }

    private int dp2px(Context context, float dipValue) {
        return (int) ((context.getResources().getDisplayMetrics().density * dipValue) + 0.5f);
    }
}
