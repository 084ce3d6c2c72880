package orders;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.orders.query.OrderQueryTypeModel;

import rn.b_2;

import xn.a_2;

/**
 * Builds an OrderQueryTypeModel from the repository manager provider, creating a new model on
 * every get().
 */
public final class OrderQueryTypeModelFactory implements b_2<OrderQueryTypeModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  public OrderQueryTypeModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public OrderQueryTypeModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static OrderQueryTypeModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider) {
    return new OrderQueryTypeModelFactory(repositoryManagerProvider);
  }

  /**
   * Direct construction without going through a provider.
   */
  public static OrderQueryTypeModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderQueryTypeModel(repositoryManager);
  }
}
