package app.nornerel.di;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;

import java.util.List;

import rendanex.mvp.RendaNexViewContract;
import rn.b_2;
import rn.d_2;
import xn.a_2;

/**
 * Builds the tour record adapter from the milk feed view contract and the item list.
 */
public final class TourRecordAdapterFromFragmentProvider implements b_2<TourRecordAdapter> {
  private final a_2<RendaNexViewContract> fragmentProvider;

  private final a_2<List<TourRecordViewItem>> itemsProvider;

  public TourRecordAdapterFromFragmentProvider(a_2<RendaNexViewContract> fragmentProvider, a_2<List<TourRecordViewItem>> itemsProvider) {

    this.fragmentProvider = fragmentProvider;
    this.itemsProvider = itemsProvider;
  }

  /**
   * Each get call queries both providers again.
   */
  @Override
  public TourRecordAdapter get() {
    return provideTourRecordAdapter(fragmentProvider.get(), itemsProvider.get());
  }

  public static TourRecordAdapterFromFragmentProvider create(a_2<RendaNexViewContract> fragmentProvider, a_2<List<TourRecordViewItem>> itemsProvider) {
    return new TourRecordAdapterFromFragmentProvider(fragmentProvider, itemsProvider);
  }

  /**
   * Delegates to TourRecordModule and applies d_2.e to the adapter.
   */
  public static TourRecordAdapter provideTourRecordAdapter(RendaNexViewContract fragment, List<TourRecordViewItem> items) {
    return d_2.e(TourRecordModule.provideTourRecordAdapter(fragment, items));
  }
}
