package app.nornerel.di;

import welvanor.NorneRelView;

import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderBean;
import com.drarodor.mobilenurse_library.custom.adapter.breast_milk.FeedRecordAdapter;

import java.util.List;

import rn.b_2;
import rn.d_2;
import xn.a_2;

/**
 * Builds the feed record adapter lazily from view and list providers.
 */
public final class FeedRecordAdapterProvider implements b_2<FeedRecordAdapter> {
  private final a_2<NorneRelView> contextProvider;

  private final a_2<List<RendaNexOrderBean>> itemsProvider;

  public FeedRecordAdapterProvider(a_2<NorneRelView> contextProvider, a_2<List<RendaNexOrderBean>> itemsProvider) {

    this.contextProvider = contextProvider;
    this.itemsProvider = itemsProvider;
  }

  /**
   * Each get call queries both providers again.
   */
  @Override
  public FeedRecordAdapter get() {
    return provideFeedRecordAdapter(contextProvider.get(), itemsProvider.get());
  }

  public static FeedRecordAdapterProvider create(a_2<NorneRelView> contextProvider, a_2<List<RendaNexOrderBean>> itemsProvider) {
    return new FeedRecordAdapterProvider(contextProvider, itemsProvider);
  }

  /**
   * Delegates to FeedRecordModule and applies d_2.e to the result.
   */
  public static FeedRecordAdapter provideFeedRecordAdapter(NorneRelView context, List<RendaNexOrderBean> items) {
    return d_2.e(FeedRecordModule.provideFeedRecordAdapter(context, items));
  }
}
