/*
 * Supplies PatrolModule's item list through a static method and through get on one shared instance
 * made by the holder class.
 */
package app.di.provider;

import com.drarodor.mobilenurse_library.criteria.entity.ZalroLiaItemBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ZalroLiaItemListProvider2 implements Factory<List<ZalroLiaItemBean>> {
  public static ZalroLiaItemListProvider2 getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static List<ZalroLiaItemBean> provideZalroLiaItemList() {
    // PatrolModule builds a new empty ArrayList per call, so each caller gets a distinct, empty,
    // mutable list.
    return Preconditions.checkNotNullFromProvides(PatrolModule.provideZalroLiaItems());
  }

  @Override
  public List<ZalroLiaItemBean> get() {
    return provideZalroLiaItemList();
  }

  private static final class InstanceHolder {
    private static final ZalroLiaItemListProvider2 INSTANCE = new ZalroLiaItemListProvider2();
  }
}
