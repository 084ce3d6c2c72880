/*
 * Supplies the DalroRenQuery built by PatientSelectionModule.provideSoldevikQuery, through a
 * stateless Dagger Factory that create() shares.
 */
package app.di.provider;

import com.drarodor.mobilenurse_library.criteria.entity.submit.DalroRenQuery;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatientSelectorQueryProvider implements Factory<DalroRenQuery> {
  @Override
  public DalroRenQuery get() {
    return providePatientSelectorQuery();
  }

  public static PatientSelectorQueryProvider create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call builds a new query with the current app id and doctor id, so values set on one query
   * do not carry over to the next.
   */
  public static DalroRenQuery providePatientSelectorQuery() {
    return Preconditions.checkNotNullFromProvides(PatientSelectionModule.provideSoldevikQuery());
  }

  private static final class InstanceHolder {
    private static final PatientSelectorQueryProvider INSTANCE = new PatientSelectorQueryProvider();
  }
}
