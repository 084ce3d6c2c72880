package orders.change;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.orders.query.change.ChangeOrdersQueryModel;

import rn.b_2;

import xn.a_2;

/**
 * Builds a ChangeOrdersQueryModel, taking the repository manager from the provider on each get().
 */
public final class ChangeOrdersQueryModelFactory implements b_2<ChangeOrdersQueryModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  public ChangeOrdersQueryModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ChangeOrdersQueryModel get() {
    // No caching: every call returns a fresh model.
    return newChangeOrdersQueryModel(repositoryManagerProvider.get());
  }

  public static ChangeOrdersQueryModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider) {
    return new ChangeOrdersQueryModelFactory(repositoryManagerProvider);
  }

  /**
   * Direct constructor path for callers that already hold a repository manager.
   */
  public static ChangeOrdersQueryModel newChangeOrdersQueryModel(
      IRepositoryManager repositoryManager) {
    return new ChangeOrdersQueryModel(repositoryManager);
  }
}
