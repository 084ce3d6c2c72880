/*
 * Assigns the application, the style list and the error handler onto a BloodTransfusionPresenter's
 * fields through three static setters. The presenter factory calls them right after construction.
 * Each setter only assigns, so a null argument is stored as null.
 */
package com.drarodor.mobilenurse_library.mvp.blood.transfusion;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.blood.BloodTransfusionStyle;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BloodTransfusionPresenter_MembersInjector {
    public BloodTransfusionPresenter_MembersInjector() {
    }

    public static void injectApplication(BloodTransfusionPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectStyles(BloodTransfusionPresenter instance, List<BloodTransfusionStyle> styles) {
        instance.styles = styles;
    }

    public static void injectErrorHandler(BloodTransfusionPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
