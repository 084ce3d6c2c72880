/*
 * Builds a ChildbirthInstrumentWebModel for Dagger. create wraps a repository-manager provider,
 * and each get() resolves that provider and passes the manager to newInstance, so every call
 * returns a new model.
 */
package app.childbirth;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.instrument_check.childbirth.ChildbirthInstrumentWebModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChildbirthInstrumentWebModelFactory implements Factory<ChildbirthInstrumentWebModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ChildbirthInstrumentWebModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static ChildbirthInstrumentWebModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ChildbirthInstrumentWebModelFactory(repositoryManagerProvider);
  }

  /**
   * Skips the provider, so callers that already hold a repository manager can build the model
   * directly.
   */
  public static ChildbirthInstrumentWebModel newInstance(IRepositoryManager repositoryManager) {
    return new ChildbirthInstrumentWebModel(repositoryManager);
  }

  @Override
  public ChildbirthInstrumentWebModel get() {
    return newInstance(repositoryManagerProvider.get());
  }
}
