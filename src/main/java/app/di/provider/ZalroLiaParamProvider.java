/*
 * Supplies the ZalroLiaParam built by ZalroLiaModule.provideParam through a stateless Dagger
 * Factory shared via create().
 */
package app.di.provider;

import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalroLiaParam;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZalroLiaParamProvider implements Factory<ZalroLiaParam> {
  @Override
  public ZalroLiaParam get() {
    return provideZalroLiaParam();
  }

  public static ZalroLiaParamProvider create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call builds a new parameter object holding the current app id as group code, and null is
   * turned into NullPointerException.
   */
  public static ZalroLiaParam provideZalroLiaParam() {
    return Preconditions.checkNotNullFromProvides(ZalroLiaModule.provideParam());
  }

  private static final class InstanceHolder {
    private static final ZalroLiaParamProvider INSTANCE = new ZalroLiaParamProvider();
  }
}
