/*
 * Supplies OrdersInfoModel instances for injection, each built around an IRepositoryManager drawn
 * from the held provider. create and the constructor only store the provider, and get resolves it
 * and delegates to newInstance.
 */
package app.orders;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.orders.orders_execute.OrdersInfoModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersInfoModelFactory implements Factory<OrdersInfoModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public OrdersInfoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public OrdersInfoModel get() {
        return newInstance(repositoryManagerProvider.get());
    }

    public static OrdersInfoModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new OrdersInfoModelFactory(repositoryManagerProvider);
    }

    public static OrdersInfoModel newInstance(IRepositoryManager repositoryManager) {
        // Calls the constructor directly each time, so every get yields a distinct model.
        return new OrdersInfoModel(repositoryManager);
    }
}
