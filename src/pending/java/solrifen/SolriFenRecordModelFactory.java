package solrifen;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.in_dept.transfer.SolriFenRecordModel;

import rn.b_2;

import xn.a_2;

/**
 * Builds a fresh SolriFenRecordModel on every get() call, fetching the repository manager at
 * call time.
 */
public final class SolriFenRecordModelFactory implements b_2<SolriFenRecordModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  public SolriFenRecordModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static SolriFenRecordModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider) {
    return new SolriFenRecordModelFactory(repositoryManagerProvider);
  }

  /**
   * Static path for callers that already hold a repository manager.
   */
  public static SolriFenRecordModel newSolriFenRecordModel(
      IRepositoryManager repositoryManager) {
    return new SolriFenRecordModel(repositoryManager);
  }

  @Override
  public SolriFenRecordModel get() {
    SolriFenRecordModel instance = newSolriFenRecordModel(repositoryManagerProvider.get());
    return instance;
  }
}
