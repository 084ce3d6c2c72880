/*
 * Supplies RendaNexModel instances. get() reads an IRepositoryManager from the stored provider and
 * passes it to the static provide method, which constructs the model.
 */
package rendanex.mvp;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.milk.v2.feed.RendaNexModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RendaNexModelFactory implements Factory<RendaNexModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RendaNexModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static RendaNexModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RendaNexModelFactory(repositoryManagerProvider);
  }

  /**
   * Every call runs the constructor, so this factory never reuses a model instance.
   */
  public static RendaNexModel provideRendaNexModel(IRepositoryManager repositoryManager) {
    return new RendaNexModel(repositoryManager);
  }

  @Override
  public RendaNexModel get() {
    return provideRendaNexModel(repositoryManagerProvider.get());
  }
}
