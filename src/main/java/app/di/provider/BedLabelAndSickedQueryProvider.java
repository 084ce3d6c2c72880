/*
 * Supplies a BedLabelAndSickedListQuery through a Dagger Factory by delegating to
 * SoldevikAdapterModule.provideQuery. The factory holds no state, so one shared instance can serve
 * every request.
 */
package app.di.provider;

import com.drarodor.mobilenurse_library.criteria.entity.submit.BedLabelAndSickedListQuery;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BedLabelAndSickedQueryProvider implements Factory<BedLabelAndSickedListQuery> {
  @Override
  public BedLabelAndSickedListQuery get() {
    return provideBedLabelQuery();
  }

  public static BedLabelAndSickedQueryProvider create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call makes the module build a fresh query with the current app id and doctor id, and
   * throws NullPointerException rather than returning null.
   */
  public static BedLabelAndSickedListQuery provideBedLabelQuery() {
    return Preconditions.checkNotNullFromProvides(SoldevikAdapterModule.provideQuery());
  }

  private static final class InstanceHolder {
    private static final BedLabelAndSickedQueryProvider INSTANCE = new BedLabelAndSickedQueryProvider();
  }
}
