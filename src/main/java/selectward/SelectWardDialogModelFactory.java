package selectward;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.tool.select_ward_dialog.SelectWardDialogModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a new SelectWardDialogModel from the repository manager on every get() call.
 */
public final class SelectWardDialogModelFactory implements Factory<SelectWardDialogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SelectWardDialogModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SelectWardDialogModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static SelectWardDialogModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SelectWardDialogModelFactory(repositoryManagerProvider);
  }

  public static SelectWardDialogModel newInstance(IRepositoryManager repositoryManager) {
    return new SelectWardDialogModel(repositoryManager);
  }
}
