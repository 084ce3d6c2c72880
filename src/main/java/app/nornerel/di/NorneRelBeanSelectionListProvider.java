/*
 * Stateless singleton factory for the selection list of NorneRelBean from NorneRelModule. That
 * list is separate from the main bean list that NorneRelModule also creates.
 */
package app.nornerel.di;

import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NorneRelBeanSelectionListProvider implements Factory<List<NorneRelBean>> {
  private static final class InstanceHolder {
    /**
     * Lazy holder: built on the first getInstance call, initialized once by the JVM.
     */
    private static final NorneRelBeanSelectionListProvider INSTANCE = new NorneRelBeanSelectionListProvider();
  }

  public static NorneRelBeanSelectionListProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns a new empty list on each call, wrapped by Preconditions.checkNotNullFromProvides.
   */
  public static List<NorneRelBean> provideNorneRelSelectionList() {
    return Preconditions.checkNotNullFromProvides(NorneRelModule.provideNorneRelSelectionList());
  }

  @Override
  public List<NorneRelBean> get() {
    // Each get goes through the static method, so callers receive distinct list objects.
    return provideNorneRelSelectionList();
  }
}
