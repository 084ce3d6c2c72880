/*
 * Dagger factory supplying NeedleInfoModel instances, each built around the IRepositoryManager
 * taken from its provider.
 */
package needle;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.catheter.needle.info.NeedleInfoModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeedleInfoModelFactory implements Factory<NeedleInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NeedleInfoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static NeedleInfoModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NeedleInfoModelFactory(repositoryManagerProvider);
  }

  public static NeedleInfoModel newNeedleInfoModel(IRepositoryManager repositoryManager) {
    return new NeedleInfoModel(repositoryManager);
  }

  @Override
  public NeedleInfoModel get() {
    // Each get() asks the provider again and constructs a new model, so any scoping has to come
    // from the component binding, not from this class.
    NeedleInfoModel instance = newNeedleInfoModel(repositoryManagerProvider.get());
    return instance;
  }
}
