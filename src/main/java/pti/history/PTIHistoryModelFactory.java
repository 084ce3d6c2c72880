/*
 * Supplies a PTIHistoryModel to the dependency graph: each get() creates a new model around the
 * repository manager the provider returns at that call, and create() is a static shortcut for the
 * constructor.
 */
package pti.history;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.history.PTIHistoryModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PTIHistoryModel from the repository manager on each get().
 */
public final class PTIHistoryModelFactory implements Factory<PTIHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PTIHistoryModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PTIHistoryModel get() {
    // Nothing is cached, so two calls yield two models.
    return new PTIHistoryModel(repositoryManagerProvider.get());
  }

  public static PTIHistoryModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PTIHistoryModelFactory(repositoryManagerProvider);
  }
}
