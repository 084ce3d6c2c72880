/*
 * Dagger-style factory for ZalnoLiaHistoryModel. create() wraps a repository-manager provider, and
 * get() reads it and passes the manager to the static provide method. That method builds a new
 * model on every call and can also be used without a factory instance.
 */
package app.zalnolia.di;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.drug_check.history.ZalnoLiaHistoryModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory that builds a fresh ZalnoLiaHistoryModel from the repository manager on each get().
 */
public final class ZalnoLiaHistoryModelProvider implements Factory<ZalnoLiaHistoryModel> {
  /**
   * Looked up on every get() and never cached here, so each model receives whatever manager the
   * provider currently returns.
   */
  private final Provider<IRepositoryManager> managerProvider;

  public ZalnoLiaHistoryModelProvider(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ZalnoLiaHistoryModel get() {
    return provideZalnoLiaHistoryModel(managerProvider.get());
  }

  public static ZalnoLiaHistoryModelProvider create(Provider<IRepositoryManager> managerProvider) {
    return new ZalnoLiaHistoryModelProvider(managerProvider);
  }

  public static ZalnoLiaHistoryModel provideZalnoLiaHistoryModel(IRepositoryManager manager) {
    return new ZalnoLiaHistoryModel(manager);
  }
}
