/*
 * Supplies PatientInfoModel objects to dependency injection: create wraps a repository-manager
 * Provider, and each get resolves it and passes the manager to newInstance, which builds a new
 * model every time.
 */
package patientinfo;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.patient_info.PatientInfoModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientInfoModelFactory implements Factory<PatientInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PatientInfoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PatientInfoModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static PatientInfoModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PatientInfoModelFactory(repositoryManagerProvider);
  }

  /**
   * Callable without the factory when a repository manager is already available.
   */
  public static PatientInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new PatientInfoModel(repositoryManager);
  }
}
