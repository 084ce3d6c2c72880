/*
 * Builds an ICMModel for Dagger: get takes the repository manager from its provider and passes it
 * to the static provide method, which constructs the model.
 */
package icm.factory;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.infection_control_measure.input.ICMModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IcmModelFactory implements Factory<ICMModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public IcmModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ICMModel get() {
    // A new model comes from every call; this factory keeps neither the manager nor the model.
    return provideIcmModel(repositoryManagerProvider.get());
  }

  public static IcmModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new IcmModelFactory(repositoryManagerProvider);
  }

  /**
   * Returns the model directly, without Preconditions.checkNotNullFromProvides.
   */
  public static ICMModel provideIcmModel(IRepositoryManager repositoryManager) {
    return new ICMModel(repositoryManager);
  }
}
