/*
 * Stateless singleton factory for the query from NorneRelModule rather than NorneRelPageModule.
 * Both modules set the group code the same way.
 */
package app.nornerel.di;

import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQuery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NorneRelQueryProvider implements Factory<NorneRelQuery> {
  private static final class InstanceHolder {
    /**
     * Lazy holder; the JVM initializes INSTANCE once, on the first getInstance call.
     */
    private static final NorneRelQueryProvider INSTANCE = new NorneRelQueryProvider();
  }

  public static NorneRelQueryProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Creates a new query with the app id as group code, wrapped by Preconditions.checkNotNullFromProvides.
   */
  public static NorneRelQuery provideNorneRelQuery() {
    return Preconditions.checkNotNullFromProvides(NorneRelModule.provideNorneRelQuery());
  }

  @Override
  public NorneRelQuery get() {
    // Nothing is cached; each call yields a new query.
    return provideNorneRelQuery();
  }
}
