/*
 * Dagger factory for VelteZaInfoModel with the same shape as the other model factories here. get()
 * reads an IRepositoryManager from the stored provider on each call and passes it to newInstance,
 * which constructs the model. create returns a new factory over a given provider.
 */
package sylania;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.velteza.doc_info.VelteZaInfoModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VelteZaInfoModelFactory implements Factory<VelteZaInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public VelteZaInfoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public VelteZaInfoModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static VelteZaInfoModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new VelteZaInfoModelFactory(repositoryManagerProvider);
  }

  public static VelteZaInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new VelteZaInfoModel(repositoryManager);
  }
}
