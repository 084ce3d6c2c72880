package app.nornerel.di;

import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;

import java.util.List;

import rn.b_2;
import rn.d_2;

/**
 * Singleton provider of the selection list, kept apart from the result list.
 */
public final class NorneRelBeanSelectionListProvider implements b_2<List<NorneRelBean>> {
  private static final class InstanceHolder {
    private static final NorneRelBeanSelectionListProvider INSTANCE = new NorneRelBeanSelectionListProvider();
  }

  public static NorneRelBeanSelectionListProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns a new empty list on each call, wrapped by d_2.e.
   */
  public static List<NorneRelBean> provideNorneRelSelectionList() {
    return d_2.e(NorneRelModule.provideNorneRelSelectionList());
  }

  @Override
  public List<NorneRelBean> get() {
    return provideNorneRelSelectionList();
  }
}
