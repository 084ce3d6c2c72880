/*
 * Builds a new MilkHomeModel wrapping the IRepositoryManager on every get(). The static provide
 * method calls the constructor directly, so no null check is applied.
 */
package milk;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.milk.v2.home.MilkHomeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MilkHomeModelFactory implements Factory<MilkHomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MilkHomeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MilkHomeModel get() {
    // The repository manager is resolved from its provider per call; sharing across models depends
    // on that provider's scope.
    return provideMilkHomeModel(repositoryManagerProvider.get());
  }

  public static MilkHomeModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MilkHomeModelFactory(repositoryManagerProvider);
  }

  public static MilkHomeModel provideMilkHomeModel(IRepositoryManager repositoryManager) {
    return new MilkHomeModel(repositoryManager);
  }
}
