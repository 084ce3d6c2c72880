package healthinformation;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.health_information.HealthInformationModel;

import rn.b_2;

import xn.a_2;

/**
 * Builds a HealthInformationModel; every get() call returns a new instance.
 */
public final class HealthInformationModelFactory implements b_2<HealthInformationModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  public HealthInformationModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HealthInformationModel get() {
    // The repository manager is read from its provider on each call rather than cached here.
    return newInstance(repositoryManagerProvider.get());
  }

  public static HealthInformationModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider) {
    return new HealthInformationModelFactory(repositoryManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository manager.
   */
  public static HealthInformationModel newInstance(IRepositoryManager repositoryManager) {
    return new HealthInformationModel(repositoryManager);
  }
}
