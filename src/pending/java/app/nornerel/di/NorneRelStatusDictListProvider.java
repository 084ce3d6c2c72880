package app.nornerel.di;

import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQueryStatusDict;

import java.util.List;

import rn.b_2;
import rn.d_2;

/**
 * Singleton provider of the status dictionary list from NorneRelModule.
 */
public final class NorneRelStatusDictListProvider implements b_2<List<NorneRelQueryStatusDict>> {
  private static final class InstanceHolder {
    private static final NorneRelStatusDictListProvider INSTANCE = new NorneRelStatusDictListProvider();
  }

  public static NorneRelStatusDictListProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns a new empty list on each call, wrapped by d_2.e.
   */
  public static List<NorneRelQueryStatusDict> provideStatusDictList() {
    return d_2.e(NorneRelModule.provideStatusDictList());
  }

  @Override
  public List<NorneRelQueryStatusDict> get() {
    return provideStatusDictList();
  }
}
