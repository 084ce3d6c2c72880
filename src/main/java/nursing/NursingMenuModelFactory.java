/*
 * Dagger factory for NursingMenuModel. get resolves the held IRepositoryManager provider and
 * passes the manager to newInstance, which runs the model's constructor.
 */
package nursing;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.assess.menu.NursingMenuModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NursingMenuModelFactory implements Factory<NursingMenuModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NursingMenuModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public NursingMenuModel get() {
    // Returns a new model on every call; this factory caches nothing.
    return newInstance(repositoryManagerProvider.get());
  }

  public static NursingMenuModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NursingMenuModelFactory(repositoryManagerProvider);
  }

  public static NursingMenuModel newInstance(IRepositoryManager repositoryManager) {
    return new NursingMenuModel(repositoryManager);
  }
}
