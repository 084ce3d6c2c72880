/*
 * Provides SpecimenStatisticsModel objects to the injection graph. create wraps an
 * IRepositoryManager provider, and get resolves that provider and constructs the model through
 * newInstance.
 */
package nordalin;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.statistics.SpecimenStatisticsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecimenStatisticsModelFactory implements Factory<SpecimenStatisticsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SpecimenStatisticsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SpecimenStatisticsModel get() {
    // Builds a fresh model on each call. The manager is read from the provider at this point, so
    // the provider's scoping decides whether models share one manager.
    return newInstance(repositoryManagerProvider.get());
  }

  public static SpecimenStatisticsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SpecimenStatisticsModelFactory(repositoryManagerProvider);
  }

  public static SpecimenStatisticsModel newInstance(IRepositoryManager repositoryManager) {
    return new SpecimenStatisticsModel(repositoryManager);
  }
}
