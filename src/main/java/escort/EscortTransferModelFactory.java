/*
 * Builds an AssignTransferModel for dependency injection each time get() runs. It fetches the
 * IRepositoryManager from its provider and passes it through the static provideModel. No instance
 * is cached, so two get() calls yield two models.
 */
package escort;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v2.AssignTransferModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EscortTransferModelFactory implements Factory<AssignTransferModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EscortTransferModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AssignTransferModel get() {
    return provideModel(repositoryManagerProvider.get());
  }

  /**
   * Static entry point that wraps the provider in a new factory.
   */
  public static EscortTransferModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EscortTransferModelFactory(repositoryManagerProvider);
  }

  public static AssignTransferModel provideModel(IRepositoryManager repositoryManager) {
    return new AssignTransferModel(repositoryManager);
  }
}
