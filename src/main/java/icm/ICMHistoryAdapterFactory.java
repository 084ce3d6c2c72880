/*
 * Builds a PtiHistoryItemAdapter for the infection-control measure screen. Each get() pulls the
 * view contract and the PTIHistoryItem list from their providers and passes them through the
 * static proxy to ICMHistoryModule.provideICMHistoryAdapter. Because the factory keeps provider
 * state, create() returns a new instance each time instead of a shared holder singleton.
 */
package icm;

import app.pti.adapter.PtiHistoryItemAdapter;

import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryItem;

import java.util.List;

import mvp.infectioncontrol.InfectionControlMeasureViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ICMHistoryAdapterFactory implements Factory<PtiHistoryItemAdapter> {
  /**
   * The providers are only read inside get(), so building the factory does not resolve its
   * dependencies.
   */
  private final Provider<InfectionControlMeasureViewContract> activityProvider;

  private final Provider<List<PTIHistoryItem>> itemsProvider;

  public ICMHistoryAdapterFactory(
      Provider<InfectionControlMeasureViewContract> activityProvider,
      Provider<List<PTIHistoryItem>> itemsProvider) {
    this.activityProvider = activityProvider;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public PtiHistoryItemAdapter get() {
    // The activity is resolved before the list. Whether repeated calls get the same objects
    // depends on how those providers are scoped.
    return proxyProvideICMHistoryAdapter(activityProvider.get(), itemsProvider.get());
  }

  public static ICMHistoryAdapterFactory create(
      Provider<InfectionControlMeasureViewContract> activityProvider,
      Provider<List<PTIHistoryItem>> itemsProvider) {
    return new ICMHistoryAdapterFactory(activityProvider, itemsProvider);
  }

  public static PtiHistoryItemAdapter proxyProvideICMHistoryAdapter(
      InfectionControlMeasureViewContract activity, List<PTIHistoryItem> itemList) {
    // The module result is passed through Preconditions.checkNotNullFromProvides before returning, so callers get the checked value
    // rather than the raw one.
    return Preconditions.checkNotNullFromProvides(ICMHistoryModule.provideICMHistoryAdapter(activity, itemList));
  }
}
