/*
 * Builds the library model from a repository manager. get reads the stored provider and makes a
 * new model on every call, and create wraps a provider in a new factory.
 */
package nornerel.add;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.milk.v1.add.NorneRelAddModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the library NorneRelAddModel, a different type from NorneRelAddModel2 in this
 * package.
 */
public final class NorneRelAddModelFactory implements Factory<NorneRelAddModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public NorneRelAddModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public NorneRelAddModel get() {
    return newInstance(managerProvider.get());
  }

  public static NorneRelAddModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new NorneRelAddModelFactory(managerProvider);
  }

  /**
   * This static path skips the provider and passes the manager straight to the model constructor.
   */
  public static NorneRelAddModel newInstance(IRepositoryManager repositoryManager) {
    return new NorneRelAddModel(repositoryManager);
  }
}
