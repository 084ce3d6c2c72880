/*
 * Supplies a fresh empty TourRecordViewItem list from TourRecordModule on each get(), rejecting
 * null through Preconditions.
 */
package di.pti;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class TourRecordListFactory implements Factory<List<TourRecordViewItem>> {
  @Override
  public List<TourRecordViewItem> get() {
    return provideItems();
  }

  public static TourRecordListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<TourRecordViewItem> provideItems() {
    return Preconditions.<List<TourRecordViewItem>>checkNotNullFromProvides(TourRecordModule.provideItems());
  }

  /**
   * Built once on the first create() call; every create() returns this same instance.
   */
  private static final class InstanceHolder {
    private static final TourRecordListFactory INSTANCE = new TourRecordListFactory();
  }
}
