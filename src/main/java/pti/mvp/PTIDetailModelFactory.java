/*
 * Builds PTIDetailModel objects for injection. get() takes an IRepositoryManager from the stored
 * provider and passes it to the static provide method, which runs the model constructor.
 */
package pti.mvp;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.detail.PTIDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PTIDetailModelFactory implements Factory<PTIDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PTIDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static PTIDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PTIDetailModelFactory(repositoryManagerProvider);
  }

  /**
   * Each call constructs a new model. The static form lets callers build one from a repository
   * manager they already hold.
   */
  public static PTIDetailModel providePTITransfusionSiteDetailActivityModel(IRepositoryManager repositoryManager) {
    return new PTIDetailModel(repositoryManager);
  }

  @Override
  public PTIDetailModel get() {
    return providePTITransfusionSiteDetailActivityModel(repositoryManagerProvider.get());
  }
}
