/*
 * Supplies the needle search query object. The single factory object lives in a holder class and
 * is only built when create() first runs.
 */
package app.di.nursing;

import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterNeedleQuery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 查询条件
 */
public final class CatheterNeedleQueryFactory implements Factory<CatheterNeedleQuery> {
  @Override
  public CatheterNeedleQuery get() {
    return provideInstance();
  }

  public static CatheterNeedleQueryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call returns a new query whose group code NeedleProvidersModule has already set from
   * AppConstants.getAppId().
   */
  public static CatheterNeedleQuery provideInstance() {
    return Preconditions.checkNotNull(NeedleProvidersModule.provideNeedleQuery());
  }

  private static final class InstanceHolder {
    private static final CatheterNeedleQueryFactory INSTANCE = new CatheterNeedleQueryFactory();
  }
}
