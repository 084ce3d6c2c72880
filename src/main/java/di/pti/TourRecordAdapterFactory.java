/*
 * Produces a TourRecordAdapter on each get() by fetching the inspection view and the record item
 * list from its providers and passing both to TourRecordModule.provideAdapter. The static
 * provideAdapter throws through Preconditions if the module gives back null, and create() is a
 * plain static constructor.
 */
package di.pti;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import tortenia.TorteNiaInspectionContractView;

public final class TourRecordAdapterFactory implements Factory<TourRecordAdapter> {
  /**
   * Supplies the inspection view; TourRecordModule casts it to Context, so the view must be a
   * Context.
   */
  private final Provider<TorteNiaInspectionContractView> contextProvider;

  private final Provider<List<TourRecordViewItem>> itemsProvider;

  public TourRecordAdapterFactory(Provider<TorteNiaInspectionContractView> contextProvider,
      Provider<List<TourRecordViewItem>> itemsProvider) {
    this.contextProvider = contextProvider;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public TourRecordAdapter get() {
    return provideAdapter(contextProvider.get(), itemsProvider.get());
  }

  public static TourRecordAdapterFactory create(
      Provider<TorteNiaInspectionContractView> contextProvider,
      Provider<List<TourRecordViewItem>> itemsProvider) {
    return new TourRecordAdapterFactory(contextProvider, itemsProvider);
  }

  public static TourRecordAdapter provideAdapter(TorteNiaInspectionContractView context,
      List<TourRecordViewItem> items) {
    return Preconditions.<TourRecordAdapter>checkNotNullFromProvides(TourRecordModule.provideAdapter(context, items));
  }
}
