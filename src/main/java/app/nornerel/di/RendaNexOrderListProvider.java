/*
 * Stateless singleton factory for a RendaNexOrderBean list. It draws on
 * FeedRecordModule.provideFeedRecordList, not on NorneRelPageModule.provideRendaNexList.
 */
package app.nornerel.di;

import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RendaNexOrderListProvider implements Factory<List<RendaNexOrderBean>> {
  private static final class InstanceHolder {
    /**
     * Lazy holder: INSTANCE is created on the first getInstance call, once.
     */
    private static final RendaNexOrderListProvider INSTANCE = new RendaNexOrderListProvider();
  }

  public static RendaNexOrderListProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns a new empty list from FeedRecordModule on each call, wrapped by Preconditions.checkNotNullFromProvides.
   */
  public static List<RendaNexOrderBean> provideRendaNexOrderList() {
    return Preconditions.checkNotNullFromProvides(FeedRecordModule.provideFeedRecordList());
  }

  @Override
  public List<RendaNexOrderBean> get() {
    // Delegates every call, so each caller gets its own new list.
    return provideRendaNexOrderList();
  }
}
