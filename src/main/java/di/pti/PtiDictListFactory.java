/*
 * Supplies the PTI dictionary list from PtiBeanModule.provideDicts on each get(): fresh clones of
 * the cached dictionaries, or an empty list when the cache holds none.
 */
package di.pti;

import com.drarodor.framework.common.commonbusiness.dict.PTIDict;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PtiDictListFactory implements Factory<List<PTIDict>> {
  @Override
  public List<PTIDict> get() {
    return provideDicts();
  }

  public static PtiDictListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<PTIDict> provideDicts() {
    return Preconditions.<List<PTIDict>>checkNotNullFromProvides(PtiBeanModule.provideDicts());
  }

  /**
   * Built on the first create() call and shared afterwards.
   */
  private static final class InstanceHolder {
    private static final PtiDictListFactory INSTANCE = new PtiDictListFactory();
  }
}
