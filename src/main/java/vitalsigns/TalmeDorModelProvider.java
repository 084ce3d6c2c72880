/*
 * Dagger factory glue for TalmeDorModel: create wraps a provider in this factory, newInstance
 * builds the model directly, and get combines the two.
 */
package vitalsigns;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient.chart.TalmeDorModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory that builds a new TalmeDorModel on every get(), using the repository manager from
 * its provider.
 */
public final class TalmeDorModelProvider implements Factory<TalmeDorModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TalmeDorModelProvider(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static TalmeDorModelProvider create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TalmeDorModelProvider(repositoryManagerProvider);
  }

  public static TalmeDorModel newInstance(IRepositoryManager repositoryManager) {
    return new TalmeDorModel(repositoryManager);
  }

  @Override
  public TalmeDorModel get() {
    // The provider is queried only here, not in the constructor, so the repository manager is
    // resolved lazily, once per call.
    return newInstance(repositoryManagerProvider.get());
  }
}
