/*
 * Supplies TordeNoLandWardModel for dependency injection. Inside get() it pulls an
 * IRepositoryManager from its provider and passes it to the static provideModel.
 */
package tordeno;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.surgery_arrange.ward.TordeNoLandWardModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TordeNoLandWardModel. Each get() call creates a new instance.
 */
public final class TordeNoLandWardModelFactory implements Factory<TordeNoLandWardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TordeNoLandWardModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TordeNoLandWardModel get() {
    // The provider is consulted per call, so its scope, not this factory, decides whether models
    // share a repository manager.
    return provideModel(repositoryManagerProvider.get());
  }

  /**
   * Lets callers build the factory without naming its constructor.
   */
  public static TordeNoLandWardModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TordeNoLandWardModelFactory(repositoryManagerProvider);
  }

  public static TordeNoLandWardModel provideModel(IRepositoryManager repositoryManager) {
    return new TordeNoLandWardModel(repositoryManager);
  }
}
