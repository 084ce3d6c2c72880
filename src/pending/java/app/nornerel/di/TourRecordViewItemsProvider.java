package app.nornerel.di;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;

import java.util.List;

import rn.b_2;
import rn.d_2;

/**
 * 巡视记录选项列表
 */
public final class TourRecordViewItemsProvider implements b_2<List<TourRecordViewItem>> {

  /**
   * Holder idiom: the instance is created lazily and thread-safely on first getInstance call.
   */
  private static final class InstanceHolder {
    private static final TourRecordViewItemsProvider INSTANCE = new TourRecordViewItemsProvider();
  }

  public static TourRecordViewItemsProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The list comes from TourRecordModule2, and d_2.e is applied to the result before returning.
   */
  public static List<TourRecordViewItem> provideTourRecordViewItems() {
    return d_2.e(TourRecordModule2.provideTourRecordList());
  }

  @Override public List<TourRecordViewItem> get() {
    return provideTourRecordViewItems();
  }
}
