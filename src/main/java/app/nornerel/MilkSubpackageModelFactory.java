/*
 * Dagger factory for MilkSubpackageModel: get() asks the stored provider for an IRepositoryManager
 * and hands it to the static provide(), which builds a new model on each call.
 */
package app.nornerel;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.milk.v2.subpackage.MilkSubpackageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MilkSubpackageModelFactory implements Factory<MilkSubpackageModel> {
  /**
   * Kept as a provider, so the manager is fetched on every get() and not when the factory is
   * built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MilkSubpackageModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MilkSubpackageModel get() {
    return provide(repositoryManagerProvider.get());
  }

  public static MilkSubpackageModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MilkSubpackageModelFactory(repositoryManagerProvider);
  }

  /**
   * Static path that needs no provider, used by get() and open to callers that hold a manager.
   */
  public static MilkSubpackageModel provide(IRepositoryManager repositoryManager) {
    return new MilkSubpackageModel(repositoryManager);
  }
}
