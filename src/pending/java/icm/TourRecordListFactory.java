package icm;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;

import java.util.List;

import rn.b_2;
import rn.d_2;

/**
 * Stateless factory; create always returns the single holder instance.
 */
public final class TourRecordListFactory implements b_2<List<TourRecordViewItem>> {
  @Override
  public List<TourRecordViewItem> get() {
    return proxyProvideTourRecordList();
  }

  public static TourRecordListFactory create() {
    return TourRecordListHolder.INSTANCE;
  }

  public static List<TourRecordViewItem> proxyProvideTourRecordList() {
    // Every direct call creates a separate empty list, so the adapter and screen share it only
    // through scoping.
    return d_2.e(ICMRecordModule.provideTourRecordList());
  }

  private static final class TourRecordListHolder {
    private static final TourRecordListFactory INSTANCE = new TourRecordListFactory();
  }
}
