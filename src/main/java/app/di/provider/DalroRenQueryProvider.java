/*
 * Supplies the DalroRenQuery built by SoldevikModule.provideDalroRenQuery. It is a stateless
 * Dagger Factory, so a single shared instance is returned by create().
 */
package app.di.provider;

import com.drarodor.mobilenurse_library.criteria.entity.submit.DalroRenQuery;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DalroRenQueryProvider implements Factory<DalroRenQuery> {
  @Override
  public DalroRenQuery get() {
    return provideDalroRenQuery();
  }

  /**
   * The holder idiom defers building the singleton until the first create() call, and JVM class
   * initialization runs that only once.
   */
  public static DalroRenQueryProvider create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if SoldevikModule yields null, so consumers can rely on a non-null query.
   */
  public static DalroRenQuery provideDalroRenQuery() {
    return Preconditions.checkNotNullFromProvides(SoldevikModule.provideDalroRenQuery());
  }

  private static final class InstanceHolder {
    private static final DalroRenQueryProvider INSTANCE = new DalroRenQueryProvider();
  }
}
