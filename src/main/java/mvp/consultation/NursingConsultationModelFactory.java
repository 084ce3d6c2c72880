/*
 * Builds a new NursingConsultationModel on each get() from the repository manager its provider
 * supplies; provideModel constructs the model directly, and create() wraps a provider in a
 * factory.
 */
package mvp.consultation;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.consultation.NursingConsultationModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NursingConsultationModelFactory implements Factory<NursingConsultationModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public NursingConsultationModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public NursingConsultationModel get() {
    return provideModel(managerProvider.get());
  }

  public static NursingConsultationModelFactory create(
      Provider<IRepositoryManager> managerProvider) {
    return new NursingConsultationModelFactory(managerProvider);
  }

  /**
   * Unlike the module-backed factories, no Preconditions check is applied here, since a
   * constructor call never yields null.
   */
  public static NursingConsultationModel provideModel(IRepositoryManager manager) {
    return new NursingConsultationModel(manager);
  }
}
