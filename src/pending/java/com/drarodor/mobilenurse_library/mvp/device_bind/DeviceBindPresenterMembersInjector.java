package com.drarodor.mobilenurse_library.mvp.device_bind;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import inject.MembersInjector;

public final class DeviceBindPresenterMembersInjector implements MembersInjector<DeviceBindPresenter> {

    /**
     * Writes errorHandler directly, so the field must stay non-private.
     */
    public static void injectErrorHandler(DeviceBindPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
