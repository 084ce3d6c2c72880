/*
 * Creates an AssignTransferInfoModel from a repository manager through Dagger's Factory interface.
 * The manager provider is stored at construction and read only inside get, which builds a new
 * model on every call through newInstance.
 */
package escort.transfer;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v2.info.AssignTransferInfoModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignTransferInfoModelFactory implements Factory<AssignTransferInfoModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public AssignTransferInfoModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public AssignTransferInfoModel get() {
    return newInstance(managerProvider.get());
  }

  public static AssignTransferInfoModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new AssignTransferInfoModelFactory(managerProvider);
  }

  /**
   * This static path needs no provider. It passes the manager straight to the model constructor.
   */
  public static AssignTransferInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new AssignTransferInfoModel(repositoryManager);
  }
}
