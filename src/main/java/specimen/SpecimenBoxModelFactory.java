/*
 * Dagger factory for SpecimenBoxModel: it holds a repository-manager provider and, on each get,
 * resolves a manager and constructs a new model through the static provideModel.
 */
package specimen;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.box.SpecimenBoxModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecimenBoxModelFactory implements Factory<SpecimenBoxModel> {
  /**
   * Final and set once in the constructor; the factory keeps no other state.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SpecimenBoxModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {

    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static SpecimenBoxModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SpecimenBoxModelFactory(repositoryManagerProvider);
  }

  public static SpecimenBoxModel provideModel(IRepositoryManager repositoryManager) {
    return new SpecimenBoxModel(repositoryManager);
  }

  @Override
  public SpecimenBoxModel get() {
    // Nothing is cached, so two get calls yield two distinct models.
    return provideModel(repositoryManagerProvider.get());
  }
}
