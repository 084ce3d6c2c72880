package app.nornerel.di;

import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;

import java.util.List;

import rn.b_2;
import rn.d_2;

/**
 * Singleton provider of the page's breast milk list.
 */
public final class NorneRelPageListProvider implements b_2<List<NorneRelBean>> {
  private static final class InstanceHolder {
    private static final NorneRelPageListProvider INSTANCE = new NorneRelPageListProvider();
  }

  public static NorneRelPageListProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns a new empty list on each call, wrapped by d_2.e.
   */
  public static List<NorneRelBean> provideNorneRelList() {
    return d_2.e(NorneRelPageModule.provideNorneRelList());
  }

  @Override
  public List<NorneRelBean> get() {
    return provideNorneRelList();
  }
}
