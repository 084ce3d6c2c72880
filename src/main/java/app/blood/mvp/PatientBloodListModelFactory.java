/*
 * Dagger factory that builds a PatientBloodListModel from an IRepositoryManager. get() pulls the
 * manager from the provider and passes it to the static providePatientBloodListModel, which
 * constructs a new model on each call; create() wires the factory to a provider.
 */
package app.blood.mvp;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.blood.transfusion.PatientBloodListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientBloodListModelFactory implements Factory<PatientBloodListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PatientBloodListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PatientBloodListModel get() {
    // The manager is fetched from the provider on every call rather than stored.
    return providePatientBloodListModel(repositoryManagerProvider.get());
  }

  public static PatientBloodListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PatientBloodListModelFactory(repositoryManagerProvider);
  }

  public static PatientBloodListModel providePatientBloodListModel(
      IRepositoryManager repositoryManager) {
    return new PatientBloodListModel(repositoryManager);
  }
}
