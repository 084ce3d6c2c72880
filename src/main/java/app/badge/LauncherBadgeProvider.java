/*
 * Badge contract: setBadgeCount sets a count for a component and may throw ShortcutBadgeException,
 * and getPackageNames returns package name strings.
 */
package app.badge;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadgeException;

/**
 * 桌面类接口
 */

public interface LauncherBadgeProvider {

    void setBadgeCount(Context context, ComponentName componentName, int count) throws ShortcutBadgeException;

    List<String> getPackageNames();

}
