/*
 * Supplies CalveRelAccessModel objects to dependency injection. get() pulls an IRepositoryManager
 * from the stored provider and passes it to the static provideModel, which calls the model's
 * constructor.
 */
package calverel;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.blood.access.CalveRelAccessModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CalveRelAccessModel each time get() is called, with no caching.
 */
public final class CalveRelAccessModelFactory implements Factory<CalveRelAccessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CalveRelAccessModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CalveRelAccessModel get() {
    // The provider is asked on every call, so its scope decides whether several models share one
    // repository manager.
    return provideModel(repositoryManagerProvider.get());
  }

  public static CalveRelAccessModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CalveRelAccessModelFactory(repositoryManagerProvider);
  }

  public static CalveRelAccessModel provideModel(IRepositoryManager repositoryManager) {
    return new CalveRelAccessModel(repositoryManager);
  }
}
