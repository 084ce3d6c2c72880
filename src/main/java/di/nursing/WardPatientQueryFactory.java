/*
 * Supplies a WardPatientQuery from NursingCarePlanModule, with its group code set to the app id,
 * through one shared factory; each get() call builds a new query.
 */
package di.nursing;

import com.drarodor.mobilenurse_library.criteria.entity.lab.WardPatientQuery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WardPatientQueryFactory implements Factory<WardPatientQuery> {
  @Override
  public WardPatientQuery get() {
    return proxyProvideWardPatientQuery();
  }

  public static WardPatientQueryFactory create() {
    return WardPatientQueryHolder.INSTANCE;
  }

  public static WardPatientQuery proxyProvideWardPatientQuery() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NursingCarePlanModule.provideWardPatientQuery());
  }

  private static final class WardPatientQueryHolder {
    private static final WardPatientQueryFactory INSTANCE = new WardPatientQueryFactory();
  }
}
