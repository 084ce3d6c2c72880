package com.drarodor.framework.common.constant;

/**
 * Whether the app's state was recycled by the system; screens finish themselves when it is.
 * Nothing in the app marks the state recycled, so it stays false.
 */
public class GcConstant {

    private static volatile GcConstant instance;

    private boolean gced;

    public static GcConstant getInstance() {
        if (instance == null) {
            synchronized (GcConstant.class) {
                if (instance == null) {
                    instance = new GcConstant();
                }
            }
        }
        return instance;
    }

    public boolean isGced() {
        return gced;
    }
}
