package app.nornerel.di;

import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Singleton provider of the page's breast milk list.
 */
public final class NorneRelPageListProvider implements Factory<List<NorneRelBean>> {
  private static final class InstanceHolder {
    private static final NorneRelPageListProvider INSTANCE = new NorneRelPageListProvider();
  }

  public static NorneRelPageListProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns a new empty list on each call, wrapped by Preconditions.checkNotNullFromProvides.
   */
  public static List<NorneRelBean> provideNorneRelList() {
    return Preconditions.checkNotNullFromProvides(NorneRelPageModule.provideNorneRelList());
  }

  @Override
  public List<NorneRelBean> get() {
    return provideNorneRelList();
  }
}
