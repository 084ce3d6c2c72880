/*
 * Dagger factory glue for SyviMexListModel: create wraps a provider in this factory, newInstance
 * builds the model directly, and get combines the two.
 */
package cynovio;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.list.SyviMexListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory that builds a new SyviMexListModel on every get(), using the repository manager
 * from its provider.
 */
public final class SyviMexListModelProvider implements Factory<SyviMexListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SyviMexListModelProvider(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static SyviMexListModelProvider create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SyviMexListModelProvider(repositoryManagerProvider);
  }

  public static SyviMexListModel newInstance(IRepositoryManager repositoryManager) {
    return new SyviMexListModel(repositoryManager);
  }

  @Override
  public SyviMexListModel get() {
    // The provider is queried only here, not in the constructor, so the repository manager is
    // resolved lazily, once per call.
    return newInstance(repositoryManagerProvider.get());
  }
}
