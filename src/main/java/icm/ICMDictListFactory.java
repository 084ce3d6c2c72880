/*
 * Supplies Dagger with a list of ICM dictionary entries cloned from DictCache. Both get() and the
 * static proxy call ICMDictModule.provideICMDictList, and checkNotNullFromProvides throws if that
 * returns null.
 */
package icm;

import com.drarodor.framework.common.commonbusiness.dict.ICMDict;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ICMDictListFactory implements Factory<List<ICMDict>> {
  @Override
  public List<ICMDict> get() {
    return proxyProvideICMDictList();
  }

  public static ICMDictListFactory create() {
    return ICMDictListHolder.INSTANCE;
  }

  public static List<ICMDict> proxyProvideICMDictList() {
    return Preconditions.checkNotNullFromProvides(ICMDictModule.provideICMDictList());
  }

  /**
   * Holder idiom: the one stateless factory is built on the first create() call, and class
   * initialization makes that construction happen once even across threads.
   */
  private static final class ICMDictListHolder {
    private static final ICMDictListFactory INSTANCE = new ICMDictListFactory();
  }
}
