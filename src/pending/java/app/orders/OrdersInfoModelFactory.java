package app.orders;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.orders.orders_execute.OrdersInfoModel;

import rn.b_2;

import xn.a_2;

/**
 * Factory that creates a fresh OrdersInfoModel per get() from the repository manager provider.
 */
public final class OrdersInfoModelFactory implements b_2<OrdersInfoModel> {
    private final a_2<IRepositoryManager> repositoryManagerProvider;

    public OrdersInfoModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public OrdersInfoModel get() {
        // The repository manager is fetched when get() runs, not when the factory is built.
        return newInstance(repositoryManagerProvider.get());
    }

    public static OrdersInfoModelFactory create(
            a_2<IRepositoryManager> repositoryManagerProvider) {
        return new OrdersInfoModelFactory(repositoryManagerProvider);
    }

    /**
     * Static constructor path shared by get() and direct callers.
     */
    public static OrdersInfoModel newInstance(IRepositoryManager repositoryManager) {
        return new OrdersInfoModel(repositoryManager);
    }
}
