package com.drarodor.arms.utils;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Device facts.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * True on a large or extra-large screen (a tablet).
     */
    public static boolean hasBigScreen(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
