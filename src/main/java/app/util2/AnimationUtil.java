package app.util2;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * The panels' show and hide animations: slide up from / down to the bottom edge, and fades.
 */
public class AnimationUtil {

    private static final long DURATION = 300;

    /** Slides the view up from below its own bottom edge into place. */
    public static Animation showAnimation() {
        return showAnimation(DURATION);
    }

    /** The same slide-up, taking the given milliseconds. */
    public static Animation showAnimation(long duration) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(duration);
        return animation;
    }

    /** Slides the view down out of its place. */
    public static Animation hideAnimation() {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        animation.setDuration(DURATION);
        return animation;
    }

    public static Animation getFadeInAnimation() {
        Animation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(DURATION);
        return animation;
    }

    public static Animation getFadeOutAnimation() {
        Animation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(DURATION);
        return animation;
    }

    /** The file editor's top bar: slides down from above its own top edge into place. */
    public static Animation showOperationAnim() {
        return slideVertically(-1f, 0f, DURATION);
    }

    /** The file editor's top bar: slides up out of its place. */
    public static Animation hideOperationAnim() {
        return slideVertically(0f, -1f, DURATION);
    }

    /** The file editor's bottom panel: the slide-up of showAnimation. */
    public static Animation showAgainAnim() {
        return showAnimation();
    }

    /** The file editor's bottom panel: the slide-down of hideAnimation. */
    public static Animation hideAgainAnim() {
        return hideAnimation();
    }

    /** The file editor's custom-name row fades in. */
    public static Animation showCustomerAnim() {
        return getFadeInAnimation();
    }

    /** The custom-name row fades out, taking the given milliseconds. */
    public static Animation hideCustomerAnim(long duration) {
        Animation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(duration);
        return animation;
    }

    private static Animation slideVertically(float fromY, float toY, long duration) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(duration);
        return animation;
    }
}
