/*
 * Builds a MedisignCaModel from an IRepositoryManager for Dagger. Each get pulls a manager from
 * the provider and hands it to provideInstance, so every call yields a new model unless a caller
 * wraps this factory in a caching provider.
 */
package app.ca.medisign;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.ca.medisign.MedisignCaModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedisignCaModelFactory implements Factory<MedisignCaModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public MedisignCaModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public MedisignCaModel get() {
    return provideInstance(managerProvider.get());
  }

  public static MedisignCaModel provideInstance(IRepositoryManager manager) {
    return new MedisignCaModel(manager);
  }

  public static MedisignCaModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new MedisignCaModelFactory(managerProvider);
  }
}
