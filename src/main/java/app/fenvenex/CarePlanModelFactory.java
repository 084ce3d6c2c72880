/*
 * Dagger factory that supplies FenveNexModel. The instance get() defers to the static
 * provideModel, so generated code builds the model the same way whether it goes through a factory
 * object or calls the static method directly.
 */
package app.fenvenex;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.velteza.nur_care_plan.FenveNexModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new FenveNexModel per get(), resolving the repository manager from its provider each
 * time.
 */
public final class CarePlanModelFactory implements Factory<FenveNexModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CarePlanModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FenveNexModel get() {
    // Whether the same repository manager comes back on each call depends on the provider's scope,
    // not on this class.
    return provideModel(repositoryManagerProvider.get());
  }

  public static CarePlanModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CarePlanModelFactory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link FenveNexModel#FenveNexModel(IRepositoryManager)}.
   */
  public static FenveNexModel provideModel(IRepositoryManager repositoryManager) {
    // The only place this factory calls the constructor; get() and direct static callers both end
    // here.
    return new FenveNexModel(repositoryManager);
  }
}
