package lanrevel;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.drug_transport.home.LanreVelHomeModel;

import rn.b_2;

import xn.a_2;

/**
 * Builds the drug transport home model from the repository manager, creating a new model on every
 * get.
 */
public final class LanreVelHomeModelFactory implements b_2<LanreVelHomeModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  public LanreVelHomeModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LanreVelHomeModel get() {
    return provideLanreVelHomeModel(repositoryManagerProvider.get());
  }

  public static LanreVelHomeModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider) {
    return new LanreVelHomeModelFactory(repositoryManagerProvider);
  }

  public static LanreVelHomeModel provideLanreVelHomeModel(
      IRepositoryManager repositoryManager) {
    // No scoping happens here, so each call creates a separate model instance.
    return new LanreVelHomeModel(repositoryManager);
  }
}
