package app.nornerel.di;

import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQueryStatusDict;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Singleton provider of the status dictionary list from NorneRelModule.
 */
public final class NorneRelStatusDictListProvider implements Factory<List<NorneRelQueryStatusDict>> {
  private static final class InstanceHolder {
    private static final NorneRelStatusDictListProvider INSTANCE = new NorneRelStatusDictListProvider();
  }

  public static NorneRelStatusDictListProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns a new empty list on each call, wrapped by Preconditions.checkNotNullFromProvides.
   */
  public static List<NorneRelQueryStatusDict> provideStatusDictList() {
    return Preconditions.checkNotNullFromProvides(NorneRelModule.provideStatusDictList());
  }

  @Override
  public List<NorneRelQueryStatusDict> get() {
    return provideStatusDictList();
  }
}
