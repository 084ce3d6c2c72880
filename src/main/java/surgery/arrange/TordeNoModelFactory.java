/*
 * Supplies TordeNoLandORModel objects to dependency injection. Only the repository-manager
 * provider is stored. Each get() resolves it at call time and passes the manager to provideModel,
 * which constructs a new model, so every call produces a separate instance. provideModel can also
 * be used directly with a manager already in hand.
 */
package surgery.arrange;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.surgery_arrange.or.TordeNoLandORModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link TordeNoLandORModel} instances from the provided repository manager.
 */
public final class TordeNoModelFactory implements Factory<TordeNoLandORModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TordeNoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TordeNoLandORModel get() {
    return provideModel(repositoryManagerProvider.get());
  }

  public static TordeNoModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TordeNoModelFactory(repositoryManagerProvider);
  }

  public static TordeNoLandORModel provideModel(
      IRepositoryManager repositoryManager) {
    return new TordeNoLandORModel(repositoryManager);
  }
}
