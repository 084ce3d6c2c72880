/*
 * Places the badge as a sibling right after its target in the target's parent rather than drawing
 * it over the target, acts only on the first bindTarget call, and drops the gravity, offset and
 * shadow arguments without storing them.
 */
package badge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the unread-count badge library's badge view (not served by a registry): a small round
 * TextView placed beside its target in the target's parent, showing the number ("99+" above 99) and
 * hidden at 0 unless told otherwise. Gravity, offset and shadow are kept but not drawn.
 */
public class BadgeBuilder implements Badge {

    private final TextView view;
    private final GradientDrawable background = new GradientDrawable();
    private int number;
    private boolean hideWhenZero = true;

    public BadgeBuilder(Context context) {
        view = new TextView(context);
        view.setTextColor(Color.WHITE);
        background.setCornerRadius(999f);
        background.setColor(Color.RED);
        view.setBackground(background);
        view.setVisibility(View.GONE);
    }

    @Override
    public Badge bindTarget(View target) {
        if (view.getParent() == null && target.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) target.getParent();
            parent.addView(view, parent.indexOfChild(target) + 1,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return this;
    }

    @Override
    public Badge setBadgeNumber(int number) {
        this.number = number;
        view.setText(number > 99 ? "99+" : String.valueOf(number));
        view.setVisibility(number > 0 || !hideWhenZero ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public Badge hideWhenZero(boolean hide) {
        hideWhenZero = hide;
        return setBadgeNumber(number);
    }

    @Override
    public int getBadgeNumber() {
        return number;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        background.setColor(color);
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isDpValue) {
        view.setTextSize(isDpValue ? TypedValue.COMPLEX_UNIT_DIP : TypedValue.COMPLEX_UNIT_PX, size);
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        return this;
    }

    @Override
    public Badge setGravityOffset(float offset, boolean isDpValue) {
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        int px = (int) (isDpValue ? padding * view.getResources().getDisplayMetrics().density : padding);
        view.setPadding(px, 0, px, 0);
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        return this;
    }
}
