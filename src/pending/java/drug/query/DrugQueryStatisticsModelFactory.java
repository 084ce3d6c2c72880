package drug.query;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.drug_put_verify.query_statistics.DrugQueryStatisticsModel;

import rn.b_2;

import xn.a_2;

/**
 * The type it builds is DrugQueryStatisticsModel, not DrugQueryModel from this package.
 */
public final class DrugQueryStatisticsModelFactory implements b_2<DrugQueryStatisticsModel> {
  private final a_2<IRepositoryManager> managerProvider;

  public DrugQueryStatisticsModelFactory(a_2<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public DrugQueryStatisticsModel get() {
    // Gets the repository manager on each call, so each model gets whatever that provider hands
    // out.
    return newInstance(managerProvider.get());
  }

  public static DrugQueryStatisticsModelFactory create(a_2<IRepositoryManager> managerProvider) {
    return new DrugQueryStatisticsModelFactory(managerProvider);
  }

  public static DrugQueryStatisticsModel newInstance(IRepositoryManager repositoryManager) {
    return new DrugQueryStatisticsModel(repositoryManager);
  }
}
