/*
 * Supplies the history query covering the InPastThreeDays range for the current soldevik's
 * patient, built by PastThreeDaysQueryModule, through a single shared factory instance.
 */
package app.inject.vitalsigns;

import com.drarodor.mobilenurse_library.criteria.entity.submit.VitalSignsHistoryQuery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PastThreeDaysQueryFactory implements Factory<VitalSignsHistoryQuery> {
  @Override
  public VitalSignsHistoryQuery get() {
    return providePastThreeDaysQuery();
  }

  public static PastThreeDaysQueryFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static VitalSignsHistoryQuery providePastThreeDaysQuery() {
    // Each call builds a new query from the soldevik that is current at that moment.
    return Preconditions.checkNotNull(PastThreeDaysQueryModule.providePastThreeDaysQuery());
  }

  /**
   * The holder idiom creates that instance on the first getInstance() call; the JVM's class
   * initialization makes it happen once, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final PastThreeDaysQueryFactory INSTANCE = new PastThreeDaysQueryFactory();
  }
}
