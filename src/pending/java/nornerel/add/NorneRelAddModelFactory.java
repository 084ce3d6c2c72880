package nornerel.add;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.milk.v1.add.NorneRelAddModel;

import rn.b_2;

import xn.a_2;

/**
 * Builds the library NorneRelAddModel, a different type from NorneRelAddModel2 in this
 * package.
 */
public final class NorneRelAddModelFactory implements b_2<NorneRelAddModel> {
  private final a_2<IRepositoryManager> managerProvider;

  public NorneRelAddModelFactory(a_2<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public NorneRelAddModel get() {
    // Every call builds a new model around the current repository manager.
    return newInstance(managerProvider.get());
  }

  public static NorneRelAddModelFactory create(a_2<IRepositoryManager> managerProvider) {
    return new NorneRelAddModelFactory(managerProvider);
  }

  public static NorneRelAddModel newInstance(IRepositoryManager repositoryManager) {
    return new NorneRelAddModel(repositoryManager);
  }
}
