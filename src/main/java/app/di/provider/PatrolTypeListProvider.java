/*
 * Hands out PatrolModule's type list, read from DictCache, via a static method and via get on one
 * holder-created instance.
 */
package app.di.provider;

import com.drarodor.framework.common.commonbusiness.dict.ZalroLiaTypeDict;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PatrolTypeListProvider implements Factory<List<ZalroLiaTypeDict>> {
  public static PatrolTypeListProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static List<ZalroLiaTypeDict> providePatrolTypeList() {
    // No copy is made here, so every caller receives whatever list object DictCache returns.
    return Preconditions.checkNotNullFromProvides(PatrolModule.providePatrolTypes());
  }

  @Override
  public List<ZalroLiaTypeDict> get() {
    return providePatrolTypeList();
  }

  private static final class InstanceHolder {
    private static final PatrolTypeListProvider INSTANCE = new PatrolTypeListProvider();
  }
}
