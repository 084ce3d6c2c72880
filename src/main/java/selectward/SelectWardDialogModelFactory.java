/*
 * Supplies a SelectWardDialogModel: each get() makes a new model around the repository manager
 * returned by the provider at that call, and create() only wraps the constructor.
 */
package selectward;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.tool.select_ward_dialog.SelectWardDialogModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SelectWardDialogModel from the repository manager on each get().
 */
public final class SelectWardDialogModelFactory implements Factory<SelectWardDialogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SelectWardDialogModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SelectWardDialogModel get() {
    // Nothing is kept between calls, so every get() yields a distinct model.
    return new SelectWardDialogModel(repositoryManagerProvider.get());
  }

  public static SelectWardDialogModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SelectWardDialogModelFactory(repositoryManagerProvider);
  }
}
