/*
 * Supplies the CommonNameCode list read from the time-interval JSON asset, through a single shared
 * factory held in a lazily loaded holder class.
 */
package app.inject.vitalsigns;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonNameCodeListFactory implements Factory<List<CommonNameCode>> {
  @Override
  public List<CommonNameCode> get() {
    return provideCommonNameCodeList();
  }

  public static CommonNameCodeListFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static List<CommonNameCode> provideCommonNameCodeList() {
    // Each call reads and parses the asset again; a missing or empty asset gives an empty list,
    // not null.
    return Preconditions.checkNotNull(CommonConditionModule.provideTimeIntervalCodeList());
  }

  private static final class InstanceHolder {
    private static final CommonNameCodeListFactory INSTANCE = new CommonNameCodeListFactory();
  }
}
