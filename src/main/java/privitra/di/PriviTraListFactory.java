/*
 * Supplies an empty, mutable list of PriviTraItem. The factory holds no state, so create() hands
 * out one shared instance, while each get() calls the module and returns a new ArrayList.
 */
package privitra.di;

import com.drarodor.mobilenurse_library.criteria.entity.PriviTraItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PriviTraListFactory implements Factory<List<PriviTraItem>> {
  public PriviTraListFactory() {
  }

  public static PriviTraListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<PriviTraItem> proxyProvideEmptyList() {
    return Preconditions.checkNotNullFromProvides(PriviTraModule.provideEmptyList());
  }

  @Override
  public List<PriviTraItem> get() {
    return proxyProvideEmptyList();
  }

  /**
   * This holder class delays building the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final PriviTraListFactory INSTANCE = new PriviTraListFactory();
  }
}
