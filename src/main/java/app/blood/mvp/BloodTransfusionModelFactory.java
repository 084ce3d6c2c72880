/*
 * Dagger factory that builds a BloodTransfusionModel from an IRepositoryManager. get() pulls the
 * manager from the provider and hands it to the static provideBloodTransfusionModel, which
 * constructs a new model on each call; create() is the static entry point for wiring the factory
 * to a provider.
 */
package app.blood.mvp;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.blood.transfusion.BloodTransfusionModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BloodTransfusionModelFactory implements Factory<BloodTransfusionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BloodTransfusionModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BloodTransfusionModel get() {
    // The provider is asked on each call, so whether the manager is shared is decided by that
    // provider, not here.
    return provideBloodTransfusionModel(repositoryManagerProvider.get());
  }

  public static BloodTransfusionModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BloodTransfusionModelFactory(repositoryManagerProvider);
  }

  public static BloodTransfusionModel provideBloodTransfusionModel(
      IRepositoryManager repositoryManager) {
    return new BloodTransfusionModel(repositoryManager);
  }
}
