/*
 * Dagger factory for the feed record adapter. Each get takes the page view and the
 * RendaNexOrderBean list from its providers, in that order, and passes both through
 * provideFeedRecordAdapter. That method calls FeedRecordModule, which casts the view to Context,
 * and the result is null-checked.
 */
package app.nornerel.di;

import welvanor.NorneRelView;

import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderBean;
import com.drarodor.mobilenurse_library.custom.adapter.breast_milk.FeedRecordAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeedRecordAdapterProvider implements Factory<FeedRecordAdapter> {
  /**
   * Supplies the page view; it must also be a Context, because FeedRecordModule casts it to one.
   */
  private final Provider<NorneRelView> contextProvider;

  /**
   * Supplies the list the adapter is built on.
   */
  private final Provider<List<RendaNexOrderBean>> itemsProvider;

  public FeedRecordAdapterProvider(Provider<NorneRelView> contextProvider, Provider<List<RendaNexOrderBean>> itemsProvider) {

    this.contextProvider = contextProvider;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public FeedRecordAdapter get() {
    // Builds a new adapter per call; this factory stores nothing between calls.
    return provideFeedRecordAdapter(contextProvider.get(), itemsProvider.get());
  }

  public static FeedRecordAdapterProvider create(Provider<NorneRelView> contextProvider, Provider<List<RendaNexOrderBean>> itemsProvider) {
    // Equivalent to the constructor.
    return new FeedRecordAdapterProvider(contextProvider, itemsProvider);
  }

  /**
   * Delegates to FeedRecordModule and applies Preconditions.checkNotNullFromProvides to the result.
   */
  public static FeedRecordAdapter provideFeedRecordAdapter(NorneRelView context, List<RendaNexOrderBean> items) {
    return Preconditions.checkNotNullFromProvides(FeedRecordModule.provideFeedRecordAdapter(context, items));
  }
}
