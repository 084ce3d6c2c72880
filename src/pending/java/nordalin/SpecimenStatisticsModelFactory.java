package nordalin;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.statistics.SpecimenStatisticsModel;

import rn.b_2;

import xn.a_2;

/**
 * Builds a SpecimenStatisticsModel from the repository manager provider. The model implements the
 * data model contract that the presenter factory consumes.
 */
public final class SpecimenStatisticsModelFactory implements b_2<SpecimenStatisticsModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  public SpecimenStatisticsModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SpecimenStatisticsModel get() {
    // A new model is created on every get() call.
    return newInstance(repositoryManagerProvider.get());
  }

  public static SpecimenStatisticsModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider) {
    return new SpecimenStatisticsModelFactory(repositoryManagerProvider);
  }

  public static SpecimenStatisticsModel newInstance(IRepositoryManager repositoryManager) {
    return new SpecimenStatisticsModel(repositoryManager);
  }
}
