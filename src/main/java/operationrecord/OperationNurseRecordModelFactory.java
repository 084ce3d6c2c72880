/*
 * Dagger Factory for OperationNurseRecordModel: create wraps an IRepositoryManager provider, get
 * resolves it and builds the model, and newInstance builds one from a ready manager without any
 * provider.
 */
package operationrecord;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.operation.record.OperationNurseRecordModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperationNurseRecordModelFactory implements Factory<OperationNurseRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public OperationNurseRecordModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public OperationNurseRecordModel get() {
    // A fresh model per call; whatever the provider returns goes straight to the constructor.
    return newInstance(repositoryManagerProvider.get());
  }

  public static OperationNurseRecordModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new OperationNurseRecordModelFactory(repositoryManagerProvider);
  }

  public static OperationNurseRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new OperationNurseRecordModel(repositoryManager);
  }
}
