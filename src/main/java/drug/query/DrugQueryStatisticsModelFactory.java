/*
 * Creates a DrugQueryStatisticsModel from a repository manager through Dagger's Factory interface.
 * The manager provider is stored at construction and read only inside get, which builds a new
 * model on every call through newInstance.
 */
package drug.query;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.drug_put_verify.query_statistics.DrugQueryStatisticsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrugQueryStatisticsModelFactory implements Factory<DrugQueryStatisticsModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public DrugQueryStatisticsModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public DrugQueryStatisticsModel get() {
    return newInstance(managerProvider.get());
  }

  public static DrugQueryStatisticsModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new DrugQueryStatisticsModelFactory(managerProvider);
  }

  /**
   * This static path needs no provider. It passes the manager straight to the model constructor.
   */
  public static DrugQueryStatisticsModel newInstance(IRepositoryManager repositoryManager) {
    return new DrugQueryStatisticsModel(repositoryManager);
  }
}
