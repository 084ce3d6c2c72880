/*
 * Lazily built singleton factory that returns a new empty TourRecordViewItem list from
 * TourRecordModule on every get(); the factory holds no state of its own.
 */
package app.provider;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.util.List;

public final class TourRecordViewItemListFactory implements Factory<List<TourRecordViewItem>> {
  @Override
  public List<TourRecordViewItem> get() {
    return provideList();
  }

  public static TourRecordViewItemListFactory getInstance() {
    return TourRecordListHolder.INSTANCE;
  }

  public static List<TourRecordViewItem> provideList() {
    return Preconditions.checkNotNullFromProvides(TourRecordModule.provideTourRecordList());
  }

  /**
   * The holder idiom gives lazy, thread-safe creation of the single factory.
   */
  private static final class TourRecordListHolder {
    private static final TourRecordViewItemListFactory INSTANCE = new TourRecordViewItemListFactory();
  }
}
