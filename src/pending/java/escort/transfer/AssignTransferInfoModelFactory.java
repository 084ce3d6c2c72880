package escort.transfer;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v2.info.AssignTransferInfoModel;

import rn.b_2;

import xn.a_2;

/**
 * Builds the library AssignTransferInfoModel, which takes only the repository manager.
 */
public final class AssignTransferInfoModelFactory implements b_2<AssignTransferInfoModel> {
  private final a_2<IRepositoryManager> managerProvider;

  public AssignTransferInfoModelFactory(a_2<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public AssignTransferInfoModel get() {
    // Each call makes a new model from the current repository manager.
    return newInstance(managerProvider.get());
  }

  public static AssignTransferInfoModelFactory create(a_2<IRepositoryManager> managerProvider) {
    return new AssignTransferInfoModelFactory(managerProvider);
  }

  public static AssignTransferInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new AssignTransferInfoModel(repositoryManager);
  }
}
