/*
 * Draws a refresh-layout footer of three dots that pulse in turn while loading. The constructor
 * reads optional colour and spinner-style attributes and creates three looping ValueAnimators,
 * keeping their update listeners in a map instead of attaching them. onStartAnimator attaches
 * those listeners and starts the animators. Each update writes one dot's scale into scaleFactors
 * and requests a redraw, and dispatchDraw uses those scales to size each circle. onFinish detaches
 * the listeners, ends the animators and resets the scales, while the animating flag keeps starts
 * and finishes paired and picks the normal or animating paint colour.
 */
package refresh.footer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

import com.scwang.smartrefresh.layout.internal.InternalAbstract;

import com.scwang.smartrefresh.layout.R;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class BallPulseFooter extends InternalAbstract implements RefreshFooter {
    /**
     * Colour of the dots while idle. The paint switches to it in onFinish, and in setNormalColor
     * when not animating.
     */
    protected int normalColor = 0xffeeeeee;
    protected int animatingColor = 0xffe75946;
    protected Paint paint;
    /**
     * These two flags mark colours set explicitly, through attributes or setters, so
     * setPrimaryColors leaves those colours alone.
     */
    protected boolean primaryColorSet;
    protected boolean animatingColorSet;
    /**
     * One scale per dot, where 1.0 is full size. Each slot is written by that dot's animator
     * listener and read in dispatchDraw.
     */
    protected float[] scaleFactors = {1.0f, 1.0f, 1.0f};
    protected boolean animating = false;
    protected float indicatorSpacing;
    protected ArrayList<ValueAnimator> animators;
    /**
     * Keeps each animator's update listener so it can be attached again after onFinish strips all
     * update listeners from the animators.
     */
    protected Map<ValueAnimator, ValueAnimator.AnimatorUpdateListener> animatorListeners = new HashMap<>();

    public BallPulseFooter(@NonNull Context context) {
        this(context, null);
    }

    public BallPulseFooter(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BallPulseFooter(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reserves at least 60dp of height for the dots.
        this.setMinimumHeight(DensityUtil.dp2px(60));
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BallPulseFooter);
        paint = new Paint();
        // Without the normal-colour attribute, the paint keeps this initial colour until a start,
        // a finish or a colour setter changes it.
        paint.setColor(0xffffffff);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        mSpinnerStyle = SpinnerStyle.Translate;
        // The attribute value is used as an index into SpinnerStyle.values(), defaulting to
        // Translate's ordinal, so it must be a valid ordinal.
        mSpinnerStyle = SpinnerStyle.values()[ta.getInt(R.styleable.BallPulseFooter_srlClassicsSpinnerStyle, mSpinnerStyle.ordinal())];
        //noinspection ResourceType
        if (ta.hasValue(R.styleable.BallPulseFooter_srlNormalColor)) {
            setNormalColor(ta.getColor(R.styleable.BallPulseFooter_srlNormalColor, 0));
        }
        //noinspection ResourceType
        if (ta.hasValue(R.styleable.BallPulseFooter_srlAnimatingColor)) {
            setAnimatingColor(ta.getColor(R.styleable.BallPulseFooter_srlAnimatingColor, 0));
        }
        // Recycled once every attribute has been read; the TypedArray must not be used after this
        // point.
        ta.recycle();
        indicatorSpacing = DensityUtil.dp2px(4);

        animators = new ArrayList<>();
        // Start delays of 120, 240 and 360 ms stagger the three dots so they pulse one after
        // another, left to right.
        int[] delays = new int[]{120, 240, 360};
        for (int i = 0; i < 3; i++) {
            // A final copy of i lets each listener write only its own dot's slot.
            final int index = i;
            // Each animator runs from 1 to 0.3 and back to 1 over 750 ms, repeating until it is
            // ended or cancelled.
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.3f, 1);
            scaleAnim.setDuration(750);
            scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnim.setTarget(i);
            scaleAnim.setStartDelay(delays[i]);
            animatorListeners.put(scaleAnim, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Reads the scaleFactors field on every update, so after onFinish swaps in a
                    // new array, later updates write into the new one.
                    scaleFactors[index] = (float) animation.getAnimatedValue();
                    BallPulseFooter.this.postInvalidate();
                }
            });
            animators.add(scaleAnim);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int w = this.getWidth();
        int h = this.getHeight();
        // Worked example: a width of 1080 px, a height of 180 px and 12 px spacing give a radius
        // of (180 - 24) / 6 = 26. Three diameters plus two gaps then span exactly min(w, h).
        float radius = (Math.min(w, h) - indicatorSpacing * 2) / 6;
        // x is the centre of the left dot: 540 - (52 + 12) = 476, which gives centres at 476, 540
        // and 604, so the middle dot sits at w / 2. Both w / 2 and h / 2 use integer division.
        float x = w / 2 - (radius * 2 + indicatorSpacing);
        float y = h / 2;
        for (int i = 0; i < 3; i++) {
            // Saving and restoring around each dot keeps the translate and scale from carrying
            // over onto the next dot.
            canvas.save();
            float translateX = x + radius * 2 * i + indicatorSpacing * i;
            canvas.translate(translateX, y);
            float scaleFactor = scaleFactors[i];
            // Scaling after translating shrinks the circle about its own centre instead of the
            // canvas origin.
            canvas.scale(scaleFactor, scaleFactor);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
        // Child views are drawn after the dots, so they paint on top of them.
        super.dispatchDraw(canvas);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Acts only when a start is waiting for its finish; a repeated finish just sets the normal
        // colour again.
        if (animators != null && animating) {
            animating = false;
            // A new array puts every dot back to full size for the idle frame.
            scaleFactors = new float[]{1.0f, 1.0f, 1.0f};
            for (ValueAnimator animator : animators) {
                if (animator != null) {
                    // The update listeners are removed before end(), because end() pushes a final
                    // value to its listeners and would otherwise overwrite the reset scales.
                    animator.removeAllUpdateListeners();
                    animator.end();
                }
            }
        }
        // Runs even when not animating, so the idle colour is always restored here.
        paint.setColor(normalColor);
        return 0;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // 这里什么都不做
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the animators and strips every listener from them. The map still holds the
        // update listeners for a later onStartAnimator.
        if (animators != null) {
            for (int i = 0; i < animators.size(); i++) {
                animators.get(i).cancel();
                animators.get(i).removeAllListeners();
                animators.get(i).removeAllUpdateListeners();
            }
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        // Returns early while already animating, so the listeners are never attached twice.
        if (animating) {
            return;
        }
        for (int i = 0; i < animators.size(); i++) {
            ValueAnimator animator = animators.get(i);
            // The listeners come from the map because onFinish removed them from the animators.
            ValueAnimator.AnimatorUpdateListener listener = animatorListeners.get(animator);
            if (listener != null) {
                animator.addUpdateListener(listener);
            }
            animator.start();
        }
        // Set only after every animator has started; the paint then switches to the animating
        // colour.
        animating = true;
        paint.setColor(animatingColor);
    }

    /**
     * While idle the colour is only stored and gets applied at the next start. Returns this for
     * chaining.
     */
    public BallPulseFooter setAnimatingColor(@ColorInt int color) {
        animatingColor = color;
        animatingColorSet = true;
        if (animating) {
            paint.setColor(color);
        }
        return this;
    }

    /**
     * Mirrors setAnimatingColor: the colour is applied at once only when idle, and otherwise at
     * the next onFinish.
     */
    public BallPulseFooter setNormalColor(@ColorInt int color) {
        normalColor = color;
        primaryColorSet = true;
        if (!animating) {
            paint.setColor(color);
        }
        return this;
    }

    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {
        // Example: colours {A, B} with neither flag set make A the animating colour and B the
        // normal colour.
        if (!animatingColorSet && colors.length > 1) {
            setAnimatingColor(colors[0]);
            // Resets the flag so a colour taken from this theme call does not count as explicitly
            // set, and later theme calls can still replace it.
            animatingColorSet = false;
        }
        if (!primaryColorSet) {
            if (colors.length > 1) {
                setNormalColor(colors[1]);
            } else if (colors.length > 0) {
                // With a single colour, the normal colour becomes colors[0] under the 0x99ffffff
                // overlay via ColorUtils.compositeColors. An empty array changes nothing.
                setNormalColor(ColorUtils.compositeColors(0x99ffffff, colors[0]));
            }
            primaryColorSet = false;
        }
    }

}
