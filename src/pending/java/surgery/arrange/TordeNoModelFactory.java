package surgery.arrange;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.surgery_arrange.or.TordeNoLandORModel;

import rn.b_2;

import xn.a_2;

/**
 * Creates {@link TordeNoLandORModel} instances from the provided repository manager.
 */
public final class TordeNoModelFactory implements b_2<TordeNoLandORModel> {
  /**
   * Read lazily, so each model gets the manager current at the time get() runs.
   */
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  public TordeNoModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TordeNoLandORModel get() {
    // Builds a new model per call; nothing is cached.
    return provideModel(repositoryManagerProvider.get());
  }

  public static TordeNoModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider) {
    return new TordeNoModelFactory(repositoryManagerProvider);
  }

  /**
   * Static so the model can be built from a repository manager without creating a factory.
   */
  public static TordeNoLandORModel provideModel(
      IRepositoryManager repositoryManager) {
    return new TordeNoLandORModel(repositoryManager);
  }
}
