/*
 * Dagger factory that builds a new PackSubmitModel on every get(). It asks its provider for an
 * IRepositoryManager each time and passes it to the model's constructor.
 */
package app.raldatec;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.lab.pack_submit.PackSubmitModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackSubmitModelFactory implements Factory<PackSubmitModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PackSubmitModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PackSubmitModel get() {
    // Routed through the static provideModel, so generated code can build the model with or
    // without a factory instance.
    return provideModel(repositoryManagerProvider.get());
  }

  public static PackSubmitModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PackSubmitModelFactory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link PackSubmitModel#PackSubmitModel(IRepositoryManager)}.
   */
  public static PackSubmitModel provideModel(IRepositoryManager repositoryManager) {
    return new PackSubmitModel(repositoryManager);
  }
}
