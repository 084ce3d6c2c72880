/*
 * Dagger Factory that builds an AdmAssessModel from an IRepositoryManager, either through the
 * injected Provider in get() or directly through the static newInstance.
 */
package braverix;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.velteza.admission_assessment.AdmAssessModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdmAssessModelFactory implements Factory<AdmAssessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AdmAssessModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AdmAssessModel get() {
    // Asks the provider again on every call and builds a new model each time, so no model is
    // cached here.
    return newInstance(repositoryManagerProvider.get());
  }

  public static AdmAssessModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AdmAssessModelFactory(repositoryManagerProvider);
  }

  public static AdmAssessModel newInstance(IRepositoryManager repositoryManager) {
    return new AdmAssessModel(repositoryManager);
  }
}
