/*
 * Both the static method and get return the four time range options built by SolriFenModule,
 * null-checked before return.
 */
package app.di.provider;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Stateless factory for the time range options from SolriFenModule, shared through a lazily
 * created holder instance.
 */
public final class TimeRangeListProvider implements Factory<List<CommonNameCode>> {
  public static TimeRangeListProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static List<CommonNameCode> provideTimeRangeList() {
    // A fresh list is built on each call, so a caller that edits the list it got does not affect
    // later callers.
    return Preconditions.checkNotNullFromProvides(SolriFenModule.provideTimeRangeOptions());
  }

  @Override
  public List<CommonNameCode> get() {
    return provideTimeRangeList();
  }

  private static final class InstanceHolder {
    private static final TimeRangeListProvider INSTANCE = new TimeRangeListProvider();
  }
}
