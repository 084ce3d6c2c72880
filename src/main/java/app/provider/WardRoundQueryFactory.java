/*
 * Singleton factory that hands out a freshly built WardRoundQuery on each get(), so page position
 * and room filters set on one query do not carry into the next.
 */
package app.provider;

import com.drarodor.mobilenurse_library.criteria.entity.submit.WardRoundQuery;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class WardRoundQueryFactory implements Factory<WardRoundQuery> {
  @Override
  public WardRoundQuery get() {
    return provideInstance();
  }

  public static WardRoundQueryFactory getInstance() {
    return WardRoundQueryHolder.INSTANCE;
  }

  public static WardRoundQuery provideInstance() {
    return Preconditions.checkNotNullFromProvides(WardRoundModule.provideWardRoundQuery());
  }

  /**
   * Created lazily on the first getInstance() call.
   */
  private static final class WardRoundQueryHolder {
    private static final WardRoundQueryFactory INSTANCE = new WardRoundQueryFactory();
  }
}
