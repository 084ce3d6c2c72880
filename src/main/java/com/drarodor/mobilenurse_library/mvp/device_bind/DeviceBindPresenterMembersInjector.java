/*
 * Static setter that assigns the RxErrorHandler to the package-visible errorHandler field of
 * DeviceBindPresenter.
 */
package com.drarodor.mobilenurse_library.mvp.device_bind;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeviceBindPresenterMembersInjector {

    public static void injectErrorHandler(DeviceBindPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
