/*
 * Supplies the secondary empty PriviTraItem list. create() returns one shared, stateless factory
 * kept in a lazily loaded holder. Each get() calls PriviTraModule.provideSecondaryEmptyList for a
 * new ArrayList, and checkNotNullFromProvides rejects a null result.
 */
package privitra.di;

import com.drarodor.mobilenurse_library.criteria.entity.PriviTraItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PriviTraSecondaryListFactory implements Factory<List<PriviTraItem>> {
  public PriviTraSecondaryListFactory() {
  }

  public static PriviTraSecondaryListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<PriviTraItem> proxyProvideSecondaryEmptyList() {
    return Preconditions.checkNotNullFromProvides(PriviTraModule.provideSecondaryEmptyList());
  }

  @Override
  public List<PriviTraItem> get() {
    return proxyProvideSecondaryEmptyList();
  }

  private static final class InstanceHolder {
    private static final PriviTraSecondaryListFactory INSTANCE = new PriviTraSecondaryListFactory();
  }
}
