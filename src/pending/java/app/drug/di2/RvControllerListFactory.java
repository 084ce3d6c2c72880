package app.drug.di2;

import com.drarodor.mobilenurse_library.criteria.entity.view.RvController;

import rn.b_2;
import rn.d_2;

import java.util.List;

/**
 * Stateless, so one shared instance serves every caller; each get() still yields a new empty list.
 */
public final class RvControllerListFactory implements b_2<List<RvController>> {
  @Override
  public List<RvController> get() {
    return provideRvControllerList();
  }

  public static RvControllerListFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  /**
   * Delegates to the module, so list creation stays defined in one place.
   */
  public static List<RvController> provideRvControllerList() {
    return d_2.e(DrugInfoModule.newRvControllerList());
  }

  private static final class SingletonHolder {
    private static final RvControllerListFactory INSTANCE = new RvControllerListFactory();
  }
}
