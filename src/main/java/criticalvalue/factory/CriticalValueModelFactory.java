/*
 * Builds a CriticalValueModel on demand for Dagger: get pulls the repository manager from its
 * provider and hands it to the static provide method, which constructs the model.
 */
package criticalvalue.factory;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.critical_value.CriticalValueModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CriticalValueModelFactory implements Factory<CriticalValueModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CriticalValueModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CriticalValueModel get() {
    // Each call reads the provider again and makes a new model; nothing here caches the result.
    return provideCriticalValueModel(repositoryManagerProvider.get());
  }

  /**
   * create only wraps the provider; no model is built until get is called.
   */
  public static CriticalValueModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CriticalValueModelFactory(repositoryManagerProvider);
  }

  /**
   * No Preconditions.checkNotNullFromProvides wrapping here, unlike the to-do task factories.
   */
  public static CriticalValueModel provideCriticalValueModel(IRepositoryManager repositoryManager) {
    return new CriticalValueModel(repositoryManager);
  }
}
