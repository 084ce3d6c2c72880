/*
 * Stateless singleton factory that serves the key/value option list from TourRecordModule2,
 * rejecting a null result.
 */
package app.nornerel.di;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonKeyValue;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonKeyValueListProvider implements Factory<List<CommonKeyValue>> {
  /**
   * The holder class is loaded, and INSTANCE created, only on the first getInstance call; JVM
   * class initialization makes this thread-safe.
   */
  private static final class InstanceHolder {
    private static final CommonKeyValueListProvider INSTANCE = new CommonKeyValueListProvider();
  }

  public static CommonKeyValueListProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static List<CommonKeyValue> provideCommonKeyValueList() {
    return Preconditions.checkNotNullFromProvides(TourRecordModule2.provideCommonKeyValueList());
  }

  @Override
  public List<CommonKeyValue> get() {
    // Delegates on every call, so nothing is cached by this factory.
    return provideCommonKeyValueList();
  }
}
