/*
 * Builds BloodTransfusionPresenter instances from five providers. The model and view go through
 * the constructor, and the error handler, application and style list are then set on fields. The
 * presenter exists before any of those three fields is filled, so its constructor cannot rely on
 * them. Each get call asks every provider again, so presenters are only shared between calls if
 * the providers hand back the same objects.
 */
package com.drarodor.mobilenurse_library.mvp.blood.transfusion;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.blood.BloodTransfusionStyle;

import java.util.List;

import app.blood.mvp.BloodTransfusionApi;
import app.blood.mvp.BloodTransfusionView2;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BloodTransfusionPresenter_Factory implements Factory<BloodTransfusionPresenter> {
    private final Provider<BloodTransfusionApi> modelProvider;
    private final Provider<BloodTransfusionView2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<List<BloodTransfusionStyle>> stylesProvider;

    public BloodTransfusionPresenter_Factory(Provider<BloodTransfusionApi> modelProvider, Provider<BloodTransfusionView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<List<BloodTransfusionStyle>> stylesProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.stylesProvider = stylesProvider;
    }

    /**
     * Only wraps the providers; nothing is requested from them until get is called.
     */
    public static BloodTransfusionPresenter_Factory create(Provider<BloodTransfusionApi> modelProvider, Provider<BloodTransfusionView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<List<BloodTransfusionStyle>> stylesProvider) {
        return new BloodTransfusionPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, stylesProvider);
    }

    /**
     * Constructs with the model and view alone, leaving errorHandler, application and styles unset
     * for the members injector to fill.
     */
    public static BloodTransfusionPresenter newInstance(BloodTransfusionApi model, BloodTransfusionView2 view) {
        return new BloodTransfusionPresenter(model, view);
    }

    @Override
    public BloodTransfusionPresenter get() {
        // Fields are injected in the order error handler, application, then styles, and each
        // provider is read once per get call.
        BloodTransfusionPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        BloodTransfusionPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        BloodTransfusionPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        BloodTransfusionPresenter_MembersInjector.injectStyles(instance, stylesProvider.get());
        return instance;
    }
}
