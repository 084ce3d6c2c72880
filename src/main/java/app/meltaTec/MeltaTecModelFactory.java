/*
 * Dagger factory for MeltaTecModel in which get() and the static provide() share one construction
 * path.
 */
package app.meltaTec;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.tranfer.list.MeltaTecModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory producing a new MeltaTecModel per get(), using the provider's repository manager.
 */
@SuppressWarnings("all")
public final class MeltaTecModelFactory implements Factory<MeltaTecModel> {
  /**
   * The provider itself is kept, so each get() asks it for a manager again rather than reusing one
   * captured at construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MeltaTecModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MeltaTecModel get() {
    // Delegates to provide(), so injected and hand-built models are created in the same way.
    return provide(repositoryManagerProvider.get());
  }

  public static MeltaTecModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MeltaTecModelFactory(repositoryManagerProvider);
  }

  /**
   * Static so a model can be built from a repository manager already at hand, with no provider.
   */
  public static MeltaTecModel provide(IRepositoryManager repositoryManager) {
    return new MeltaTecModel(repositoryManager);
  }
}
