/*
 * Dagger factory for NortaVexRecordModel; get() and the static provide() share the same single
 * construction step.
 */
package app.nortaVex;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.patrol_record.escort.NortaVexRecordModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory that builds a new NortaVexRecordModel on each get() from the provider's repository
 * manager.
 */
@SuppressWarnings("all")
public final class NortaVexRecordModelFactory implements Factory<NortaVexRecordModel> {
  /**
   * A provider is stored instead of a manager, so the repository manager is resolved lazily on
   * each get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NortaVexRecordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public NortaVexRecordModel get() {
    // Resolves the manager at call time and passes it to provide(), so both entry points build the
    // model identically.
    return provide(repositoryManagerProvider.get());
  }

  public static NortaVexRecordModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NortaVexRecordModelFactory(repositoryManagerProvider);
  }

  /**
   * Static so code holding a repository manager can build the model without creating a factory.
   */
  public static NortaVexRecordModel provide(IRepositoryManager repositoryManager) {
    return new NortaVexRecordModel(repositoryManager);
  }
}
