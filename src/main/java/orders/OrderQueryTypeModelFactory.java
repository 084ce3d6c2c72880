/*
 * Dagger factory for OrderQueryTypeModel. create wraps an IRepositoryManager provider, and get
 * resolves it and passes the manager to newInstance, which constructs the model directly.
 */
package orders;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.orders.query.OrderQueryTypeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderQueryTypeModelFactory implements Factory<OrderQueryTypeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public OrderQueryTypeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public OrderQueryTypeModel get() {
    // Each call builds a separate model, with the manager taken from the provider at that moment.
    return newInstance(repositoryManagerProvider.get());
  }

  public static OrderQueryTypeModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new OrderQueryTypeModelFactory(repositoryManagerProvider);
  }

  public static OrderQueryTypeModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderQueryTypeModel(repositoryManager);
  }
}
