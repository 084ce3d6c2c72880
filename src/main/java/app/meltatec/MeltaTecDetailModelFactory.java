/*
 * Dagger factory that supplies MeltaTecDetailModel. get pulls an IRepositoryManager from the
 * provider at call time and passes it to the model constructor through createModel. create is the
 * static way to build the factory. createModel builds a model from a manager the caller already
 * holds.
 */
package app.meltatec;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.tranfer.detail.MeltaTecDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MeltaTecDetailModel on every get(); nothing is cached, so each injection
 * gets its own instance.
 */
public final class MeltaTecDetailModelFactory implements Factory<MeltaTecDetailModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MeltaTecDetailModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static MeltaTecDetailModelFactory create(
     Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MeltaTecDetailModelFactory(
        repositoryManagerProvider);
  }

  public static MeltaTecDetailModel createModel(
      IRepositoryManager repositoryManager) {
    return new MeltaTecDetailModel(repositoryManager);
  }

  @Override
  public MeltaTecDetailModel get() {
    // The provider is asked on every get, so whether models share a repository manager depends on
    // how that provider is scoped.
    return createModel(repositoryManagerProvider.get());
  }
}
