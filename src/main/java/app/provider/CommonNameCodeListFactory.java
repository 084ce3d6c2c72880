/*
 * Provides the CommonNameCode list that SelsaTixModule loads from a bundled JSON asset; each get()
 * reads and parses the asset again and returns an empty list if the asset is empty.
 */
package app.provider;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.util.List;

public final class CommonNameCodeListFactory implements Factory<List<CommonNameCode>> {
  @Override
  public List<CommonNameCode> get() {
    return provideList();
  }

  public static CommonNameCodeListFactory getInstance() {
    return CommonNameCodeListHolder.INSTANCE;
  }

  public static List<CommonNameCode> provideList() {
    return Preconditions.checkNotNullFromProvides(SelsaTixModule.provideCommonNameCodeList());
  }

  /**
   * Lazy holder: INSTANCE is built when getInstance() first touches this class.
   */
  private static final class CommonNameCodeListHolder {
    private static final CommonNameCodeListFactory INSTANCE = new CommonNameCodeListFactory();
  }
}
