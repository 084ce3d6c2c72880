/*
 * Builds a repeating vertical bounce for a view. translationY goes from 0 to minus a medium
 * spacing dimension and back to 0 over 500 ms, and the animator restarts 1000 times.
 */
package com.drarodor.framework.common.widget;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.util.Property;
import android.view.View;

import com.drarodor.framework.common.R;

public class BounceAnimations {

    /**
     * Only kf0, kf1 and kf2 shape the motion; kf3 to kf7 are not passed to the animator.
     */
    public static ObjectAnimator createBounceAnimator(View view) {
        // Negative translation moves the view up, so the peak sits above its resting spot by this
        // many pixels.
        final int bounceDistance = view.getResources().getDimensionPixelOffset(R.dimen.spacing_medium);
        final Property<View, Float> translationY = View.TRANSLATION_Y;
        Keyframe kf0 = Keyframe.ofFloat(0f, 0f);
        Keyframe kf1 = Keyframe.ofFloat(0.5f, -bounceDistance);
        Keyframe kf2 = Keyframe.ofFloat(1f, 0f);

        Keyframe kf3 = Keyframe.ofFloat(0.84f, -bounceDistance);
        Keyframe kf4 = Keyframe.ofFloat(1.16f, +bounceDistance);

        Keyframe kf5 = Keyframe.ofFloat(1.48f, -bounceDistance);
        Keyframe kf6 = Keyframe.ofFloat(1.8f, +bounceDistance);

        Keyframe kf7 = Keyframe.ofFloat(2f, 0);
        // The fractions are 0, 0.5 and 1, so the rise and the fall each take 250 of the 500 ms.
        PropertyValuesHolder pvhTranslateY = PropertyValuesHolder.ofKeyframe(translationY, kf0, kf1, kf2);

        ObjectAnimator fabBounceAnimator = ObjectAnimator.ofPropertyValuesHolder(view, pvhTranslateY).setDuration(500);
        fabBounceAnimator.setRepeatMode(ValueAnimator.RESTART);
        fabBounceAnimator.setRepeatCount(1000);
        return fabBounceAnimator;
    }
}
