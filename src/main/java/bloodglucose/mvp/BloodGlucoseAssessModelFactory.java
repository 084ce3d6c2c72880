/*
 * Builds BloodGlucoseAssessModel objects for injection. get() pulls an IRepositoryManager from the
 * stored provider and hands it to the static provide method, which constructs the model.
 */
package bloodglucose.mvp;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.blood_glucose_assess.BloodGlucoseAssessModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BloodGlucoseAssessModelFactory implements Factory<BloodGlucoseAssessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BloodGlucoseAssessModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static BloodGlucoseAssessModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BloodGlucoseAssessModelFactory(repositoryManagerProvider);
  }

  /**
   * This method is static, so callers that already hold a repository manager can build the model
   * without a factory. Every call runs the constructor and returns a new model.
   */
  public static BloodGlucoseAssessModel provideAssessActivityModel(IRepositoryManager repositoryManager) {
    return new BloodGlucoseAssessModel(repositoryManager);
  }

  @Override
  public BloodGlucoseAssessModel get() {
    return provideAssessActivityModel(repositoryManagerProvider.get());
  }
}
