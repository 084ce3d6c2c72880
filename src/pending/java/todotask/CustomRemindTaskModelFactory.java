package todotask;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.toto_task.custom_remind.CustomRemindTaskModel;

import rn.b_2;

import xn.a_2;

/**
 * Builds a CustomRemindTaskModel; every get() call makes a new instance.
 */
public final class CustomRemindTaskModelFactory implements b_2<CustomRemindTaskModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  public CustomRemindTaskModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CustomRemindTaskModel get() {
    // The repository manager is resolved on each call.
    return newInstance(repositoryManagerProvider.get());
  }

  public static CustomRemindTaskModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider) {
    return new CustomRemindTaskModelFactory(repositoryManagerProvider);
  }

  /**
   * Direct construction path for callers holding a manager.
   */
  public static CustomRemindTaskModel newInstance(IRepositoryManager repositoryManager) {
    return new CustomRemindTaskModel(repositoryManager);
  }
}
