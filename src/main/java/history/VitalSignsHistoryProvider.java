/*
 * Dagger factory that builds the vital-sign history model. Each get call reads the repository
 * manager provider at that moment, not when the factory is created.
 */
package history;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient.history.VitalSignsHistoryModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the vital-sign history model from the repository manager.
 */
public final class VitalSignsHistoryProvider implements Factory<VitalSignsHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public VitalSignsHistoryProvider(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static VitalSignsHistoryProvider create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new VitalSignsHistoryProvider(repositoryManagerProvider);
  }

  @Override
  public VitalSignsHistoryModel get() {
    // No caching here, so every call returns a new model. Any sharing is left to whatever wraps
    // this factory.
    return new VitalSignsHistoryModel(repositoryManagerProvider.get());
  }
}
