/*
 * Supplies the FennoViaBean list from FennoViaModule.provideBeans through a stateless, shared
 * Dagger Factory.
 */
package app.di.provider;

import com.drarodor.mobilenurse_library.criteria.entity.FennoViaBean;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FennoViaBeanListProvider implements Factory<List<FennoViaBean>> {
  @Override
  public List<FennoViaBean> get() {
    return provideFennoViaBeans();
  }

  public static FennoViaBeanListProvider create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call returns a new, empty ArrayList. A null from the module would raise
   * NullPointerException rather than being returned.
   */
  public static List<FennoViaBean> provideFennoViaBeans() {
    return Preconditions.checkNotNullFromProvides(FennoViaModule.provideBeans());
  }

  private static final class InstanceHolder {
    private static final FennoViaBeanListProvider INSTANCE = new FennoViaBeanListProvider();
  }
}
