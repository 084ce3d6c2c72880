/*
 * Supplies HealthInformationModel objects to dependency injection: create stores a
 * repository-manager Provider, and get resolves it on each call and passes the manager to
 * newInstance, so every get yields a new model rather than a shared one.
 */
package healthinformation;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.health_information.HealthInformationModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthInformationModelFactory implements Factory<HealthInformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HealthInformationModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HealthInformationModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static HealthInformationModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HealthInformationModelFactory(repositoryManagerProvider);
  }

  /**
   * Static route for building the model from a manager already in hand, without a Provider.
   */
  public static HealthInformationModel newInstance(IRepositoryManager repositoryManager) {
    return new HealthInformationModel(repositoryManager);
  }
}
