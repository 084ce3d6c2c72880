/*
 * Produces an IcmHistoryAdapter. get() takes the ICMHistoryView and the PTIHistoryBean list from
 * providers, and the static proxy passes them to ICMDictModule.provideICMHistoryView, which casts
 * the view to Context. A new factory is returned per create() call because it keeps provider
 * state.
 */
package icm;

import app.infection.history.ICMHistoryView;
import app.nursing.IcmHistoryAdapter;

import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ICMHistoryViewFactory implements Factory<IcmHistoryAdapter> {
  /**
   * Typed as an ICMHistoryView provider; the Context the adapter needs comes only from the cast
   * inside ICMDictModule.
   */
  private final Provider<ICMHistoryView> contextProvider;

  private final Provider<List<PTIHistoryBean>> historyBeansProvider;

  public ICMHistoryViewFactory(Provider<ICMHistoryView> contextProvider,
      Provider<List<PTIHistoryBean>> historyBeansProvider) {
    this.contextProvider = contextProvider;
    this.historyBeansProvider = historyBeansProvider;
  }

  @Override
  public IcmHistoryAdapter get() {
    // The view provider is queried before the bean list provider on every call; nothing is cached
    // between calls.
    return proxyProvideICMHistoryView(contextProvider.get(), historyBeansProvider.get());
  }

  public static ICMHistoryViewFactory create(Provider<ICMHistoryView> contextProvider,
      Provider<List<PTIHistoryBean>> historyBeansProvider) {
    return new ICMHistoryViewFactory(contextProvider, historyBeansProvider);
  }

  public static IcmHistoryAdapter proxyProvideICMHistoryView(ICMHistoryView context,
      List<PTIHistoryBean> beanList) {
    // Same as above: the module result is passed through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(ICMDictModule.provideICMHistoryView(context, beanList));
  }
}
