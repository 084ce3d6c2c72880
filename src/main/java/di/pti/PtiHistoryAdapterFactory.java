/*
 * Creates a PtiHistoryItemAdapter on each get() from the detail view and the history item list
 * supplied by its two providers, delegating construction to PtiHistoryItemModule.provideAdapter.
 * The static provideAdapter can also build the adapter without a factory instance, and it throws
 * if the module returns null.
 */
package di.pti;

import app.pti.adapter.PtiHistoryItemAdapter;

import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import pti.mvp.PTIDetailViewContract;

public final class PtiHistoryAdapterFactory implements Factory<PtiHistoryItemAdapter> {
  /**
   * PtiHistoryItemModule casts this view to Activity, so whatever it provides must be an Activity
   * or construction fails with ClassCastException.
   */
  private final Provider<PTIDetailViewContract> activityProvider;

  private final Provider<List<PTIHistoryItem>> historyItemsProvider;

  public PtiHistoryAdapterFactory(Provider<PTIDetailViewContract> activityProvider,
      Provider<List<PTIHistoryItem>> historyItemsProvider) {
    this.activityProvider = activityProvider;
    this.historyItemsProvider = historyItemsProvider;
  }

  @Override
  public PtiHistoryItemAdapter get() {
    return provideAdapter(activityProvider.get(), historyItemsProvider.get());
  }

  public static PtiHistoryAdapterFactory create(
      Provider<PTIDetailViewContract> activityProvider,
      Provider<List<PTIHistoryItem>> historyItemsProvider) {
    return new PtiHistoryAdapterFactory(activityProvider, historyItemsProvider);
  }

  public static PtiHistoryItemAdapter provideAdapter(PTIDetailViewContract contract,
      List<PTIHistoryItem> items) {
    return Preconditions.<PtiHistoryItemAdapter>checkNotNullFromProvides(PtiHistoryItemModule.provideAdapter(contract, items));
  }
}
