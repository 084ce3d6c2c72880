/*
 * Singleton factory for the LanleVanHistoryItemListBean list; every get() goes through
 * LanleVanModule.provideLanleVanList and so returns a fresh empty ArrayList.
 */
package app.provider;

import com.drarodor.mobilenurse_library.criteria.entity.LanleVanHistoryItemListBean;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.util.List;

public final class LanleVanHistoryListFactory implements Factory<List<LanleVanHistoryItemListBean>> {
  @Override
  public List<LanleVanHistoryItemListBean> get() {
    return provideList();
  }

  public static LanleVanHistoryListFactory getInstance() {
    return LanleVanListHolder.INSTANCE;
  }

  public static List<LanleVanHistoryItemListBean> provideList() {
    // The module always returns a new list, so this not-null check always passes.
    return Preconditions.checkNotNullFromProvides(LanleVanModule.provideLanleVanList());
  }

  private static final class LanleVanListHolder {
    private static final LanleVanHistoryListFactory INSTANCE = new LanleVanHistoryListFactory();
  }
}
