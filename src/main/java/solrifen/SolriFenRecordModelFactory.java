/*
 * Dagger factory that turns an IRepositoryManager provider into SolriFenRecordModel instances.
 */
package solrifen;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.in_dept.transfer.SolriFenRecordModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a fresh SolriFenRecordModel on every get() call, fetching the repository manager at
 * call time.
 */
public final class SolriFenRecordModelFactory implements Factory<SolriFenRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SolriFenRecordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Only wraps the provider; the repository manager is not touched until get() runs.
   */
  public static SolriFenRecordModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SolriFenRecordModelFactory(repositoryManagerProvider);
  }

  /**
   * This is the single construction point, shared with get(), so a change to how the model is
   * built only needs to be made here.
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
