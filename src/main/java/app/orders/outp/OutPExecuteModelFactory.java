/*
 * Dagger factory that creates a fresh OutPExecuteModel on each get(). It pulls an
 * IRepositoryManager from its provider every time and hands it to the model's constructor.
 */
package app.orders.outp;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.orders.out_p.OutPExecuteModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutPExecuteModelFactory implements Factory<OutPExecuteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public OutPExecuteModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public OutPExecuteModel get() {
    // Delegates to the static provideModel, so factory calls and direct static calls build the
    // model identically.
    return provideModel(repositoryManagerProvider.get());
  }

  public static OutPExecuteModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new OutPExecuteModelFactory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link OutPExecuteModel#OutPExecuteModel(IRepositoryManager)}.
   */
  public static OutPExecuteModel provideModel(IRepositoryManager repositoryManager) {
    // Single construction point shared by get() and generated callers that already hold a
    // repository manager.
    return new OutPExecuteModel(repositoryManager);
  }
}
