package careplan;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.velteza.nur_care_plan.execute_record.NurMeasuresExeRecModel;

import rn.b_2;

import xn.a_2;

/**
 * Builds an NurMeasuresExeRecModel from the repository manager provider, creating a new model on
 * every get() call.
 */
public final class NurMeasuresExeRecModelFactory implements b_2<NurMeasuresExeRecModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  public NurMeasuresExeRecModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public NurMeasuresExeRecModel get() {
    // Reads the provider each time, so the model is never cached here.
    return newInstance(repositoryManagerProvider.get());
  }

  public static NurMeasuresExeRecModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider) {
    return new NurMeasuresExeRecModelFactory(repositoryManagerProvider);
  }

  /**
   * Constructs the model directly for callers that already hold a repository manager.
   */
  public static NurMeasuresExeRecModel newInstance(IRepositoryManager repositoryManager) {
    return new NurMeasuresExeRecModel(repositoryManager);
  }
}
