/*
 * Dagger-style factory for the TourRecordAdapter. get() resolves the NorneRelView and the
 * TourRecordViewItem list at call time and forwards both to
 * TourRecordModule2.provideTourRecordAdapter. A null result from the module raises a
 * NullPointerException instead of being returned.
 */
package app.nornerel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.nornerel.NorneRelView;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;

import java.util.List;

public final class TourRecordAdapterProvider2 implements Factory<TourRecordAdapter> {
  /**
   * The bound view is later cast to Context inside TourRecordModule2, so it has to be a Context
   * instance.
   */
  private final Provider<NorneRelView> contextProvider;

  private final Provider<List<TourRecordViewItem>> recordItemsProvider;

  public TourRecordAdapterProvider2(
      Provider<NorneRelView> contextProvider,
      Provider<List<TourRecordViewItem>> recordItemsProvider) {
    this.contextProvider = contextProvider;
    this.recordItemsProvider = recordItemsProvider;
  }

  @Override
  public TourRecordAdapter get() {
    // Both providers are read on every call, so two calls may produce adapters over different
    // lists if the list binding is unscoped.
    return provideTourRecordAdapter(contextProvider.get(), recordItemsProvider.get());
  }

  public static TourRecordAdapterProvider2 create(
      Provider<NorneRelView> contextProvider,
      Provider<List<TourRecordViewItem>> recordItemsProvider) {
    return new TourRecordAdapterProvider2(contextProvider, recordItemsProvider);
  }

  public static TourRecordAdapter provideTourRecordAdapter(
      NorneRelView context, List<TourRecordViewItem> recordItems) {
    return Preconditions.checkNotNull(
        TourRecordModule2.provideTourRecordAdapter(context, recordItems));
  }
}
