/*
 * Supplies the CommonKeyValue list from WardRoundModule; the factory is a stateless singleton, and
 * each get() returns a new empty ArrayList.
 */
package app.provider;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonKeyValue;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.util.List;

public final class CommonKeyValueListFactory implements Factory<List<CommonKeyValue>> {
  @Override
  public List<CommonKeyValue> get() {
    return provideList();
  }

  public static CommonKeyValueListFactory getInstance() {
    return CommonKeyValueListHolder.INSTANCE;
  }

  public static List<CommonKeyValue> provideList() {
    return Preconditions.checkNotNullFromProvides(WardRoundModule.provideCommonKeyValueList());
  }

  /**
   * The holder class loads only on the first getInstance() call, so the JVM creates the singleton
   * lazily and thread-safely.
   */
  private static final class CommonKeyValueListHolder {
    private static final CommonKeyValueListFactory INSTANCE = new CommonKeyValueListFactory();
  }
}
