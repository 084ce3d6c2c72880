package braverix;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.velteza.admission_assessment.AdmAssessModel;

import rn.b_2;

import xn.a_2;

/**
 * Creates a new AdmAssessModel per get(), with no caching.
 */
public final class AdmAssessModelFactory implements b_2<AdmAssessModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  public AdmAssessModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AdmAssessModel get() {
    // The repository manager is taken from the provider at each call.
    return newInstance(repositoryManagerProvider.get());
  }

  public static AdmAssessModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider) {
    return new AdmAssessModelFactory(repositoryManagerProvider);
  }

  /**
   * Direct construction for callers that already hold a repository manager.
   */
  public static AdmAssessModel newInstance(IRepositoryManager repositoryManager) {
    return new AdmAssessModel(repositoryManager);
  }
}
