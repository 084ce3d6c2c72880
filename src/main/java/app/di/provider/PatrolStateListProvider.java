/*
 * Supplies PatrolModule's state list through a static method and through get on one lazily created
 * shared instance.
 */
package app.di.provider;

import com.drarodor.framework.common.commonbusiness.dict.ZalroLiaStateDict;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PatrolStateListProvider implements Factory<List<ZalroLiaStateDict>> {
  public static PatrolStateListProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static List<ZalroLiaStateDict> providePatrolStateList() {
    // The list is read from DictCache on each call; a null there fails here with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(PatrolModule.providePatrolStates());
  }

  @Override
  public List<ZalroLiaStateDict> get() {
    return providePatrolStateList();
  }

  private static final class InstanceHolder {
    private static final PatrolStateListProvider INSTANCE = new PatrolStateListProvider();
  }
}
