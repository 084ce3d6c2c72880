/*
 * Exposes PatrolModule's ZalroLiaParam through a static method and through get on one
 * holder-created shared instance.
 */
package app.di.provider;

import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalroLiaParam;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZalroLiaParamProvider2 implements Factory<ZalroLiaParam> {
  public static ZalroLiaParamProvider2 getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ZalroLiaParam provideZalroLiaParamValue() {
    // A new parameter with the group code set from AppConstants.getAppId is built on each call.
    return Preconditions.checkNotNullFromProvides(PatrolModule.provideZalroLiaParam());
  }

  @Override
  public ZalroLiaParam get() {
    return provideZalroLiaParamValue();
  }

  private static final class InstanceHolder {
    private static final ZalroLiaParamProvider2 INSTANCE = new ZalroLiaParamProvider2();
  }
}
