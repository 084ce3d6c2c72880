package milk;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.milk.v2.home.MilkHomeModel;

import rn.b_2;

import xn.a_2;

/**
 * Builds the breast milk home model from the repository manager, creating a new instance on each
 * get call.
 */
public final class MilkHomeModelFactory implements b_2<MilkHomeModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  public MilkHomeModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MilkHomeModel get() {
    return provideMilkHomeModel(repositoryManagerProvider.get());
  }

  public static MilkHomeModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider) {
    return new MilkHomeModelFactory(repositoryManagerProvider);
  }

  public static MilkHomeModel provideMilkHomeModel(IRepositoryManager repositoryManager) {
    // No caching happens here; any sharing comes from the enclosing scope.
    return new MilkHomeModel(repositoryManager);
  }
}
