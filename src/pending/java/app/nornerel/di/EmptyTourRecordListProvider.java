package app.nornerel.di;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;

import java.util.List;

import rn.b_2;
import rn.d_2;

/**
 * Supplies the tour record list from TourRecordAdapterModule, which always starts empty.
 */
public final class EmptyTourRecordListProvider implements b_2<List<TourRecordViewItem>> {
  private static final class InstanceHolder {
    private static final EmptyTourRecordListProvider INSTANCE = new EmptyTourRecordListProvider();
  }

  public static EmptyTourRecordListProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns a new empty ArrayList on each call, wrapped by d_2.e.
   */
  public static List<TourRecordViewItem> provideEmptyTourRecordList() {
    return d_2.e(TourRecordAdapterModule.provideTourRecordList());
  }

  @Override
  public List<TourRecordViewItem> get() {
    return provideEmptyTourRecordList();
  }
}
