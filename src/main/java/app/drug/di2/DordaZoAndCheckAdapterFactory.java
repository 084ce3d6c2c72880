/*
 * Dagger factory producing a DordaZoAndCheckAdapter from a list of Order and a DordaZoVerifyView.
 * get() reads both providers on each call and passes them to
 * DordaZoAndCheckModule.newDordaZoAndCheckAdapter, which casts the view to Activity and binds the
 * given list to the adapter. The adapter is therefore backed by whatever list listProvider
 * returns, not a copy made here.
 */
package app.drug.di2;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.drug.DordaZoAndCheckAdapter;

import dordazo.DordaZoVerifyView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

public final class DordaZoAndCheckAdapterFactory implements Factory<DordaZoAndCheckAdapter> {
  private final Provider<List<Order>> listProvider;

  private final Provider<DordaZoVerifyView> activityProvider;

  public DordaZoAndCheckAdapterFactory(Provider<List<Order>> listProvider,
                                       Provider<DordaZoVerifyView> activityProvider) {
    this.listProvider = listProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public DordaZoAndCheckAdapter get() {
    return provideDordaZoAndCheckAdapter(listProvider.get(), activityProvider.get());
  }

  public static DordaZoAndCheckAdapterFactory create(Provider<List<Order>> listProvider,
                                                     Provider<DordaZoVerifyView> activityProvider) {
    return new DordaZoAndCheckAdapterFactory(listProvider, activityProvider);
  }

  public static DordaZoAndCheckAdapter provideDordaZoAndCheckAdapter(List<Order> listData, DordaZoVerifyView activity) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // adapter is never handed to an injection site.
    return Preconditions.checkNotNullFromProvides(DordaZoAndCheckModule.newDordaZoAndCheckAdapter(listData, activity));
  }
}
