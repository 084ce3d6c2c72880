package zalrolia;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.patrol_record.patient.PatientZalroLiaModel;

import rn.b_2;

import xn.a_2;

/**
 * Builds a fresh PatientZalroLiaModel on every get() call, fetching the repository manager at
 * call time.
 */
public final class PatientZalroLiaModelFactory implements b_2<PatientZalroLiaModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  public PatientZalroLiaModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static PatientZalroLiaModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider) {
    return new PatientZalroLiaModelFactory(repositoryManagerProvider);
  }

  /**
   * Static path for callers that already hold a repository manager.
   */
  public static PatientZalroLiaModel newPatientZalroLiaModel(
      IRepositoryManager repositoryManager) {
    return new PatientZalroLiaModel(repositoryManager);
  }

  @Override
  public PatientZalroLiaModel get() {
    PatientZalroLiaModel instance = newPatientZalroLiaModel(repositoryManagerProvider.get());
    return instance;
  }
}
