/*
 * Sets RendaNexPresenter's RxErrorHandler by writing its package-private field directly.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.feed;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RendaNexPresenter_MembersInjector {

    public static void injectErrorHandler(RendaNexPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }
}
