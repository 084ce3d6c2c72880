/*
 * Supplies WasteDeliverModel objects to dependency injection. The factory stores only the
 * repository-manager provider. get() resolves it each time it is called and passes the manager to
 * provideModel, which constructs a new model, so no model is shared between calls. provideModel
 * can also be called directly with an existing manager.
 */
package waste.deliver;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.waste.deliver.WasteDeliverModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link WasteDeliverModel} instances from the provided repository manager.
 */
public final class WasteDeliverModelFactory implements Factory<WasteDeliverModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public WasteDeliverModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public WasteDeliverModel get() {
    return provideModel(repositoryManagerProvider.get());
  }

  public static WasteDeliverModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new WasteDeliverModelFactory(repositoryManagerProvider);
  }

  public static WasteDeliverModel provideModel(IRepositoryManager repositoryManager) {
    return new WasteDeliverModel(repositoryManager);
  }
}
