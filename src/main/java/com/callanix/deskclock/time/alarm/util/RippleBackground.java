/*
 * Builds every ripple once, at construction. A set number of centred circle views go behind the
 * children, and each gets three endlessly repeating animators (scale X, scale Y and fade)
 * collected in one AnimatorSet. Start times are staggered by the duration divided by the ripple
 * count, so the defaults start six ripples 500 ms apart within each 3000 ms cycle.
 * startRippleAnimation and stopRippleAnimation show or hide the views around starting and ending
 * that set, guarded by a running flag. In the layout editor nothing is built, and start does
 * nothing because the set is null.
 */
package com.callanix.deskclock.time.alarm.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.callanix.deskclock.time.alarm.R;

import java.util.ArrayList;

/**
 * A layout that draws expanding, fading circles behind its children (the ringing screen's pulse).
 * Attributes (R.styleable.RippleBackground): rb_color, rb_strokeWidth, rb_radius (start radius),
 * rb_duration (ms per ripple), rb_rippleAmount, rb_scale (end size relative to the start) and
 * rb_type (0 = filled, 1 = outline).
 */
public class RippleBackground extends RelativeLayout {

    /**
     * Fallbacks for attributes the XML leaves out; type 0 also marks the filled style.
     */
    private static final int DEFAULT_RIPPLE_COUNT = 6;
    private static final int DEFAULT_DURATION_TIME = 3000;
    private static final float DEFAULT_SCALE = 6.0f;
    private static final int DEFAULT_FILL_TYPE = 0;

    private float rippleStrokeWidth;
    private float rippleRadius;
    private Paint paint;
    /**
     * Lets start and stop each act once; repeated calls do nothing.
     */
    private boolean animationRunning = false;
    private AnimatorSet animatorSet;
    private final ArrayList<RippleView> rippleViewList = new ArrayList<>();

    public RippleBackground(Context context) {
        super(context);
        init(context, null);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RippleBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(final Context context, final AttributeSet attrs) {
        // Skipped in the layout editor, so no ripple views or animators exist there.
        if (isInEditMode()) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RippleBackground);
        int rippleColor = typedArray.getColor(R.styleable.RippleBackground_rb_color, 0x4DFFFFFF);
        rippleStrokeWidth = typedArray.getDimension(R.styleable.RippleBackground_rb_strokeWidth, 2 * getResources().getDisplayMetrics().density);
        rippleRadius = typedArray.getDimension(R.styleable.RippleBackground_rb_radius, 64 * getResources().getDisplayMetrics().density);
        int rippleDurationTime = typedArray.getInt(R.styleable.RippleBackground_rb_duration, DEFAULT_DURATION_TIME);
        int rippleAmount = typedArray.getInt(R.styleable.RippleBackground_rb_rippleAmount, DEFAULT_RIPPLE_COUNT);
        float rippleScale = typedArray.getFloat(R.styleable.RippleBackground_rb_scale, DEFAULT_SCALE);
        int rippleType = typedArray.getInt(R.styleable.RippleBackground_rb_type, DEFAULT_FILL_TYPE);
        typedArray.recycle();
        // Clamping to at least one ripple avoids dividing by zero below.
        if (rippleAmount < 1) {
            rippleAmount = 1;
        }
        // Stagger between ripple starts, e.g. 3000 / 6 = 500 ms with the defaults.
        int rippleDelay = rippleDurationTime / rippleAmount;

        paint = new Paint();
        paint.setAntiAlias(true);
        // A filled circle needs no stroke inset, so the width is set to 0 and the circle reaches
        // the view's edge.
        if (rippleType == DEFAULT_FILL_TYPE) {
            rippleStrokeWidth = 0;
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
        }
        paint.setColor(rippleColor);

        // Each ripple view is a square of 2 * (radius + stroke), e.g. 2 * (64 + 2) = 132 dp for an
        // outline with the default sizes.
        LayoutParams rippleParams = new LayoutParams((int) (2 * (rippleRadius + rippleStrokeWidth)), (int) (2 * (rippleRadius + rippleStrokeWidth)));
        rippleParams.addRule(CENTER_IN_PARENT, TRUE);

        animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        ArrayList<Animator> animators = new ArrayList<>();
        for (int i = 0; i < rippleAmount; i++) {
            RippleView rippleView = new RippleView(getContext());
            // Behind the layout's own children.
            addView(rippleView, 0, rippleParams);
            rippleViewList.add(rippleView);
            // The start delay applies only to the first run. Every repeat lasts the full duration,
            // so the stagger holds across cycles. Scale runs from 1 to rippleScale, six times the
            // start size by default.
            animators.add(repeating(ObjectAnimator.ofFloat(rippleView, "ScaleX", 1.0f, rippleScale), i * rippleDelay, rippleDurationTime));
            animators.add(repeating(ObjectAnimator.ofFloat(rippleView, "ScaleY", 1.0f, rippleScale), i * rippleDelay, rippleDurationTime));
            animators.add(repeating(ObjectAnimator.ofFloat(rippleView, "Alpha", 1.0f, 0f), i * rippleDelay, rippleDurationTime));
        }
        animatorSet.playTogether(animators);
    }

    private static ObjectAnimator repeating(ObjectAnimator animator, long delay, long duration) {
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        return animator;
    }

    private class RippleView extends View {

        RippleView(Context context) {
            super(context);
            // Ripples stay hidden until startRippleAnimation shows them.
            setVisibility(View.INVISIBLE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The circle is always drawn at its start size; growth comes only from the view's
            // scale. Subtracting the stroke width keeps an outline inside the view's bounds.
            int radius = Math.min(getWidth(), getHeight()) / 2;
            canvas.drawCircle(radius, radius, radius - rippleStrokeWidth, paint);
        }
    }

    public void startRippleAnimation() {
        // The null check covers the layout editor, where init returns before building the set.
        if (!isRippleAnimationRunning() && animatorSet != null) {
            for (RippleView rippleView : rippleViewList) {
                rippleView.setVisibility(VISIBLE);
            }
            animatorSet.start();
            animationRunning = true;
        }
    }

    public void stopRippleAnimation() {
        if (isRippleAnimationRunning()) {
            // Ends every ripple animator, then hides the views so no ripple frame is left on
            // screen.
            animatorSet.end();
            for (RippleView rippleView : rippleViewList) {
                rippleView.setVisibility(INVISIBLE);
            }
            animationRunning = false;
        }
    }

    public boolean isRippleAnimationRunning() {
        return animationRunning;
    }
}
