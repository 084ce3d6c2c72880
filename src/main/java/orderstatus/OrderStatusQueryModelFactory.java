/*
 * Builds OrderStatusQueryModel instances for dependency injection. get() asks the stored provider
 * for an IRepositoryManager and passes it to the static provideModel, which constructs a new model
 * every time.
 */
package orderstatus;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.orders.query.status.OrderStatusQueryModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderStatusQueryModelFactory implements Factory<OrderStatusQueryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public OrderStatusQueryModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public OrderStatusQueryModel get() {
    // Nothing is cached here, so two calls give two models, which share one manager only if the
    // provider returns the same one.
    return provideModel(repositoryManagerProvider.get());
  }

  public static OrderStatusQueryModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new OrderStatusQueryModelFactory(repositoryManagerProvider);
  }

  public static OrderStatusQueryModel provideModel(IRepositoryManager repositoryManager) {
    return new OrderStatusQueryModel(repositoryManager);
  }
}
