/*
 * Dagger Factory whose product is PelroVexCheckModel, built from an IRepositoryManager either
 * through the held provider in get() or directly through the static newInstance.
 */
package zalnolia;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.dis_drug.check.PelroVexCheckModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PelroVexCheckModel on every get(), no instance is cached here.
 */
public final class ZalnoLiaModelFactory implements Factory<PelroVexCheckModel> {
  /**
   * Queried on every get(); whether it hands back the same manager each time is up to the
   * provider.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ZalnoLiaModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PelroVexCheckModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static ZalnoLiaModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ZalnoLiaModelFactory(repositoryManagerProvider);
  }

  public static PelroVexCheckModel newInstance(IRepositoryManager repositoryManager) {
    return new PelroVexCheckModel(repositoryManager);
  }
}
