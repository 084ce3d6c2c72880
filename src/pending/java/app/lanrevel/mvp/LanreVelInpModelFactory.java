package app.lanrevel.mvp;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.drug_transport.Inp.LanreVelInpModel;

import rn.b_2;

import xn.a_2;

/**
 * Creates a new LanreVelInpModel on every get(), taking the repository manager from the
 * provider each time.
 */
public final class LanreVelInpModelFactory implements b_2<LanreVelInpModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  public LanreVelInpModelFactory(
      a_2<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LanreVelInpModel get() {
    return provideLanreVelInpModel(repositoryManagerProvider.get());
  }

  public static LanreVelInpModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider) {
    return new LanreVelInpModelFactory(repositoryManagerProvider);
  }

  public static LanreVelInpModel provideLanreVelInpModel(
      IRepositoryManager repositoryManager) {
    return new LanreVelInpModel(repositoryManager);
  }
}
