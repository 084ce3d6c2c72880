package badge;

import android.view.View;

/**
 * Stand-in for the unread-count badge library's Badge (not served by a registry); called members only.
 * See BadgeBuilder.
 */
public interface Badge {

    Badge bindTarget(View target);

    Badge setBadgeNumber(int number);

    int getBadgeNumber();

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeTextSize(float size, boolean isDpValue);

    Badge setBadgeGravity(int gravity);

    Badge setGravityOffset(float offset, boolean isDpValue);

    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge setShowShadow(boolean showShadow);

    /** The follow-up screens' name for the gravity offset. */
    default Badge setBadgeMargin(float margin, boolean isDpValue) {
        return setGravityOffset(margin, isDpValue);
    }

    /** Shows the badge at 0 too when false. */
    Badge hideWhenZero(boolean hide);

    /** The follow-up chat list's names for bindTarget, setBadgeNumber, text size, gravity and offset. */
    default Badge targetView(View target) {
        return bindTarget(target);
    }

    default Badge count(int number) {
        return setBadgeNumber(number);
    }

    default Badge setCount(int number) {
        return setBadgeNumber(number);
    }

    default Badge textSize(float size, boolean isDpValue) {
        return setBadgeTextSize(size, isDpValue);
    }

    default Badge gravity(int gravity) {
        return setBadgeGravity(gravity);
    }

    default Badge margin(float margin, boolean isDpValue) {
        return setGravityOffset(margin, isDpValue);
    }

    /** Ends a builder chain; the badge is already bound. */
    default Badge build(boolean showShadow) {
        return setShowShadow(showShadow);
    }
}
