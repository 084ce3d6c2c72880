/*
 * Sets the presenter's package-visible errorHandler field directly, as field injection for
 * RendaNexInfoPresenter.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.query.milk_feed_info;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RendaNexInfoPresenter_MembersInjector {

    public static void injectErrorHandler(
            RendaNexInfoPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
