package operationrecord;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.operation.record.OperationNurseRecordModel;

import rn.b_2;

import xn.a_2;

/**
 * Returns a new OperationNurseRecordModel on each get(), the factory holds only the provider.
 */
public final class OperationNurseRecordModelFactory implements b_2<OperationNurseRecordModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  public OperationNurseRecordModelFactory(
      a_2<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public OperationNurseRecordModel get() {
    // The provider is consulted at call time, so every model gets whatever manager it supplies
    // then.
    return newInstance(repositoryManagerProvider.get());
  }

  public static OperationNurseRecordModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider) {
    return new OperationNurseRecordModelFactory(repositoryManagerProvider);
  }

  /**
   * Static constructor path that skips the provider.
   */
  public static OperationNurseRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new OperationNurseRecordModel(repositoryManager);
  }
}
