package app.nornerel.di;

import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQuery;

import rn.b_2;
import rn.d_2;

/**
 * Singleton provider; each query it supplies has its group code preset.
 */
public final class NorneRelQueryProvider implements b_2<NorneRelQuery> {
  private static final class InstanceHolder {
    private static final NorneRelQueryProvider INSTANCE = new NorneRelQueryProvider();
  }

  public static NorneRelQueryProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Creates a new query with the app id as group code, wrapped by d_2.e.
   */
  public static NorneRelQuery provideNorneRelQuery() {
    return d_2.e(NorneRelModule.provideNorneRelQuery());
  }

  @Override
  public NorneRelQuery get() {
    return provideNorneRelQuery();
  }
}
