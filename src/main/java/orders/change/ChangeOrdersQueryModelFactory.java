/*
 * Supplies ChangeOrdersQueryModel instances through Dagger's Factory interface: create() wraps a
 * repository-manager provider. get() takes a manager from that provider on every call and hands it
 * to newChangeOrdersQueryModel, which calls the model constructor.
 */
package orders.change;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.orders.query.change.ChangeOrdersQueryModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeOrdersQueryModelFactory implements Factory<ChangeOrdersQueryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ChangeOrdersQueryModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ChangeOrdersQueryModel get() {
    return newChangeOrdersQueryModel(repositoryManagerProvider.get());
  }

  public static ChangeOrdersQueryModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ChangeOrdersQueryModelFactory(repositoryManagerProvider);
  }

  /**
   * Static entry that skips the provider, for callers that already hold a repository manager.
   */
  public static ChangeOrdersQueryModel newChangeOrdersQueryModel(
      IRepositoryManager repositoryManager) {
    return new ChangeOrdersQueryModel(repositoryManager);
  }
}
