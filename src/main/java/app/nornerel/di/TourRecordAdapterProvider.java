/*
 * Dagger factory for the TourRecordAdapter on the NorneRelAddView page. Each get pulls the view
 * and the item list from its providers and builds through TourRecordAdapterModule. The adapter is
 * null-checked before it is returned.
 */
package app.nornerel.di;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;

import java.util.List;

import nornerel.add.NorneRelAddView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TourRecordAdapterProvider implements Factory<TourRecordAdapter> {
  /**
   * Supplies the add-page view, which TourRecordAdapterModule casts to Context.
   */
  private final Provider<NorneRelAddView> contextProvider;

  /**
   * Supplies the items the adapter wraps.
   */
  private final Provider<List<TourRecordViewItem>> itemsProvider;

  public TourRecordAdapterProvider(Provider<NorneRelAddView> contextProvider, Provider<List<TourRecordViewItem>> itemsProvider) {

    this.contextProvider = contextProvider;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public TourRecordAdapter get() {
    // No caching: each call builds a new adapter from the providers' current values.
    return provideTourRecordAdapter(contextProvider.get(), itemsProvider.get());
  }

  public static TourRecordAdapterProvider create(Provider<NorneRelAddView> contextProvider, Provider<List<TourRecordViewItem>> itemsProvider) {
    // Equivalent to the constructor.
    return new TourRecordAdapterProvider(contextProvider, itemsProvider);
  }

  /**
   * Delegates to TourRecordAdapterModule and applies Preconditions.checkNotNullFromProvides to the adapter.
   */
  public static TourRecordAdapter provideTourRecordAdapter(NorneRelAddView context, List<TourRecordViewItem> items) {
    return Preconditions.checkNotNullFromProvides(TourRecordAdapterModule.provideTourRecordAdapter(context, items));
  }
}
