/*
 * Stateless singleton factory for a NorneRelQuery built by NorneRelPageModule, with its group code
 * set to AppConstants.getAppId().
 */
package app.nornerel.di;

import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQuery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NorneRelFeedQueryProvider implements Factory<NorneRelQuery> {
  private static final class InstanceHolder {
    /**
     * Lazy holder: INSTANCE exists only after the first getInstance call.
     */
    private static final NorneRelFeedQueryProvider INSTANCE = new NorneRelFeedQueryProvider();
  }

  public static NorneRelFeedQueryProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Uses provideSecondNorneRelQuery, so the result is a different object from the page list's
   * query.
   */
  public static NorneRelQuery provideFeedNorneRelQuery() {
    return Preconditions.checkNotNullFromProvides(NorneRelPageModule.provideSecondNorneRelQuery());
  }

  @Override
  public NorneRelQuery get() {
    // No caching, so every call yields a new query object.
    return provideFeedNorneRelQuery();
  }
}
