package app.nornerel.di;

import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderBean;

import java.util.List;

import rn.b_2;
import rn.d_2;

/**
 * Singleton provider of the page's feed order list.
 */
public final class RendaNexPageListProvider implements b_2<List<RendaNexOrderBean>> {
  private static final class InstanceHolder {
    private static final RendaNexPageListProvider INSTANCE = new RendaNexPageListProvider();
  }

  public static RendaNexPageListProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns a new empty list on each call, wrapped by d_2.e.
   */
  public static List<RendaNexOrderBean> provideRendaNexList() {
    return d_2.e(NorneRelPageModule.provideRendaNexList());
  }

  @Override
  public List<RendaNexOrderBean> get() {
    return provideRendaNexList();
  }
}
