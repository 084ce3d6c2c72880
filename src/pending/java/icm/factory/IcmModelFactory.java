package icm.factory;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.infection_control_measure.input.ICMModel;

import rn.b_2;

import xn.a_2;

/**
 * Creates a new ICMModel from the repository manager on each get().
 */
public final class IcmModelFactory implements b_2<ICMModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  public IcmModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ICMModel get() {
    return provideIcmModel(repositoryManagerProvider.get());
  }

  public static IcmModelFactory create(a_2<IRepositoryManager> repositoryManagerProvider) {
    return new IcmModelFactory(repositoryManagerProvider);
  }

  /**
   * Returns the model directly, without d_2.e.
   */
  public static ICMModel provideIcmModel(IRepositoryManager repositoryManager) {
    return new ICMModel(repositoryManager);
  }
}
