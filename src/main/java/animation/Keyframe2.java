/*
 * Holds one keyframe segment: a start and end value, a start frame, an optional end frame and an
 * optional interpolator. It turns those frames into progress measured against the composition's
 * start frame and duration. getStartProgress and getEndProgress compute progress on first call and
 * cache it. containsProgress tests a progress against the half-open range those two give. The
 * typed getters cast the generic values to Float or Integer on first use and keep the result,
 * using the marker values as "not yet read".
 */
package animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

/**
 * 刻度表示的是动画中的一个时间点
 */
public class Keyframe2<T> {
    /**
     * Fields are stored as given; a null endFrame makes getEndProgress report 1, so the keyframe
     * runs to the end of the composition.
     */
    public Keyframe2(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                     @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Keyframe holding a single constant value: start and end value are the same.
     */
    @SuppressWarnings("ConstantConditions")
    public Keyframe2(T startValue) {
        // With no composition, getStartProgress returns 0 and getEndProgress returns 1, so this
        // constant keyframe covers every progress from 0 up to but not including 1.
        composition = null;
        this.startValue = startValue;
        this.endValue = startValue;
        interpolator = null;
        // These frame bounds are not read by the progress getters, because composition is null
        // here.
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    @SuppressWarnings("WeakerAccess")
    @Nullable
    public final LottieComposition composition;// AE工程信息
    /**
     * Transition start keyframe.
     */
    @SuppressWarnings("WeakerAccess")
    @Nullable
    public final T startValue;

    /**
     * Transition end keyframe.
     */
    @SuppressWarnings("WeakerAccess")
    @Nullable
    public T endValue;//结束值

    @SuppressWarnings("WeakerAccess")
    @Nullable
    public final Interpolator interpolator;//插值器
    public final float startFrame;//开始帧
    @Nullable
    public Float endFrame;//结束帧
    /**
     * Float.MIN_VALUE marks "not yet computed"; a progress that really equals it would simply be
     * recomputed on each call.
     */
    private float startProgress = Float.MIN_VALUE;//开始时间进度
    private float endProgress = Float.MIN_VALUE;//结束时间进度

    public PointF inTangent = null;
    public PointF outTangent = null;

    // -3.9876458E6f 和 784923401 表示尚未取值
    private float startValueFloat = -3.9876458E6f;//开始值
    private float endValueFloat = -3.9876458E6f;//结束值
    private int startValueInt = 784923401;//开始整数值
    private int endValueInt = 784923401;//结束整数值

    /**
     * 进度是否落在本关键帧的范围内
     */
    public boolean containsProgress(@FloatRange(from = 0f, to = 1f) float progress) {
        // The range is half-open: for a keyframe spanning 0.25 to 0.5, progress 0.5 returns false,
        // so a boundary belongs to the next keyframe only.
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    public float getStartProgress() {
        // A keyframe without a composition starts at progress 0.
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            // Progress is frames from getStartFrame() divided by getDurationFrames(); with 10 and 100, start frame
            // 35 gives 0.25.
            startProgress = (startFrame - composition.getStartFrame())
                    / composition.getDurationFrames();
        }
        return startProgress;
    }

    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        // Computed once; later calls return the cached value even if endFrame is changed
        // afterwards.
        if (endProgress == Float.MIN_VALUE) {
            // An open-ended keyframe reaches the end of the composition.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                // The end is the start progress plus this keyframe's length in progress units:
                // frames 35 to 60 with getDurationFrames() = 100 give 0.25 + 0.25 = 0.5.
                float durationFrames = endFrame - startFrame;
                float durationProgress = durationFrames / composition.getDurationFrames();
                endProgress = getStartProgress() + durationProgress;
            }
        }
        return endProgress;
    }

    public float getStartValueFloat() {
        if (startValueFloat == -3.9876458E6f) {
            // Casting unboxes startValue, so T must be Float here; another type throws
            // ClassCastException, and a null value throws NullPointerException.
            startValueFloat = (Float) startValue;
        }
        return startValueFloat;
    }

    public float getEndValueFloat() {
        if (endValueFloat == -3.9876458E6f) {
            // Same rule as the start value: endValue must be a non-null Float.
            endValueFloat = (Float) endValue;
        }
        return endValueFloat;
    }

    public int getStartValueInt() {
        if (startValueInt == 784923401) {
            // T must be Integer for the int getters; the cast unboxes, so null throws
            // NullPointerException.
            startValueInt = (Integer) startValue;
        }
        return startValueInt;
    }


    public int getEndValueInt() {
        if (endValueInt == 784923401) {
            // Same rule as getStartValueInt, applied to endValue.
            endValueInt = (Integer) endValue;
        }
        return endValueInt;
    }

    /**
     * @return true if there is no interpolator.
     */

    public boolean hasNoInterpolator() {
        return interpolator == null;
    }


    @Override
    public String toString() {
        return "Keyframe" +
                "{startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }
}
