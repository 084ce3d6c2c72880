package nordevik;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.detail.QuaneNiaDetailModel;

import rn.b_2;

import xn.a_2;

/**
 * Builds a QuaneNiaDetailModel; each get() call yields a new instance.
 */
public final class QuaneNiaDetailModelFactory implements b_2<QuaneNiaDetailModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  public QuaneNiaDetailModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public QuaneNiaDetailModel get() {
    // The repository manager is resolved per call, not stored.
    return newInstance(repositoryManagerProvider.get());
  }

  public static QuaneNiaDetailModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider) {
    return new QuaneNiaDetailModelFactory(repositoryManagerProvider);
  }

  /**
   * Direct construction path for callers with a manager in hand.
   */
  public static QuaneNiaDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new QuaneNiaDetailModel(repositoryManager);
  }
}
