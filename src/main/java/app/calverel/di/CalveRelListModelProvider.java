/*
 * Dagger-style factory for a CalveRelListModel. get() reads the current IRepositoryManager from
 * the injected provider and passes it to the static provide method, which constructs the model and
 * can also be called directly.
 */
package app.calverel.di;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.blood.CalveRelListModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory that builds a fresh CalveRelListModel around the repository manager on every get().
 */
public final class CalveRelListModelProvider implements Factory<CalveRelListModel> {
  /**
   * Resolved again on each get() and never cached here, so the provider's own scope decides
   * whether models share a manager.
   */
  private final Provider<IRepositoryManager> managerProvider;

  public CalveRelListModelProvider(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public CalveRelListModel get() {
    return provideCalveRelListModel(managerProvider.get());
  }

  public static CalveRelListModelProvider create(Provider<IRepositoryManager> managerProvider) {
    return new CalveRelListModelProvider(managerProvider);
  }

  public static CalveRelListModel provideCalveRelListModel(IRepositoryManager manager) {
    return new CalveRelListModel(manager);
  }
}
