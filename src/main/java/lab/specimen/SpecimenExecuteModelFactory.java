/*
 * Supplies SpecimenExecuteModel instances through Dagger's Factory interface: create() wraps a
 * repository-manager provider. get() draws a manager from that provider on each call and passes it
 * to newSpecimenExecuteModel, which calls the model constructor.
 */
package lab.specimen;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.lab.specimen_execute.SpecimenExecuteModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecimenExecuteModelFactory implements Factory<SpecimenExecuteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SpecimenExecuteModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SpecimenExecuteModel get() {
    return newSpecimenExecuteModel(repositoryManagerProvider.get());
  }

  public static SpecimenExecuteModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SpecimenExecuteModelFactory(repositoryManagerProvider);
  }

  /**
   * Static entry that skips the provider, for callers that already hold a repository manager.
   */
  public static SpecimenExecuteModel newSpecimenExecuteModel(
      IRepositoryManager repositoryManager) {
    return new SpecimenExecuteModel(repositoryManager);
  }
}
