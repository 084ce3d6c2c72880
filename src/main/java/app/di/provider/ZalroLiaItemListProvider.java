/*
 * Supplies the ZalroLiaItemBean list from ZalroLiaModule.provideRecords through a stateless Dagger
 * Factory that create() shares.
 */
package app.di.provider;

import com.drarodor.mobilenurse_library.criteria.entity.ZalroLiaItemBean;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ZalroLiaItemListProvider implements Factory<List<ZalroLiaItemBean>> {
  @Override
  public List<ZalroLiaItemBean> get() {
    return provideZalroLiaItems();
  }

  public static ZalroLiaItemListProvider create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call returns a new, empty ArrayList, so results never share items, and a null from the
   * module would become NullPointerException.
   */
  public static List<ZalroLiaItemBean> provideZalroLiaItems() {
    return Preconditions.checkNotNullFromProvides(ZalroLiaModule.provideRecords());
  }

  private static final class InstanceHolder {
    private static final ZalroLiaItemListProvider INSTANCE = new ZalroLiaItemListProvider();
  }
}
