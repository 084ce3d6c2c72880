/*
 * Builds the WardRoundRecordAdapter over WardRoundMode entries for a WardRoundView, reading the
 * list and the view from two providers and passing them to
 * WardRoundModule.provideWardRoundModeAdapter, which casts the view to Activity. Each get()
 * creates a new adapter.
 */
package app.provider;

import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.WardRoundMode;

import app.adapter.WardRoundRecordAdapter;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import le.WardRoundView;
import javax.inject.Provider;

import java.util.List;

public final class WardRoundModeAdapterFactory implements Factory<WardRoundRecordAdapter> {
  private final Provider<List<WardRoundMode>> listProvider;

  private final Provider<WardRoundView> viewProvider;

  public WardRoundModeAdapterFactory(Provider<List<WardRoundMode>> listProvider,
      Provider<WardRoundView> viewProvider) {
    this.listProvider = listProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public WardRoundRecordAdapter get() {
    // The list is read before the view, matching the list-first parameter order of provideInstance
    // and of the module method.
    return provideInstance(listProvider.get(), viewProvider.get());
  }

  public static WardRoundModeAdapterFactory create(Provider<List<WardRoundMode>> listProvider,
      Provider<WardRoundView> viewProvider) {
    return new WardRoundModeAdapterFactory(listProvider, viewProvider);
  }

  public static WardRoundRecordAdapter provideInstance(List<WardRoundMode> list,
      WardRoundView view) {
    // A null module result surfaces as NullPointerException.
    return Preconditions.checkNotNullFromProvides(WardRoundModule.provideWardRoundModeAdapter(list, view));
  }
}
