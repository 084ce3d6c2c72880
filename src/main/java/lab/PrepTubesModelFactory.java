/*
 * Dagger factory that produces a PrepTubesModel from an IRepositoryManager. get resolves the
 * manager from its provider on each call and passes it to newInstance, which constructs the model.
 */
package lab;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.lab.prep_tubes.PrepTubesModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrepTubesModelFactory implements Factory<PrepTubesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PrepTubesModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PrepTubesModel get() {
    // The factory keeps no instance, so each call returns a separate model object.
    return newInstance(repositoryManagerProvider.get());
  }

  public static PrepTubesModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PrepTubesModelFactory(repositoryManagerProvider);
  }

  public static PrepTubesModel newInstance(IRepositoryManager repositoryManager) {
    return new PrepTubesModel(repositoryManager);
  }
}
