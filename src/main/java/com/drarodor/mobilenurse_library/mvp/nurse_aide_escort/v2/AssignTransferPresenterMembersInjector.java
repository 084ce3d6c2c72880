/*
 * Sets the presenter's package-private errorHandler field; the factory calls this right after
 * construction.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AssignTransferPresenterMembersInjector {

    public static void injectErrorHandler(AssignTransferPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
