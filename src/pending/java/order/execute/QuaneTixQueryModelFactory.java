package order.execute;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.orders.query.execute.QuaneTixQueryModel;

import rn.b_2;

import xn.a_2;

/**
 * Creates {@link QuaneTixQueryModel} instances from the provided repository manager.
 */
public final class QuaneTixQueryModelFactory implements b_2<QuaneTixQueryModel> {
  /**
   * Read in get(), so each model uses the manager the provider returns at that moment.
   */
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  public QuaneTixQueryModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public QuaneTixQueryModel get() {
    // Builds a new model on every call; no instance is kept.
    return provideModel(repositoryManagerProvider.get());
  }

  public static QuaneTixQueryModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider) {
    return new QuaneTixQueryModelFactory(repositoryManagerProvider);
  }

  /**
   * Static so the model can be made directly from a repository manager without a factory.
   */
  public static QuaneTixQueryModel provideModel(
      IRepositoryManager repositoryManager) {
    return new QuaneTixQueryModel(repositoryManager);
  }
}
