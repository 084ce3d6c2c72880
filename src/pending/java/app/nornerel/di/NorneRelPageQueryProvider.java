package app.nornerel.di;

import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQuery;

import rn.b_2;
import rn.d_2;

/**
 * Singleton provider of the first query on the page, used for the breast milk list.
 */
public final class NorneRelPageQueryProvider implements b_2<NorneRelQuery> {
  private static final class InstanceHolder {
    private static final NorneRelPageQueryProvider INSTANCE = new NorneRelPageQueryProvider();
  }

  public static NorneRelPageQueryProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Creates a new query with the app id as group code, wrapped by d_2.e.
   */
  public static NorneRelQuery providePageNorneRelQuery() {
    return d_2.e(NorneRelPageModule.provideNorneRelQuery());
  }

  @Override
  public NorneRelQuery get() {
    return providePageNorneRelQuery();
  }
}
