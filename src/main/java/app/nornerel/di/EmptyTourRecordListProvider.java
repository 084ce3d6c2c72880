/*
 * Stateless singleton factory that backs List<TourRecordViewItem> injection with the list from
 * TourRecordAdapterModule. This is the same module that builds the add-page tour record adapter.
 */
package app.nornerel.di;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyTourRecordListProvider implements Factory<List<TourRecordViewItem>> {
  private static final class InstanceHolder {
    /**
     * Created lazily when InstanceHolder is first touched by getInstance; the JVM guarantees a
     * single initialization.
     */
    private static final EmptyTourRecordListProvider INSTANCE = new EmptyTourRecordListProvider();
  }

  public static EmptyTourRecordListProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns a new empty ArrayList on each call, wrapped by Preconditions.checkNotNullFromProvides.
   */
  public static List<TourRecordViewItem> provideEmptyTourRecordList() {
    return Preconditions.checkNotNullFromProvides(TourRecordAdapterModule.provideTourRecordList());
  }

  @Override
  public List<TourRecordViewItem> get() {
    // No caching: each get reaches the module again and so yields a distinct list.
    return provideEmptyTourRecordList();
  }
}
