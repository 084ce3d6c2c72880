/*
 * Supplies the PTIHistoryBean list from ICMDictModule. Each get() receives a new empty ArrayList
 * from the module, while create() always hands out the single stateless factory kept in the nested
 * holder.
 */
package icm;

import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ICMHistoryBeanListFactory implements Factory<List<PTIHistoryBean>> {
  @Override
  public List<PTIHistoryBean> get() {
    return proxyProvideICMHistoryBeanList();
  }

  public static ICMHistoryBeanListFactory create() {
    return ICMHistoryBeanListHolder.INSTANCE;
  }

  public static List<PTIHistoryBean> proxyProvideICMHistoryBeanList() {
    return Preconditions.checkNotNullFromProvides(ICMDictModule.provideICMHistoryBeanList());
  }

  private static final class ICMHistoryBeanListHolder {
    private static final ICMHistoryBeanListFactory INSTANCE = new ICMHistoryBeanListFactory();
  }
}
