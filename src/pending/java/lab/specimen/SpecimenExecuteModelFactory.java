package lab.specimen;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.lab.specimen_execute.SpecimenExecuteModel;

import rn.b_2;

import xn.a_2;

/**
 * Builds a SpecimenExecuteModel from a repository manager provider; a new model is made on every
 * get().
 */
public final class SpecimenExecuteModelFactory implements b_2<SpecimenExecuteModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  public SpecimenExecuteModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SpecimenExecuteModel get() {
    // Reads the provider at call time, so whatever repository manager it yields then is used.
    return newSpecimenExecuteModel(repositoryManagerProvider.get());
  }

  public static SpecimenExecuteModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider) {
    return new SpecimenExecuteModelFactory(repositoryManagerProvider);
  }

  /**
   * Direct constructor path for callers that already hold a repository manager.
   */
  public static SpecimenExecuteModel newSpecimenExecuteModel(
      IRepositoryManager repositoryManager) {
    return new SpecimenExecuteModel(repositoryManager);
  }
}
