/*
 * Runs an endless pulse on a view: scale grows from 1 to 2 on both axes while alpha fades from 1
 * to 0.2, then the motion reverses, with deceleration. start builds a new animator set for the
 * given view and starts it; stop cancels the set that was last built.
 */
package com.quadafen.playplex.ui.switcher;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class LiveTvLabelPulseEffect {

    public final static int DURATION = 800;
    public final static float FROM_VALUE = 1.f;
    public final static float SCALE_X_TO_VALUE = 2.f;
    public final static float SCALE_Y_TO_VALUE = 2.f;
    public final static float ALPHA_TO_VALUE = 0.2f;
    /**
     * ObjectAnimator turns these names into setter calls by upper-casing the first letter, so
     * "ScaleX" and "alpha" both resolve to setScaleX and setAlpha.
     */
    public static final String SCALE_X_PROPERTY_NAME = "ScaleX";
    public static final String SCALE_Y_PROPERTY_NAME = "ScaleY";
    public static final String ALPHA_PROPERTY_NAME = "alpha";

    private AnimatorSet mAnimatorSet = new AnimatorSet();

    private void prepare(View viewToAnimate) {

        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(viewToAnimate, SCALE_X_PROPERTY_NAME, FROM_VALUE, SCALE_X_TO_VALUE);
        xAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        xAnimator.setRepeatMode(ObjectAnimator.REVERSE);

        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(viewToAnimate, SCALE_Y_PROPERTY_NAME, FROM_VALUE, SCALE_Y_TO_VALUE);
        yAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        yAnimator.setRepeatMode(ObjectAnimator.REVERSE);

        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(viewToAnimate, ALPHA_PROPERTY_NAME, FROM_VALUE, ALPHA_TO_VALUE);
        alphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);

        mAnimatorSet = new AnimatorSet();
        // The duration is applied to each child animator, so one leg lasts 800 ms and a full
        // grow-and-shrink cycle lasts 1600 ms.
        mAnimatorSet.setDuration(DURATION);
        mAnimatorSet.playTogether(xAnimator, yAnimator, alphaAnimator);

        mAnimatorSet.setInterpolator(new DecelerateInterpolator());
    }

    public void start(View view) {
        prepare(view);
        mAnimatorSet.start();
    }

    public void stop() {

        // Before any start, this cancels the empty set created when the object was constructed.
        mAnimatorSet.cancel();

    }
}
