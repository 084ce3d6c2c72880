package app.provider;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;

import factory.ProvisionChecks;
import factory.ProvisionFactory;
import app.lanlevan.LanleVanRecordView;
import supply.InstanceSupplier;

import java.util.List;

/**
 * Builds the tour record adapter for the record view.
 */
public final class TourRecordAdapterFactory implements ProvisionFactory<TourRecordAdapter> {
  private final InstanceSupplier<LanleVanRecordView> contextProvider;

  private final InstanceSupplier<List<TourRecordViewItem>> listProvider;

  public TourRecordAdapterFactory(InstanceSupplier<LanleVanRecordView> contextProvider,
      InstanceSupplier<List<TourRecordViewItem>> listProvider) {
    this.contextProvider = contextProvider;
    this.listProvider = listProvider;
  }

  @Override
  public TourRecordAdapter get() {
    // Both suppliers are read on every call, so each call builds a new adapter.
    return provideInstance(contextProvider.get(), listProvider.get());
  }

  public static TourRecordAdapterFactory create(InstanceSupplier<LanleVanRecordView> contextProvider,
      InstanceSupplier<List<TourRecordViewItem>> listProvider) {
    return new TourRecordAdapterFactory(contextProvider, listProvider);
  }

  /**
   * The view must be a Context, or the module's cast throws.
   */
  public static TourRecordAdapter provideInstance(LanleVanRecordView context,
      List<TourRecordViewItem> list) {
    // requireProvided rejects a null adapter here instead of returning it.
    return ProvisionChecks.requireProvided(TourRecordModule.provideTourRecordAdapter(context, list));
  }
}
