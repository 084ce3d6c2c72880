/*
 * Supplies CustomRemindTaskModel objects to dependency injection: create stores a
 * repository-manager Provider, and each get resolves it and passes the manager to newInstance, so
 * every call returns a new model.
 */
package todotask;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.toto_task.custom_remind.CustomRemindTaskModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomRemindTaskModelFactory implements Factory<CustomRemindTaskModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CustomRemindTaskModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CustomRemindTaskModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static CustomRemindTaskModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CustomRemindTaskModelFactory(repositoryManagerProvider);
  }

  /**
   * Static construction path for callers that already hold a repository manager.
   */
  public static CustomRemindTaskModel newInstance(IRepositoryManager repositoryManager) {
    return new CustomRemindTaskModel(repositoryManager);
  }
}
