/*
 * Dagger factory that builds a new OtherModel from the repository manager on every get call,
 * reading the provider each time. create wraps a provider, and provideOtherModel builds the model
 * directly from a manager.
 */
package app.other.contract;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.other.OtherModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherModelFactory implements Factory<OtherModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public OtherModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static OtherModelFactory create(
          Provider<IRepositoryManager> repositoryManagerProvider) {
    return new OtherModelFactory(repositoryManagerProvider);
  }

  public static OtherModel provideOtherModel(IRepositoryManager repositoryManager) {
    return new OtherModel(repositoryManager);
  }

  @Override
  public OtherModel get() {
    return provideOtherModel(repositoryManagerProvider.get());
  }
}
