/*
 * Supplies the TourRecordViewItem list from ICMRecordModule. Each get() returns a new empty
 * ArrayList after the null check, and create() always returns the single factory held in the
 * nested holder class.
 */
package icm;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TourRecordListFactory implements Factory<List<TourRecordViewItem>> {
  @Override
  public List<TourRecordViewItem> get() {
    return proxyProvideTourRecordList();
  }

  public static TourRecordListFactory create() {
    return TourRecordListHolder.INSTANCE;
  }

  public static List<TourRecordViewItem> proxyProvideTourRecordList() {
    return Preconditions.checkNotNullFromProvides(ICMRecordModule.provideTourRecordList());
  }

  private static final class TourRecordListHolder {
    private static final TourRecordListFactory INSTANCE = new TourRecordListFactory();
  }
}
