package orders.execute;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.orders.scan_execute.ScanExecuteModel;

import rn.b_2;

import xn.a_2;

/**
 * Builds the library ScanExecuteModel, not the OrdersExecuteModel of this package.
 */
public final class ScanExecuteModelFactory implements b_2<ScanExecuteModel> {
  private final a_2<IRepositoryManager> managerProvider;

  public ScanExecuteModelFactory(a_2<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ScanExecuteModel get() {
    // Each call gives a new model built on the current repository manager.
    return newInstance(managerProvider.get());
  }

  public static ScanExecuteModelFactory create(a_2<IRepositoryManager> managerProvider) {
    return new ScanExecuteModelFactory(managerProvider);
  }

  public static ScanExecuteModel newInstance(IRepositoryManager repositoryManager) {
    return new ScanExecuteModel(repositoryManager);
  }
}
