package zalvitro;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.intl_med_code.ZalviTroModel;

import rn.b_2;

import xn.a_2;

/**
 * Provider that builds a new ZalviTroModel on every get call, resolving its repository manager
 * each time.
 */
public final class ZalviTroModelFactory implements b_2<ZalviTroModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  public ZalviTroModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {

    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static ZalviTroModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider) {
    return new ZalviTroModelFactory(repositoryManagerProvider);
  }

  /**
   * Static builder used by get and by callers that already hold a repository manager.
   */
  public static ZalviTroModel provideModel(IRepositoryManager repositoryManager) {
    return new ZalviTroModel(repositoryManager);
  }

  @Override
  public ZalviTroModel get() {
    return provideModel(repositoryManagerProvider.get());
  }
}
