package app.nornerel.di;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;

import java.util.List;

import nornerel.add.NorneRelAddView;
import rn.b_2;
import rn.d_2;
import xn.a_2;

/**
 * Builds the tour record adapter for the add page from its view and item list providers.
 */
public final class TourRecordAdapterProvider implements b_2<TourRecordAdapter> {
  private final a_2<NorneRelAddView> contextProvider;

  private final a_2<List<TourRecordViewItem>> itemsProvider;

  public TourRecordAdapterProvider(a_2<NorneRelAddView> contextProvider, a_2<List<TourRecordViewItem>> itemsProvider) {

    this.contextProvider = contextProvider;
    this.itemsProvider = itemsProvider;
  }

  /**
   * Both providers are queried each time get is called.
   */
  @Override
  public TourRecordAdapter get() {
    return provideTourRecordAdapter(contextProvider.get(), itemsProvider.get());
  }

  public static TourRecordAdapterProvider create(a_2<NorneRelAddView> contextProvider, a_2<List<TourRecordViewItem>> itemsProvider) {
    return new TourRecordAdapterProvider(contextProvider, itemsProvider);
  }

  /**
   * Delegates to TourRecordAdapterModule and applies d_2.e to the adapter.
   */
  public static TourRecordAdapter provideTourRecordAdapter(NorneRelAddView context, List<TourRecordViewItem> items) {
    return d_2.e(TourRecordAdapterModule.provideTourRecordAdapter(context, items));
  }
}
