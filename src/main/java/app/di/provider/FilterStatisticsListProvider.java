/*
 * Supplies a FilterStatisticsBean list from SoldevikAdapterModule.provideFilterStatistics through
 * a stateless Dagger Factory shared via create().
 */
package app.di.provider;

import com.drarodor.framework.common.commonBean.FilterStatisticsBean;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FilterStatisticsListProvider implements Factory<List<FilterStatisticsBean>> {
  @Override
  public List<FilterStatisticsBean> get() {
    return provideFilterStatistics();
  }

  public static FilterStatisticsListProvider create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The module creates a new, empty ArrayList on every call, so each result starts with zero
   * entries. A null result would raise NullPointerException here.
   */
  public static List<FilterStatisticsBean> provideFilterStatistics() {
    return Preconditions.checkNotNullFromProvides(SoldevikAdapterModule.provideFilterStatistics());
  }

  private static final class InstanceHolder {
    private static final FilterStatisticsListProvider INSTANCE = new FilterStatisticsListProvider();
  }
}
