/*
 * Dagger factory that builds an OperationScheduledModel from a repository manager; get resolves
 * the provider and delegates to the static provideModel, so each call constructs a new model.
 */
package operation;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.operation.OperationScheduledModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperationScheduledModelFactory implements Factory<OperationScheduledModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public OperationScheduledModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {

    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static OperationScheduledModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new OperationScheduledModelFactory(repositoryManagerProvider);
  }

  /**
   * Usable without a factory instance when a manager is already at hand; get is one caller of it.
   */
  public static OperationScheduledModel provideModel(IRepositoryManager repositoryManager) {
    return new OperationScheduledModel(repositoryManager);
  }

  @Override
  public OperationScheduledModel get() {
    // The provider is queried on every call, so whether the manager is shared depends on how that
    // provider is bound.
    return provideModel(repositoryManagerProvider.get());
  }
}
