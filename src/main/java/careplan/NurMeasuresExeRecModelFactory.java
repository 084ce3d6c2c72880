/*
 * Supplies NurMeasuresExeRecModel instances for dependency injection. get() pulls an
 * IRepositoryManager from the held provider and hands it to newInstance, which calls the model's
 * constructor.
 */
package careplan;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.velteza.nur_care_plan.execute_record.NurMeasuresExeRecModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NurMeasuresExeRecModelFactory implements Factory<NurMeasuresExeRecModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NurMeasuresExeRecModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public NurMeasuresExeRecModel get() {
    // Builds a new model on every call, and reads the repository manager from the provider now
    // rather than when the factory was created.
    return newInstance(repositoryManagerProvider.get());
  }

  public static NurMeasuresExeRecModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NurMeasuresExeRecModelFactory(repositoryManagerProvider);
  }

  public static NurMeasuresExeRecModel newInstance(IRepositoryManager repositoryManager) {
    return new NurMeasuresExeRecModel(repositoryManager);
  }
}
