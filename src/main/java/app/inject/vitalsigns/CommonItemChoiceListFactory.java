/*
 * Supplies a new, empty list of CommonItemChoiceBean on every get(), through
 * CommonConditionModule, with a null result rejected by checkNotNull.
 */
package app.inject.vitalsigns;

import com.drarodor.mobilenurse_library.criteria.entity.common.CommonItemChoiceBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonItemChoiceListFactory implements Factory<List<CommonItemChoiceBean>> {
  @Override
  public List<CommonItemChoiceBean> get() {
    return provideCommonItemChoiceList();
  }

  public static CommonItemChoiceListFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static List<CommonItemChoiceBean> provideCommonItemChoiceList() {
    return Preconditions.checkNotNull(CommonConditionModule.provideCommonItemChoiceList());
  }

  /**
   * The holder class delays creating the single shared factory until getInstance() is first
   * called, and the JVM's class initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final CommonItemChoiceListFactory INSTANCE = new CommonItemChoiceListFactory();
  }
}
