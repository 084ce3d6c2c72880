package ixrevel.escort;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v1.AideEscortModel;

import rn.b_2;

import xn.a_2;

/**
 * Creates {@link AideEscortModel} instances from the provided repository manager.
 */
public final class AideEscortModelFactory implements b_2<AideEscortModel> {
  /**
   * Read lazily in get(), so each model is built with the manager current at that call.
   */
  private final a_2<IRepositoryManager> dataSourceProvider;

  public AideEscortModelFactory(a_2<IRepositoryManager> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AideEscortModel get() {
    // Each call builds a new model; nothing is cached here.
    return provideModel(dataSourceProvider.get());
  }

  public static AideEscortModelFactory create(
      a_2<IRepositoryManager> dataSourceProvider) {
    return new AideEscortModelFactory(dataSourceProvider);
  }

  /**
   * Static so the model can be built without a factory instance.
   */
  public static AideEscortModel provideModel(IRepositoryManager iRepositoryManager) {
    return new AideEscortModel(iRepositoryManager);
  }
}
