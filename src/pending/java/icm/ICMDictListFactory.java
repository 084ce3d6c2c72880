package icm;

import com.drarodor.framework.common.commonbusiness.dict.ICMDict;

import java.util.List;

import rn.b_2;
import rn.d_2;

/**
 * Stateless, so one shared instance serves every create call.
 */
public final class ICMDictListFactory implements b_2<List<ICMDict>> {
  @Override
  public List<ICMDict> get() {
    return proxyProvideICMDictList();
  }

  public static ICMDictListFactory create() {
    return ICMDictListHolder.INSTANCE;
  }

  public static List<ICMDict> proxyProvideICMDictList() {
    // Each call rebuilds the cloned list from the current cache contents.
    return d_2.e(ICMDictModule.provideICMDictList());
  }

  private static final class ICMDictListHolder {
    private static final ICMDictListFactory INSTANCE = new ICMDictListFactory();
  }
}
