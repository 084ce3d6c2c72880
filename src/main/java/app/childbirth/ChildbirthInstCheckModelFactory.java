/*
 * Builds a ChildbirthInstCheckModel for Dagger: get() pulls a repository manager from the stored
 * provider and hands it to newInstance, so each call constructs a fresh model.
 */
package app.childbirth;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.instrument_check.childbirth.ChildbirthInstCheckModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChildbirthInstCheckModelFactory implements Factory<ChildbirthInstCheckModel> {
  /**
   * Resolved inside get() rather than in the constructor, so the repository manager is fetched
   * again for every model built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ChildbirthInstCheckModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static ChildbirthInstCheckModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ChildbirthInstCheckModelFactory(repositoryManagerProvider);
  }

  public static ChildbirthInstCheckModel newInstance(IRepositoryManager repositoryManager) {
    return new ChildbirthInstCheckModel(repositoryManager);
  }

  @Override
  public ChildbirthInstCheckModel get() {
    return newInstance(repositoryManagerProvider.get());
  }
}
