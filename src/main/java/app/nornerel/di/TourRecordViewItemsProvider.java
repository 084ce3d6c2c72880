/*
 * Stateless singleton factory for the tour record item list produced by TourRecordModule2. It
 * follows the same lazy-holder pattern as the other list factories in this package.
 */
package app.nornerel.di;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 巡视记录选项列表
 */
public final class TourRecordViewItemsProvider implements Factory<List<TourRecordViewItem>> {

  private static final class InstanceHolder {
    /**
     * Created once, on the first getInstance call, under JVM class-initialization guarantees.
     */
    private static final TourRecordViewItemsProvider INSTANCE = new TourRecordViewItemsProvider();
  }

  public static TourRecordViewItemsProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The list comes from TourRecordModule2, and Preconditions.checkNotNullFromProvides is applied to the result before returning.
   */
  public static List<TourRecordViewItem> provideTourRecordViewItems() {
    return Preconditions.checkNotNullFromProvides(TourRecordModule2.provideTourRecordList());
  }

  @Override public List<TourRecordViewItem> get() {
    // No caching: each call asks TourRecordModule2 again.
    return provideTourRecordViewItems();
  }
}
