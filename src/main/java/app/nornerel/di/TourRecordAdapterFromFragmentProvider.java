/*
 * Dagger factory for a TourRecordAdapter bound to a RendaNexViewContract. Each get takes the view
 * and the tour record items from its providers and builds through TourRecordModule. That module
 * casts the view to Context and passes 1 as the adapter's third argument.
 */
package app.nornerel.di;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;

import java.util.List;

import rendanex.mvp.RendaNexViewContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TourRecordAdapterFromFragmentProvider implements Factory<TourRecordAdapter> {
  /**
   * Supplies the view; it must be a Context, or TourRecordModule's cast fails.
   */
  private final Provider<RendaNexViewContract> fragmentProvider;

  /**
   * Supplies the tour record items the adapter wraps.
   */
  private final Provider<List<TourRecordViewItem>> itemsProvider;

  public TourRecordAdapterFromFragmentProvider(Provider<RendaNexViewContract> fragmentProvider, Provider<List<TourRecordViewItem>> itemsProvider) {

    this.fragmentProvider = fragmentProvider;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public TourRecordAdapter get() {
    // Builds a new adapter on every call.
    return provideTourRecordAdapter(fragmentProvider.get(), itemsProvider.get());
  }

  public static TourRecordAdapterFromFragmentProvider create(Provider<RendaNexViewContract> fragmentProvider, Provider<List<TourRecordViewItem>> itemsProvider) {
    // Equivalent to the constructor.
    return new TourRecordAdapterFromFragmentProvider(fragmentProvider, itemsProvider);
  }

  /**
   * Delegates to TourRecordModule and applies Preconditions.checkNotNullFromProvides to the adapter.
   */
  public static TourRecordAdapter provideTourRecordAdapter(RendaNexViewContract fragment, List<TourRecordViewItem> items) {
    return Preconditions.checkNotNullFromProvides(TourRecordModule.provideTourRecordAdapter(fragment, items));
  }
}
