package app.inject.vitalsigns;

import com.drarodor.mobilenurse_library.criteria.entity.submit.VitalSignsHistoryQuery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless singleton factory for the today query.
 */
public final class TodayQueryFactory implements Factory<VitalSignsHistoryQuery> {
  @Override
  public VitalSignsHistoryQuery get() {
    return provideTodayQuery();
  }

  public static TodayQueryFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static VitalSignsHistoryQuery provideTodayQuery() {
    // Each call builds a new query, with times and patient fields taken from the current soldevik.
    return Preconditions.checkNotNull(CommonConditionModule.provideTodayQuery());
  }

  private static final class InstanceHolder {
    private static final TodayQueryFactory INSTANCE = new TodayQueryFactory();
  }
}
