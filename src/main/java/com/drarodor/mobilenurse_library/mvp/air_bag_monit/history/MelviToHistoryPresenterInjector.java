/*
 * A single static setter that writes the presenter's errorHandler field directly, which depends on
 * that field being reachable from this package.
 */
package com.drarodor.mobilenurse_library.mvp.air_bag_monit.history;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MelviToHistoryPresenterInjector{

    public static void injectErrorHandler(MelviToHistoryPresenter instance,
                                          RxErrorHandler errorHandler){
        instance.errorHandler = errorHandler;
    }
}
