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
}
