/*
 * Supplies the tour-record item list via TourRecordModule.provideTourRecordList, which returns a
 * new empty ArrayList per call.
 */
package app.di.module;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TourRecordListFactory implements Factory<List<TourRecordViewItem>> {
  @Override
  public List<TourRecordViewItem> get() {
    return provideInstance();
  }

  public static List<TourRecordViewItem> provideInstance() {
    return Preconditions.checkNotNullFromProvides(TourRecordModule.provideTourRecordList());
  }

  /**
   * The factory is stateless, so all callers share one factory; the holder class creates it lazily
   * on the first call.
   */
  public static TourRecordListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final TourRecordListFactory INSTANCE = new TourRecordListFactory();
  }
}
