/*
 * Stateless singleton factory for the page query from NorneRelPageModule.provideNorneRelQuery. It
 * is the counterpart of NorneRelFeedQueryProvider, which uses the second query factory.
 */
package app.nornerel.di;

import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQuery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NorneRelPageQueryProvider implements Factory<NorneRelQuery> {
  private static final class InstanceHolder {
    /**
     * Lazy holder: created on the first getInstance call, exactly once.
     */
    private static final NorneRelPageQueryProvider INSTANCE = new NorneRelPageQueryProvider();
  }

  public static NorneRelPageQueryProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Creates a new query with the app id as group code, wrapped by Preconditions.checkNotNullFromProvides.
   */
  public static NorneRelQuery providePageNorneRelQuery() {
    return Preconditions.checkNotNullFromProvides(NorneRelPageModule.provideNorneRelQuery());
  }

  @Override
  public NorneRelQuery get() {
    // Delegates every call, so each caller gets its own query object.
    return providePageNorneRelQuery();
  }
}
