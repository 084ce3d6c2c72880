/*
 * Supplies a new empty NursingMenuBean list from NursingMenuModule on each get() call, through one
 * shared stateless factory.
 */
package di.nursing;

import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingMenuBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NursingMenuListFactory implements Factory<List<NursingMenuBean>> {
  @Override
  public List<NursingMenuBean> get() {
    return proxyProvideMenus();
  }

  public static NursingMenuListFactory create() {
    // Holder idiom: the instance is created lazily on first call, and only once, by JVM class
    // initialization.
    return NursingMenuListHolder.INSTANCE;
  }

  public static List<NursingMenuBean> proxyProvideMenus() {
    return Preconditions.checkNotNullFromProvides(NursingMenuModule.provideMenus());
  }

  private static final class NursingMenuListHolder {
    private static final NursingMenuListFactory INSTANCE = new NursingMenuListFactory();
  }
}
