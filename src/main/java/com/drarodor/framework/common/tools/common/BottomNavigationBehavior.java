/*
 * Slides a bottom view out of sight when content scrolls or flings with direction 1, and back to
 * translation 0 when the direction is -1. The direction values come from
 * VerticalScrollingBehavior. The behavior also treats Snackbar layouts as dependencies: a change
 * or removal turns sliding off or back on, and may reset or hide the bar. A DependentViewAdjuster,
 * chosen once by API level, shifts the snackbar using bottom padding or bottom margin. A single
 * lazily built ViewPropertyAnimatorCompat is reused for every slide.
 */
package com.drarodor.framework.common.tools.common;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.google.android.material.snackbar.Snackbar;

/**
 * 底部悬浮布局实现上滑隐藏下滑展示
 * 使用方法 :app:layout_behavior="com.drarodor.framework.common.tools.common.BottomNavigationBehavior"
 */
public class BottomNavigationBehavior<V extends View> extends VerticalScrollingBehavior<V> {

    /**
     * The interpolator is static, so one instance is shared by every behavior object.
     */
    private static final Interpolator interpolator = new LinearOutSlowInInterpolator();
    private final DependentViewAdjuster adjuster;
    /**
     * This is created on the first slide for the view passed at that time, and later slides reuse
     * it.
     */
    private ViewPropertyAnimatorCompat translationAnimator;

    /**
     * This flag is true once the bar has been sent off-screen. It keeps repeated scroll events in
     * the same direction from restarting the same animation.
     */
    private boolean hidden = false;
    /**
     * A value of -1 means no snackbar height has been cached yet. The first height seen is then
     * kept for all later adjustments.
     */
    private int snackbarOffset = -1;
    /**
     * Starts false. While it is true, snackbar dependencies are neither adjusted nor reacted to.
     */
    private boolean ignoreSnackbar;

    /**
     * Cleared whenever a snackbar changes and set again when it is removed. While it is false,
     * scroll events do not move the bar.
     */
    private boolean slideEnabled = true;
    /**
     * Once a snackbar event has put the bar's translation back to 0, this stays true. From then
     * on, snackbar events slide the bar out instead.
     */
    private boolean translationReset = false;

    public BottomNavigationBehavior() {
        // API 21 and later pads the snackbar's bottom; older versions set its bottom margin
        // instead.
        adjuster = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
            ? new PaddingAdjuster() : new MarginAdjuster();
    }

    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        adjuster = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
            ? new PaddingAdjuster() : new MarginAdjuster();
    }


    int[] idAttrs = new int[]{
        android.R.attr.id
    };

    /**
     * The running slide is cancelled before a new target is set, so quick direction changes do not
     * stack animations.
     */
    private void animateTranslation(V view, int translation) {
        prepareAnimator(view);
        translationAnimator.translationY(translation).start();
    }

    /**
     * The first call sets a 200 ms duration and the linear-out-slow-in curve. Later calls only
     * cancel the running animation and keep those settings.
     */
    private void prepareAnimator(V view) {
        if (translationAnimator == null) {
            translationAnimator = ViewCompat.animate(view);
            translationAnimator.setDuration(200);
            translationAnimator.setInterpolator(interpolator);
        } else {
            translationAnimator.cancel();
        }
    }

    /**
     * Only a change of state moves the bar. With hidden false, direction 1 slides it down by
     * getHeight() (for example 56 px for a 56 px bar), and further direction-1 events do nothing.
     * Direction -1 returns it to 0. Direction 0 is ignored.
     */
    private void slideOnScroll(V view, int direction) {
        if (!slideEnabled) {
            return;
        }
        if (direction == -1 && hidden) {
            hidden = false;
            animateTranslation(view, 0);
        } else if (direction == 1 && !hidden) {
            hidden = true;
            animateTranslation(view, view.getHeight());
        }
    }

    /**
     * The animated argument becomes slideEnabled: false on a change and true on removal. The first
     * snackbar event that finds the bar translated snaps it to 0 instantly and marks it visible.
     * Once that reset has happened, every later snackbar event, removal included, animates the bar
     * off-screen by its height. Non-snackbar dependencies are ignored.
     */
    private void onSnackbarChanged(View dependency, V child, boolean animated) {
        if (!ignoreSnackbar && dependency instanceof Snackbar.SnackbarLayout) {
            this.slideEnabled = animated;
            if (!translationReset && ViewCompat.getTranslationY(child) != 0) {
                ViewCompat.setTranslationY(child, 0F);
                this.hidden = false;
                translationReset = true;
            } else if (translationReset) {
                this.hidden = true;
                animateTranslation(child, child.getHeight());
            }
        }
    }

    @Override
    public void onVerticalScroll(CoordinatorLayout coordinatorLayout, V view, int direction, int currentOverScroll, int totalOverScroll) {
    }

    @Override
    public void onVerticalPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed, int scrollDirection) {
        slideOnScroll(child, scrollDirection);
    }

    @Override
    protected boolean onVerticalFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY, int scrollDirection) {
        slideOnScroll(child, scrollDirection);
        // Returns true so the fling is reported as consumed to the caller.
        return true;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
        // The adjuster runs on every dependency query, so the snackbar offset is refreshed before
        // layout. Only Snackbar layouts are declared dependencies.
        adjuster.adjust(parent, dependency, child);
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
        // The call passes false, so sliding stays disabled while the snackbar is present or
        // changing.
        onSnackbarChanged(dependency, child, false);

        return super.onDependentViewChanged(parent, child, dependency);
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, V child, View dependency) {
        // The call passes true, so removal re-enables scroll-driven sliding.
        onSnackbarChanged(dependency, child, true);
        super.onDependentViewRemoved(parent, child, dependency);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    private interface DependentViewAdjuster {
        void adjust(CoordinatorLayout parent, View dependency, View child);
    }

    /**
     * Sets the snackbar's bottom padding to the cached snackbar height plus the bar's measured
     * height. For example, 48 + 56 gives 104 px. Caching the first height keeps repeated calls
     * from growing the padding, because the snackbar's height would otherwise include padding
     * already added.
     */
    private class PaddingAdjuster implements DependentViewAdjuster {
        @Override
        public void adjust(CoordinatorLayout parent, View dependency, View child) {
            if (!ignoreSnackbar && dependency instanceof Snackbar.SnackbarLayout) {
                if (snackbarOffset == -1) {
                    snackbarOffset = dependency.getHeight();
                }
                int newOffset = snackbarOffset + child.getMeasuredHeight();
                dependency.setPadding(dependency.getPaddingLeft()
                    , dependency.getPaddingTop()
                    , dependency.getPaddingRight()
                    , newOffset);
            }
        }
    }

    /**
     * Sets the snackbar's bottom margin to the bar's measured height minus its elevation, for
     * example 56 − 8 = 48 px. It then brings the bar to the front so it draws above the snackbar.
     */
    private class MarginAdjuster implements DependentViewAdjuster {
        @Override
        public void adjust(CoordinatorLayout parent, View dependency, View child) {
            if (!ignoreSnackbar && dependency instanceof Snackbar.SnackbarLayout) {
                if (snackbarOffset == -1) {
                    snackbarOffset = dependency.getHeight();
                }
                int newOffset = child.getMeasuredHeight();
                int elevation = (int) ViewCompat.getElevation(child);
                newOffset -= elevation;


                // The cast relies on the snackbar being a CoordinatorLayout child, whose layout
                // params extend MarginLayoutParams.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) dependency.getLayoutParams();
                params.bottomMargin = newOffset;
                child.bringToFront();
            }
        }
    }
}
