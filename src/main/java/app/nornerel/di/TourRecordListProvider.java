/*
 * Stateless singleton factory serving the tour record item list from TourRecordModule. It is
 * separate from the lists served by EmptyTourRecordListProvider and TourRecordViewItemsProvider.
 */
package app.nornerel.di;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TourRecordListProvider implements Factory<List<TourRecordViewItem>> {
  private static final class InstanceHolder {
    /**
     * Lazy holder: built once, on the first getInstance call.
     */
    private static final TourRecordListProvider INSTANCE = new TourRecordListProvider();
  }

  public static TourRecordListProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns a new empty list on each call, wrapped by Preconditions.checkNotNullFromProvides.
   */
  public static List<TourRecordViewItem> provideTourRecordList() {
    return Preconditions.checkNotNullFromProvides(TourRecordModule.provideTourRecordList());
  }

  @Override
  public List<TourRecordViewItem> get() {
    // Delegates every call, so callers never share a list through this factory.
    return provideTourRecordList();
  }
}
