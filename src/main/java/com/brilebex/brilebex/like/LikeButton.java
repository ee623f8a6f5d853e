/*
 * Hosts three stacked children from the likeview layout (the circle, the dots and the icon) and
 * keeps one liked flag that chooses the icon drawable. A click flips the flag through setLiked,
 * which cancels any running burst and puts every child back at rest. It then notifies the listener
 * and, only when turning liked, runs animateLike. animateLike drives the circle's two radius
 * progresses, the icon scale and the dots' progress from one AnimatorSet, whose end listener
 * returns them to rest.
 */
package com.brilebex.brilebex.like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.brilebex.R;
import com.brilebex.databinding.LikeviewBinding;

/**
 * A heart that the user taps to like or unlike (layout likeview: the ring, the dots and the icon
 * on top of each other). A tap flips the state, tells the OnLikeListener and, when it turns on,
 * plays the burst animation. A disabled button ignores taps; setLiked changes the state without
 * telling the listener.
 */
public class LikeButton extends FrameLayout implements View.OnClickListener {

    private final LikeviewBinding binding;
    private boolean liked;
    private OnLikeListener onLikeListener;
    private AnimatorSet animatorSet;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as parent attaches the layout's views directly to this
        // FrameLayout.
        binding = LikeviewBinding.inflate(LayoutInflater.from(context), this);
        // The circle and the dots fill the button while the icon keeps its own size, all centred,
        // so the rings and dots are drawn around the icon.
        binding.circle.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        binding.dots.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        binding.icon.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        int accent = ContextCompat.getColor(context, R.color.colorAccent);
        int primary = ContextCompat.getColor(context, R.color.colorPrimary);
        // The circle and the dots take the same two theme colours, in swapped order.
        binding.circle.setColors(primary, accent);
        binding.dots.setColors(accent, primary);
        // The icon overshoots past scale 1 during the burst, and this keeps it from being cut off
        // at its own bounds.
        setClipChildren(false);
        setOnClickListener(this);
        // The button starts unliked, with the unliked icon and every progress at zero.
        showState();
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        // Cancelling a running set also runs its end listener, which resets the views; showState
        // then resets them again in every case.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        showState();
    }

    public void setOnLikeListener(OnLikeListener onLikeListener) {
        this.onLikeListener = onLikeListener;
    }

    @Override
    public void onClick(View v) {
        if (!isEnabled()) {
            return;
        }
        // Going through setLiked means each tap first stops any burst still running from an
        // earlier tap.
        setLiked(!liked);
        if (onLikeListener != null) {
            // liked already holds the new state here, so true means this tap just turned it on.
            if (liked) {
                onLikeListener.liked(this);
            } else {
                onLikeListener.unLiked(this);
            }
        }
        // Only turning on animates; unliking just shows the unliked icon through showState.
        if (liked) {
            animateLike();
        }
    }

    private void showState() {
        binding.icon.setImageResource(liked ? R.drawable.ic_like_quotes : R.drawable.ic_unlike_quotes);
        binding.icon.setScaleX(1f);
        binding.icon.setScaleY(1f);
        binding.circle.setOuterCircleRadiusProgress(0f);
        binding.circle.setInnerCircleRadiusProgress(0f);
        binding.dots.setCurrentProgress(0f);
    }

    private void animateLike() {
        // All four animators start together, and their delays and durations set the order: outer
        // ring 0–250 ms, dots 50–950 ms, inner ring 200–400 ms, icon 250–600 ms. The set ends when
        // the dots finish at 950 ms.
        ValueAnimator outer = ValueAnimator.ofFloat(0.1f, 1f);
        outer.setDuration(250);
        outer.setInterpolator(new DecelerateInterpolator());
        outer.addUpdateListener(a -> binding.circle.setOuterCircleRadiusProgress((float) a.getAnimatedValue()));

        ValueAnimator inner = ValueAnimator.ofFloat(0.1f, 1f);
        inner.setDuration(200);
        inner.setStartDelay(200);
        inner.setInterpolator(new DecelerateInterpolator());
        inner.addUpdateListener(a -> binding.circle.setInnerCircleRadiusProgress((float) a.getAnimatedValue()));

        ValueAnimator icon = ValueAnimator.ofFloat(0.2f, 1f);
        icon.setDuration(350);
        icon.setStartDelay(250);
        // A tension of 4 carries the scale well past 1 before it settles back, so the heart pops.
        icon.setInterpolator(new OvershootInterpolator(4f));
        icon.addUpdateListener(a -> {
            float scale = (float) a.getAnimatedValue();
            binding.icon.setScaleX(scale);
            binding.icon.setScaleY(scale);
        });

        ValueAnimator dots = ValueAnimator.ofFloat(0f, 1f);
        dots.setDuration(900);
        dots.setStartDelay(50);
        dots.setInterpolator(new DecelerateInterpolator());
        dots.addUpdateListener(a -> binding.dots.setCurrentProgress((float) a.getAnimatedValue()));

        // The icon is shrunk before the start so it stays small through its 250 ms delay instead
        // of showing at full size.
        binding.icon.setScaleX(0.2f);
        binding.icon.setScaleY(0.2f);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(outer, inner, icon, dots);
        // This listener runs on a normal end and on cancel alike. It resets only the visuals and
        // never changes liked.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.circle.setOuterCircleRadiusProgress(0f);
                binding.circle.setInnerCircleRadiusProgress(0f);
                binding.dots.setCurrentProgress(0f);
                binding.icon.setScaleX(1f);
                binding.icon.setScaleY(1f);
            }
        });
        animatorSet.start();
    }
}
