package app.di.provider;

import com.drarodor.framework.common.commonbusiness.dict.ZalroLiaStateDict;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Factory for the patrol state list from ZalroLiaModule; it holds no state, so one shared
 * instance serves all callers.
 */
public final class CachedPatrolStateListProvider implements Factory<List<ZalroLiaStateDict>> {
  public static CachedPatrolStateListProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Preconditions.checkNotNullFromProvides throws if the module returns null, so a missing
   * dictionary fails at injection time.
   */
  public static List<ZalroLiaStateDict> provideCachedPatrolStates() {
    return Preconditions.checkNotNullFromProvides(ZalroLiaModule.provideStates());
  }

  @Override
  public List<ZalroLiaStateDict> get() {
    return provideCachedPatrolStates();
  }

  private static final class InstanceHolder {
    private static final CachedPatrolStateListProvider INSTANCE = new CachedPatrolStateListProvider();
  }
}
