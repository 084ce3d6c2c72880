package com.drarodor.framework.common.i;

/**
 * Told by BaseApplication when the app comes to the front (first started activity) or goes to the
 * back (last stopped activity).
 */
public interface OnAppStatusListener {

    void onFront();

    void onBack();
}
