/*
 * Builds a new LanreVelHomeModel around the IRepositoryManager each time get() runs. The static
 * provide method calls the constructor directly, so it has no null check, unlike the icm list
 * factories that wrap module methods.
 */
package lanrevel;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.drug_transport.home.LanreVelHomeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanreVelHomeModelFactory implements Factory<LanreVelHomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LanreVelHomeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LanreVelHomeModel get() {
    // The repository manager is fetched from its provider per call, so each model gets whatever
    // instance that provider's scope yields.
    return provideLanreVelHomeModel(repositoryManagerProvider.get());
  }

  public static LanreVelHomeModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LanreVelHomeModelFactory(repositoryManagerProvider);
  }

  public static LanreVelHomeModel provideLanreVelHomeModel(
      IRepositoryManager repositoryManager) {
    // A constructor call never returns null, which is why no checkNotNullFromProvides wrapper is
    // needed here.
    return new LanreVelHomeModel(repositoryManager);
  }
}
