/*
 * Supplies the order-plan dialog's model to the injector: each get() builds one around whatever
 * repository manager the held provider returns at that moment.
 */
package app.orders.view.select_order_plan;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.orders.view.select_order_plan.SelectOrderPlanDialogModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SelectOrderPlanDialogModel on each get() from the repository manager.
 */
public final class SelectOrderPlanDialogModelFactory implements Factory<SelectOrderPlanDialogModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public SelectOrderPlanDialogModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public SelectOrderPlanDialogModel get() {
        return new SelectOrderPlanDialogModel(repositoryManagerProvider.get());
    }

    /**
     * Static form of the constructor; it only wraps the provider, so no manager is fetched until
     * get() runs.
     */
    public static SelectOrderPlanDialogModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new SelectOrderPlanDialogModelFactory(repositoryManagerProvider);
    }
}
