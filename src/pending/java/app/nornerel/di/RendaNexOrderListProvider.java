package app.nornerel.di;

import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderBean;

import java.util.List;

import rn.b_2;
import rn.d_2;

/**
 * Singleton provider for the feed record list; it holds no state of its own.
 */
public final class RendaNexOrderListProvider implements b_2<List<RendaNexOrderBean>> {
  private static final class InstanceHolder {
    private static final RendaNexOrderListProvider INSTANCE = new RendaNexOrderListProvider();
  }

  public static RendaNexOrderListProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns a new empty list from FeedRecordModule on each call, wrapped by d_2.e.
   */
  public static List<RendaNexOrderBean> provideRendaNexOrderList() {
    return d_2.e(FeedRecordModule.provideFeedRecordList());
  }

  @Override
  public List<RendaNexOrderBean> get() {
    return provideRendaNexOrderList();
  }
}
