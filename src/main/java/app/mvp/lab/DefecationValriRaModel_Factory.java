/*
 * Supplies DefecationValriRaModel instances built from a repository-manager provider. On each
 * call, get() reads a repository manager from the provider and passes it to the static
 * provideDefecationSamplingModel, which always constructs a new model. Any caching must therefore
 * come from a wrapper such as DoubleCheck. create() is a static shortcut for the constructor.
 */
package app.mvp.lab;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.lab.defecation.DefecationValriRaModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefecationValriRaModel_Factory implements Factory<DefecationValriRaModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DefecationValriRaModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DefecationValriRaModel get() {
    return provideDefecationSamplingModel(repositoryManagerProvider.get());
  }

  public static DefecationValriRaModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DefecationValriRaModel_Factory(repositoryManagerProvider);
  }

  public static DefecationValriRaModel provideDefecationSamplingModel(
      IRepositoryManager repositoryManager) {
    return new DefecationValriRaModel(repositoryManager);
  }
}
