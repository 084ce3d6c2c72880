package app.blood.mvp;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.blood.transfusion.BloodTransfusionModel;

import rn.b_2;

import xn.a_2;

/**
 * No caching here: every get() builds a new BloodTransfusionModel from the repository manager
 * current at that moment.
 */
public final class BloodTransfusionModelFactory implements b_2<BloodTransfusionModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  public BloodTransfusionModelFactory(
      a_2<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BloodTransfusionModel get() {
    return provideBloodTransfusionModel(repositoryManagerProvider.get());
  }

  public static BloodTransfusionModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider) {
    return new BloodTransfusionModelFactory(repositoryManagerProvider);
  }

  /**
   * Static so the same construction can be called without a factory instance.
   */
  public static BloodTransfusionModel provideBloodTransfusionModel(
      IRepositoryManager repositoryManager) {
    return new BloodTransfusionModel(repositoryManager);
  }
}
