/*
 * Stateless factory for the status dictionary list. create() returns one shared instance held in a
 * nested holder class. get() delegates to NorneRelPageModule.provideStatusDictList, and
 * checkNotNull turns a null result into a NullPointerException.
 */
package app.nornerel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQueryStatusDict;

import java.util.List;

public final class NorneRelDictListProvider implements Factory<List<NorneRelQueryStatusDict>> {
  @Override
  public List<NorneRelQueryStatusDict> get() {
    return provideNorneRelDictList();
  }

  public static NorneRelDictListProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<NorneRelQueryStatusDict> provideNorneRelDictList() {
    return Preconditions.checkNotNull(NorneRelPageModule.provideStatusDictList());
  }

  /**
   * The JVM initialises INSTANCE only when create() first touches this holder, and class
   * initialisation is thread-safe.
   */
  private static final class InstanceHolder {
    private static final NorneRelDictListProvider INSTANCE = new NorneRelDictListProvider();
  }
}
