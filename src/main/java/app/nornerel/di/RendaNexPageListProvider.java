/*
 * Stateless singleton factory for the RendaNexOrderBean list from NorneRelPageModule. It is
 * distinct from the list served by RendaNexOrderListProvider.
 */
package app.nornerel.di;

import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RendaNexPageListProvider implements Factory<List<RendaNexOrderBean>> {
  private static final class InstanceHolder {
    /**
     * Lazy holder: initialized once by the JVM on the first getInstance call.
     */
    private static final RendaNexPageListProvider INSTANCE = new RendaNexPageListProvider();
  }

  public static RendaNexPageListProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns a new empty list on each call, wrapped by Preconditions.checkNotNullFromProvides.
   */
  public static List<RendaNexOrderBean> provideRendaNexList() {
    return Preconditions.checkNotNullFromProvides(NorneRelPageModule.provideRendaNexList());
  }

  @Override
  public List<RendaNexOrderBean> get() {
    // Nothing is cached; each get returns a new list.
    return provideRendaNexList();
  }
}
