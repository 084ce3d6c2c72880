/*
 * Supplies the NortaVexRecordItemBean list made by NortaVexRecordModule.provideRecordItems,
 * through a stateless Dagger Factory shared via create().
 */
package app.di.provider;

import com.drarodor.mobilenurse_library.criteria.entity.escort.NortaVexRecordItemBean;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class EscortRecordItemListProvider implements Factory<List<NortaVexRecordItemBean>> {
  @Override
  public List<NortaVexRecordItemBean> get() {
    return provideEscortRecordItems();
  }

  public static EscortRecordItemListProvider create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The module returns a new empty ArrayList on every call, so each result starts with zero items
   * and is independent of earlier ones.
   */
  public static List<NortaVexRecordItemBean> provideEscortRecordItems() {
    return Preconditions.checkNotNullFromProvides(NortaVexRecordModule.provideRecordItems());
  }

  private static final class InstanceHolder {
    private static final EscortRecordItemListProvider INSTANCE = new EscortRecordItemListProvider();
  }
}
