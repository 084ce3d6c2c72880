package patientinfo;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.patient_info.PatientInfoModel;

import rn.b_2;

import xn.a_2;

/**
 * Builds a PatientInfoModel; a new instance on every get() call.
 */
public final class PatientInfoModelFactory implements b_2<PatientInfoModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  public PatientInfoModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PatientInfoModel get() {
    // The manager is taken from the provider at call time.
    return newInstance(repositoryManagerProvider.get());
  }

  public static PatientInfoModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider) {
    return new PatientInfoModelFactory(repositoryManagerProvider);
  }

  /**
   * Direct construction path without a provider.
   */
  public static PatientInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new PatientInfoModel(repositoryManager);
  }
}
