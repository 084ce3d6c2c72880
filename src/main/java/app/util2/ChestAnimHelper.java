package app.util2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * The prescription's drug chest: a drug icon flies from the tapped row (or template) into the
 * chest within 600 ms, above the screen's content, and is removed when it lands.
 */
public class ChestAnimHelper {

    private static final long DURATION = 600;

    /** A drug picked from the search results flies into the chest. */
    public static void playChestAnim(View from, View chest, ViewGroup root, int iconRes) {
        ImageView icon = new ImageView(root.getContext());
        icon.setImageResource(iconRes);
        icon.layout(0, 0, icon.getDrawable().getIntrinsicWidth(), icon.getDrawable().getIntrinsicHeight());
        int[] rootAt = new int[2];
        int[] fromAt = new int[2];
        int[] chestAt = new int[2];
        root.getLocationInWindow(rootAt);
        from.getLocationInWindow(fromAt);
        chest.getLocationInWindow(chestAt);
        root.getOverlay().add(icon);
        ObjectAnimator fly = ObjectAnimator.ofPropertyValuesHolder(icon,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, fromAt[0] - rootAt[0], chestAt[0] - rootAt[0]),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, fromAt[1] - rootAt[1], chestAt[1] - rootAt[1]));
        fly.setDuration(DURATION);
        fly.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                root.getOverlay().remove(icon);
            }
        });
        fly.start();
    }

    /** A template's drugs fly into the chest the same way, from the tapped template. */
    public static void playTemplateChestAnim(View from, View chest, ViewGroup root, int iconRes) {
        playChestAnim(from, chest, root, iconRes);
    }
}
