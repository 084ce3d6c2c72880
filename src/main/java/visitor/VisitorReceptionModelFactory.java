/*
 * Dagger factory that turns a repository-manager provider into VisitorReceptionModel instances;
 * each get resolves the manager and calls the static provideModel, building a new model every
 * time.
 */
package visitor;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.visitor_reception.VisitorReceptionModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitorReceptionModelFactory implements Factory<VisitorReceptionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public VisitorReceptionModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {

    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static VisitorReceptionModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new VisitorReceptionModelFactory(repositoryManagerProvider);
  }

  /**
   * Static, so a model can be built directly from a manager without creating the factory.
   */
  public static VisitorReceptionModel provideModel(IRepositoryManager repositoryManager) {
    return new VisitorReceptionModel(repositoryManager);
  }

  @Override
  public VisitorReceptionModel get() {
    // The provider lookup happens on each call, not once in the constructor.
    return provideModel(repositoryManagerProvider.get());
  }
}
