package icm;

import com.drarodor.mobilenurse_library.criteria.entity.icm.ICMHistoryBean;

import java.util.List;

import rn.b_2;
import rn.d_2;

/**
 * Holds no state, so the single holder instance is returned for every create call.
 */
public final class ICMHistoryBeanListFactory implements b_2<List<ICMHistoryBean>> {
  @Override
  public List<ICMHistoryBean> get() {
    return proxyProvideICMHistoryBeanList();
  }

  public static ICMHistoryBeanListFactory create() {
    return ICMHistoryBeanListHolder.INSTANCE;
  }

  public static List<ICMHistoryBean> proxyProvideICMHistoryBeanList() {
    // Each direct call yields a new empty list; sharing one list depends on the scope.
    return d_2.e(ICMDictModule.provideICMHistoryBeanList());
  }

  private static final class ICMHistoryBeanListHolder {
    private static final ICMHistoryBeanListFactory INSTANCE = new ICMHistoryBeanListFactory();
  }
}
