/*
 * Supplies LanreVelPIVASModel instances to the injector. get() asks the stored provider for an
 * IRepositoryManager and passes it to the static provide method, which calls the model
 * constructor.
 */
package lanrevel.mvp;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.drug_transport.PIVAS.LanreVelPIVASModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanreVelPIVASModelFactory implements Factory<LanreVelPIVASModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LanreVelPIVASModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static LanreVelPIVASModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LanreVelPIVASModelFactory(repositoryManagerProvider);
  }

  public static LanreVelPIVASModel provideLanreVelPIVASModel(IRepositoryManager repositoryManager) {
    // Uses new on every call, so each get() yields a separate model. Whether the repository
    // manager is shared depends on its provider.
    return new LanreVelPIVASModel(repositoryManager);
  }

  @Override
  public LanreVelPIVASModel get() {
    return provideLanreVelPIVASModel(repositoryManagerProvider.get());
  }
}
