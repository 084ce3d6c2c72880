package com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import escort.EscortTransferModelContract;
import escort.EscortTransferView;

/**
 * Creates a new presenter on each get. The model and view go through the constructor, and the
 * error handler is field-injected afterwards.
 */
public final class AssignTransferPresenterFactory implements rn.b_2<AssignTransferPresenter> {
    private final xn.a_2<EscortTransferModelContract> modelProvider;
    private final xn.a_2<EscortTransferView> viewProvider;
    private final xn.a_2<RxErrorHandler> errorHandlerProvider;

    public AssignTransferPresenterFactory(xn.a_2<EscortTransferModelContract> modelProvider, xn.a_2<EscortTransferView> viewProvider, xn.a_2<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static AssignTransferPresenterFactory create(xn.a_2<EscortTransferModelContract> modelProvider, xn.a_2<EscortTransferView> viewProvider, xn.a_2<RxErrorHandler> errorHandlerProvider) {
        return new AssignTransferPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }

    @Override
    public AssignTransferPresenter get() {
        // errorHandler stays null until the next line, so nothing may subscribe during
        // construction.
        AssignTransferPresenter instance = newPresenter(modelProvider.get(), viewProvider.get());
        AssignTransferPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    public static AssignTransferPresenter newPresenter(EscortTransferModelContract model, EscortTransferView view) {
        return new AssignTransferPresenter(model, view);
    }
}
