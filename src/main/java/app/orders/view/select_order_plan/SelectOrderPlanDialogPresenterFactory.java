/*
 * Supplies the order-plan dialog's presenter. get() pulls a model and a view from their providers,
 * constructs the presenter with them, and then sets its error handler before handing it out. The
 * three providers are held from construction and asked again on every get(), so each presenter
 * receives whatever those providers return at that time.
 */
package app.orders.view.select_order_plan;

import com.drarodor.mobilenurse_library.mvp.orders.view.select_order_plan.SelectOrderPlanDialogModel;
import com.drarodor.mobilenurse_library.mvp.orders.view.select_order_plan.SelectOrderPlanDialogPresenter;
import com.drarodor.mobilenurse_library.mvp.orders.view.select_order_plan.SelectOrderPlanDialogPresenterMembersInjector;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * Builds the presenter from model and view, then injects its error handler.
 */
public final class SelectOrderPlanDialogPresenterFactory implements Factory<SelectOrderPlanDialogPresenter> {
    private final Provider<SelectOrderPlanDialogModel> modelProvider;
    private final Provider<SelectOrderPlanDialogView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public SelectOrderPlanDialogPresenterFactory(Provider<SelectOrderPlanDialogModel> modelProvider,
                                                 Provider<SelectOrderPlanDialogView> viewProvider,
                                                 Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public SelectOrderPlanDialogPresenter get() {
        // The error handler goes in only after the constructor has run, so it is not yet set while
        // the constructor executes.
        SelectOrderPlanDialogPresenter instance = new SelectOrderPlanDialogPresenter(modelProvider.get(), viewProvider.get());
        SelectOrderPlanDialogPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    /**
     * Static form of the constructor; no provider is asked for anything until get() runs.
     */
    public static SelectOrderPlanDialogPresenterFactory create(Provider<SelectOrderPlanDialogModel> modelProvider,
                                                               Provider<SelectOrderPlanDialogView> viewProvider,
                                                               Provider<RxErrorHandler> errorHandlerProvider) {
        return new SelectOrderPlanDialogPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }
}
