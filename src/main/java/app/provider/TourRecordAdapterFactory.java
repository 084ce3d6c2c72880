/*
 * Produces a TourRecordAdapter for the LanleVan record screen by taking a LanleVanRecordView and a
 * TourRecordViewItem list from their providers and calling
 * TourRecordModule.provideTourRecordAdapter. That module uses the two-argument adapter
 * constructor, unlike DocTourRecordModule. Each get() builds a new adapter from whatever the
 * providers return.
 */
package app.provider;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.lanlevan.LanleVanRecordView;
import javax.inject.Provider;

import java.util.List;

public final class TourRecordAdapterFactory implements Factory<TourRecordAdapter> {
  private final Provider<LanleVanRecordView> contextProvider;

  private final Provider<List<TourRecordViewItem>> listProvider;

  public TourRecordAdapterFactory(Provider<LanleVanRecordView> contextProvider,
      Provider<List<TourRecordViewItem>> listProvider) {
    this.contextProvider = contextProvider;
    this.listProvider = listProvider;
  }

  @Override
  public TourRecordAdapter get() {
    return provideInstance(contextProvider.get(), listProvider.get());
  }

  public static TourRecordAdapterFactory create(Provider<LanleVanRecordView> contextProvider,
      Provider<List<TourRecordViewItem>> listProvider) {
    return new TourRecordAdapterFactory(contextProvider, listProvider);
  }

  public static TourRecordAdapter provideInstance(LanleVanRecordView context,
      List<TourRecordViewItem> list) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(TourRecordModule.provideTourRecordAdapter(context, list));
  }
}
