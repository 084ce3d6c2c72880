/*
 * Exposes the patrol type list through a static provide method and through get on one shared
 * instance; both run the same module call.
 */
package app.di.provider;

import com.drarodor.framework.common.commonbusiness.dict.ZalroLiaTypeDict;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Stateless factory for the patrol type list from ZalroLiaModule; throws when that list is
 * null.
 */
public final class CachedPatrolTypeListProvider implements Factory<List<ZalroLiaTypeDict>> {
  public static CachedPatrolTypeListProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static List<ZalroLiaTypeDict> provideCachedPatrolTypes() {
    return Preconditions.checkNotNullFromProvides(ZalroLiaModule.provideTypes());
  }

  @Override
  public List<ZalroLiaTypeDict> get() {
    return provideCachedPatrolTypes();
  }

  /**
   * Class initialization of this holder creates the instance once, on the first getInstance call.
   */
  private static final class InstanceHolder {
    private static final CachedPatrolTypeListProvider INSTANCE = new CachedPatrolTypeListProvider();
  }
}
