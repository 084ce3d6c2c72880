/*
 * Dagger factory that turns an IRepositoryManager provider into PatientZalroLiaModel instances.
 */
package zalrolia;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.patrol_record.patient.PatientZalroLiaModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a fresh PatientZalroLiaModel on every get() call, fetching the repository manager at
 * call time.
 */
public final class PatientZalroLiaModelFactory implements Factory<PatientZalroLiaModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PatientZalroLiaModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Only stores the provider and resolves nothing until get() runs, so creating the factory does
   * not touch the repository manager.
   */
  public static PatientZalroLiaModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PatientZalroLiaModelFactory(repositoryManagerProvider);
  }

  /**
   * get() delegates here, so this is the one place that decides how the model is constructed.
   */
  public static PatientZalroLiaModel newPatientZalroLiaModel(
      IRepositoryManager repositoryManager) {
    return new PatientZalroLiaModel(repositoryManager);
  }

  @Override
  public PatientZalroLiaModel get() {
    PatientZalroLiaModel instance = newPatientZalroLiaModel(repositoryManagerProvider.get());
    return instance;
  }
}
