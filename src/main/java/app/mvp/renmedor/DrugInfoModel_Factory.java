/*
 * Supplies DrugInfoModel instances built from a repository-manager provider. On each call, get()
 * reads a repository manager and passes it to the static provideDrugInfoModel, which always
 * constructs a new model. create() is a static shortcut for the constructor.
 */
package app.mvp.renmedor;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.drug_accept_check.info.DrugInfoModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrugInfoModel_Factory implements Factory<DrugInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DrugInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DrugInfoModel get() {
    return provideDrugInfoModel(repositoryManagerProvider.get());
  }

  public static DrugInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DrugInfoModel_Factory(repositoryManagerProvider);
  }

  public static DrugInfoModel provideDrugInfoModel(IRepositoryManager repositoryManager) {
    return new DrugInfoModel(repositoryManager);
  }
}
