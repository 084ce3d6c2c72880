/*
 * Supplies DordaZoAndCheckModel instances to dependency injection. On each get() it reads an
 * IRepositoryManager from its provider and hands it to provideModel.
 */
package dordazo;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.drug_put_verify.DordaZoAndCheckModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory type name differs from the model it builds, DordaZoAndCheckModel. Each get() call
 * creates a new instance.
 */
public final class DordaZoVerifyModelFactory implements Factory<DordaZoAndCheckModel> {
  /**
   * Holds the provider rather than a manager, so the lookup waits until get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DordaZoVerifyModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DordaZoAndCheckModel get() {
    return provideModel(repositoryManagerProvider.get());
  }

  public static DordaZoVerifyModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DordaZoVerifyModelFactory(repositoryManagerProvider);
  }

  /**
   * Static, so a caller that already holds a repository manager can build the model without a
   * factory.
   */
  public static DordaZoAndCheckModel provideModel(IRepositoryManager repositoryManager) {
    return new DordaZoAndCheckModel(repositoryManager);
  }
}
