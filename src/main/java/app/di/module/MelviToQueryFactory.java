/*
 * Supplies a MelviToHistoryQuery by calling MelviToModule.provideMelviToQuery, which builds a new
 * query with freshly read values each time. create hands out one shared, stateless factory held in
 * a lazily initialized holder.
 */
package app.di.module;

import com.drarodor.mobilenurse_library.criteria.entity.submit.MelviToHistoryQuery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MelviToQueryFactory implements Factory<MelviToHistoryQuery> {
  @Override
  public MelviToHistoryQuery get() {
    return provideInstance();
  }

  public static MelviToHistoryQuery provideInstance() {
    return Preconditions.checkNotNullFromProvides(MelviToModule.provideMelviToQuery());
  }

  public static MelviToQueryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final MelviToQueryFactory INSTANCE = new MelviToQueryFactory();
  }
}
