package app.provider;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;

import factory.ProvisionChecks;
import factory.ProvisionFactory;

import java.util.List;

/**
 * Supplies the time-interval name-code list with one shared factory instance.
 */
public final class CommonNameCodeListFactory implements ProvisionFactory<List<CommonNameCode>> {
  @Override
  public List<CommonNameCode> get() {
    // Each call parses the asset again and returns a new list, which may be empty but is never
    // null.
    return provideList();
  }

  public static CommonNameCodeListFactory getInstance() {
    // The holder class creates the instance lazily and thread-safely.
    return CommonNameCodeListHolder.INSTANCE;
  }

  public static List<CommonNameCode> provideList() {
    return ProvisionChecks.requireProvided(SelsaTixModule.provideCommonNameCodeList());
  }

  private static final class CommonNameCodeListHolder {
    private static final CommonNameCodeListFactory INSTANCE = new CommonNameCodeListFactory();
  }
}
