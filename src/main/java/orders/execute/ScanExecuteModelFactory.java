/*
 * Creates a ScanExecuteModel from a repository manager through Dagger's Factory interface. The
 * provider is stored at construction and read only in get, which builds a new model on every call.
 */
package orders.execute;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.orders.scan_execute.ScanExecuteModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanExecuteModelFactory implements Factory<ScanExecuteModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public ScanExecuteModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ScanExecuteModel get() {
    return newInstance(managerProvider.get());
  }

  public static ScanExecuteModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new ScanExecuteModelFactory(managerProvider);
  }

  /**
   * This static path needs no provider. It passes the manager straight to the model constructor.
   */
  public static ScanExecuteModel newInstance(IRepositoryManager repositoryManager) {
    return new ScanExecuteModel(repositoryManager);
  }
}
