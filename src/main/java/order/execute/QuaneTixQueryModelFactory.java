/*
 * Supplies QuaneTixQueryModel objects to dependency injection. The factory holds only the
 * repository-manager provider. Each get() resolves that provider at that moment and passes the
 * manager to provideModel, which constructs a fresh model, so no instance is cached here.
 * provideModel can also be called directly when a manager is already at hand.
 */
package order.execute;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.orders.query.execute.QuaneTixQueryModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link QuaneTixQueryModel} instances from the provided repository manager.
 */
public final class QuaneTixQueryModelFactory implements Factory<QuaneTixQueryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public QuaneTixQueryModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public QuaneTixQueryModel get() {
    return provideModel(repositoryManagerProvider.get());
  }

  public static QuaneTixQueryModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QuaneTixQueryModelFactory(repositoryManagerProvider);
  }

  public static QuaneTixQueryModel provideModel(
      IRepositoryManager repositoryManager) {
    return new QuaneTixQueryModel(repositoryManager);
  }
}
