package operation;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.operation.OperationScheduledModel;

import rn.b_2;

import xn.a_2;

/**
 * Provider that builds a new OperationScheduledModel on every get call, resolving the repository
 * manager each time it is called.
 */
public final class OperationScheduledModelFactory implements b_2<OperationScheduledModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  public OperationScheduledModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {

    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static OperationScheduledModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider) {
    return new OperationScheduledModelFactory(repositoryManagerProvider);
  }

  /**
   * Static builder shared by get and by callers that already hold a repository manager.
   */
  public static OperationScheduledModel provideModel(IRepositoryManager repositoryManager) {
    return new OperationScheduledModel(repositoryManager);
  }

  @Override
  public OperationScheduledModel get() {
    return provideModel(repositoryManagerProvider.get());
  }
}
