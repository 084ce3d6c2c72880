package com.huawei.hms.support.common;

import android.app.Application;

/**
 * Stand-in for Huawei HMS's ActivityMgr (com.huawei.hms, not served): the push kit's hold on the
 * application; no HMS service is reached here.
 */
public enum ActivityMgr {
    INST;

    private Application application;

    public void init(Application app) {
        application = app;
    }
}
