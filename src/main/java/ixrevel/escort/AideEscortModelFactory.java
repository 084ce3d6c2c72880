/*
 * Supplies AideEscortModel objects to dependency injection. create() only stores the
 * repository-manager provider. get() resolves that provider at call time and hands the manager to
 * provideModel, which constructs a new model, so each get() yields a separate instance and nothing
 * is cached here.
 */
package ixrevel.escort;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v1.AideEscortModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link AideEscortModel} instances from the provided repository manager.
 */
public final class AideEscortModelFactory implements Factory<AideEscortModel> {
  private final Provider<IRepositoryManager> dataSourceProvider;

  public AideEscortModelFactory(Provider<IRepositoryManager> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AideEscortModel get() {
    return provideModel(dataSourceProvider.get());
  }

  public static AideEscortModelFactory create(
      Provider<IRepositoryManager> dataSourceProvider) {
    return new AideEscortModelFactory(dataSourceProvider);
  }

  public static AideEscortModel provideModel(IRepositoryManager iRepositoryManager) {
    return new AideEscortModel(iRepositoryManager);
  }
}
