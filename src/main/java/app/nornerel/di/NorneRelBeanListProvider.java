/*
 * Stateless singleton factory serving the NorneRelBean list from NorneRelModule. Each call yields
 * a new empty list, checked for null.
 */
package app.nornerel.di;

import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NorneRelBeanListProvider implements Factory<List<NorneRelBean>> {
  private static final class InstanceHolder {
    /**
     * Created lazily on the first getInstance call, once, under JVM class-init guarantees.
     */
    private static final NorneRelBeanListProvider INSTANCE = new NorneRelBeanListProvider();
  }

  public static NorneRelBeanListProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static List<NorneRelBean> provideNorneRelList() {
    return Preconditions.checkNotNullFromProvides(NorneRelModule.provideNorneRelList());
  }

  @Override
  public List<NorneRelBean> get() {
    // Delegates every time; nothing is stored.
    return provideNorneRelList();
  }
}
