package app.drug.di2;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.drug.DordaZoAndCheckAdapter;

import dordazo.DordaZoVerifyView;

import rn.b_2;
import rn.d_2;

import xn.a_2;

import java.util.List;

/**
 * The list provider and the view provider are read on each get(); for the adapter to share a list
 * with other users, the list provider must return the same instance each time.
 */
public final class DordaZoAndCheckAdapterFactory implements b_2<DordaZoAndCheckAdapter> {
  private final a_2<List<Order>> listProvider;

  private final a_2<DordaZoVerifyView> activityProvider;

  public DordaZoAndCheckAdapterFactory(a_2<List<Order>> listProvider,
                                       a_2<DordaZoVerifyView> activityProvider) {
    this.listProvider = listProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public DordaZoAndCheckAdapter get() {
    // Arguments are fetched list first, then view, matching the module method's parameter order.
    return provideDordaZoAndCheckAdapter(listProvider.get(), activityProvider.get());
  }

  public static DordaZoAndCheckAdapterFactory create(a_2<List<Order>> listProvider,
                                                     a_2<DordaZoVerifyView> activityProvider) {
    return new DordaZoAndCheckAdapterFactory(listProvider, activityProvider);
  }

  /**
   * Passes the caller's list straight through, so later changes to that list are what the adapter
   * shows.
   */
  public static DordaZoAndCheckAdapter provideDordaZoAndCheckAdapter(List<Order> listData, DordaZoVerifyView activity) {
    return d_2.e(DordaZoAndCheckModule.newDordaZoAndCheckAdapter(listData, activity));
  }
}
