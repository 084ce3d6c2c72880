package waste.deliver;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.waste.deliver.WasteDeliverModel;

import rn.b_2;

import xn.a_2;

/**
 * Creates {@link WasteDeliverModel} instances from the provided repository manager.
 */
public final class WasteDeliverModelFactory implements b_2<WasteDeliverModel> {
  /**
   * Read in get(), so each model is built from the manager the provider returns then.
   */
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  public WasteDeliverModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public WasteDeliverModel get() {
    // Each call builds a new model; none is reused.
    return provideModel(repositoryManagerProvider.get());
  }

  public static WasteDeliverModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider) {
    return new WasteDeliverModelFactory(repositoryManagerProvider);
  }

  /**
   * Static so a model can be built from a repository manager without a factory instance.
   */
  public static WasteDeliverModel provideModel(IRepositoryManager repositoryManager) {
    return new WasteDeliverModel(repositoryManager);
  }
}
