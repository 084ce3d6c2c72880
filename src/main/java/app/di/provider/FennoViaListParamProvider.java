/*
 * Supplies the FennoViaListParam built by FennoViaModule.provideListParam, through a stateless
 * Dagger Factory that create() shares.
 */
package app.di.provider;

import com.drarodor.mobilenurse_library.criteria.entity.submit.FennoViaListParam;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FennoViaListParamProvider implements Factory<FennoViaListParam> {
  @Override
  public FennoViaListParam get() {
    return provideFennoViaListParam();
  }

  public static FennoViaListParamProvider create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call returns a new parameter object set to page index 1 with page size 20, so changes to
   * one do not affect the next.
   */
  public static FennoViaListParam provideFennoViaListParam() {
    return Preconditions.checkNotNullFromProvides(FennoViaModule.provideListParam());
  }

  private static final class InstanceHolder {
    private static final FennoViaListParamProvider INSTANCE = new FennoViaListParamProvider();
  }
}
