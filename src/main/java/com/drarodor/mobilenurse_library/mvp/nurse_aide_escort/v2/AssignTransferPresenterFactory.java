/*
 * Creates presenters for dependency injection. get pulls a model and a view from their providers,
 * calls the constructor, then fills the errorHandler field. Because field injection comes after
 * construction, errorHandler is null inside the constructor.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import escort.EscortTransferModelContract;
import escort.EscortTransferView;

public final class AssignTransferPresenterFactory implements dagger.internal.Factory<AssignTransferPresenter> {
    private final javax.inject.Provider<EscortTransferModelContract> modelProvider;
    private final javax.inject.Provider<EscortTransferView> viewProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    public AssignTransferPresenterFactory(javax.inject.Provider<EscortTransferModelContract> modelProvider, javax.inject.Provider<EscortTransferView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static AssignTransferPresenterFactory create(javax.inject.Provider<EscortTransferModelContract> modelProvider, javax.inject.Provider<EscortTransferView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider) {
        return new AssignTransferPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }

    @Override
    public AssignTransferPresenter get() {
        // Each call to get builds a new presenter from fresh provider lookups.
        AssignTransferPresenter instance = newPresenter(modelProvider.get(), viewProvider.get());
        AssignTransferPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    /**
     * Constructs the presenter without the error handler; a caller using this directly must inject
     * it before any load, because the subscribers are built with it.
     */
    public static AssignTransferPresenter newPresenter(EscortTransferModelContract model, EscortTransferView view) {
        return new AssignTransferPresenter(model, view);
    }
}
