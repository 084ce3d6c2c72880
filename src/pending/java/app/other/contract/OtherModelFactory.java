package app.other.contract;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.other.OtherModel;

import rn.b_2;

import xn.a_2;

/**
 * Builds an OtherModel from the injected repository manager provider.
 */
public final class OtherModelFactory implements b_2<OtherModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  public OtherModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static OtherModelFactory create(
          a_2<IRepositoryManager> repositoryManagerProvider) {
    return new OtherModelFactory(repositoryManagerProvider);
  }

  public static OtherModel provideOtherModel(IRepositoryManager repositoryManager) {
    return new OtherModel(repositoryManager);
  }

  @Override
  public OtherModel get() {
    // The provider is read on every call, so each get() returns a new OtherModel.
    return provideOtherModel(repositoryManagerProvider.get());
  }
}
