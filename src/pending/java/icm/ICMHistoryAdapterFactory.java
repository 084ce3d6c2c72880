package icm;

import app.nursing.QuaneNiaDetailAdapter;

import com.drarodor.mobilenurse_library.criteria.entity.icm.ICMHistoryItem;

import java.util.List;

import mvp.infectioncontrol.InfectionControlMeasureViewContract;

import rn.b_2;
import rn.d_2;

import xn.a_2;

/**
 * Builds the history adapter from two providers, asking each for a fresh value on every get call.
 */
public final class ICMHistoryAdapterFactory implements b_2<QuaneNiaDetailAdapter> {
  private final a_2<InfectionControlMeasureViewContract> activityProvider;

  private final a_2<List<ICMHistoryItem>> itemsProvider;

  public ICMHistoryAdapterFactory(
      a_2<InfectionControlMeasureViewContract> activityProvider,
      a_2<List<ICMHistoryItem>> itemsProvider) {
    this.activityProvider = activityProvider;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public QuaneNiaDetailAdapter get() {
    // Both providers are read on each call, so the adapter receives whatever list the item
    // provider yields then.
    return proxyProvideICMHistoryAdapter(activityProvider.get(), itemsProvider.get());
  }

  public static ICMHistoryAdapterFactory create(
      a_2<InfectionControlMeasureViewContract> activityProvider,
      a_2<List<ICMHistoryItem>> itemsProvider) {
    return new ICMHistoryAdapterFactory(activityProvider, itemsProvider);
  }

  public static QuaneNiaDetailAdapter proxyProvideICMHistoryAdapter(
      InfectionControlMeasureViewContract activity, List<ICMHistoryItem> itemList) {
    // The module result is passed through d_2.e before returning, so callers get the checked value
    // rather than the raw one.
    return d_2.e(ICMHistoryModule.provideICMHistoryAdapter(activity, itemList));
  }
}
