/*
 * Creates a new ICMDetailModel on each get() from the repository manager its provider returns;
 * provideModel builds one directly, and create() wraps a provider in a factory.
 */
package mvp.infectioncontrol;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.infection_control_measure.detail.ICMDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ICMDetailModelFactory implements Factory<ICMDetailModel> {
  /**
   * Queried again on every get().
   */
  private final Provider<IRepositoryManager> managerProvider;

  public ICMDetailModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ICMDetailModel get() {
    return provideModel(managerProvider.get());
  }

  public static ICMDetailModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new ICMDetailModelFactory(managerProvider);
  }

  /**
   * A plain constructor call with no Preconditions check, because new cannot yield null.
   */
  public static ICMDetailModel provideModel(IRepositoryManager manager) {
    return new ICMDetailModel(manager);
  }
}
