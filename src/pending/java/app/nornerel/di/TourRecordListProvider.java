package app.nornerel.di;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;

import java.util.List;

import rn.b_2;
import rn.d_2;

/**
 * Singleton provider of the tour record list from TourRecordModule.
 */
public final class TourRecordListProvider implements b_2<List<TourRecordViewItem>> {
  private static final class InstanceHolder {
    private static final TourRecordListProvider INSTANCE = new TourRecordListProvider();
  }

  public static TourRecordListProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns a new empty list on each call, wrapped by d_2.e.
   */
  public static List<TourRecordViewItem> provideTourRecordList() {
    return d_2.e(TourRecordModule.provideTourRecordList());
  }

  @Override
  public List<TourRecordViewItem> get() {
    return provideTourRecordList();
  }
}
