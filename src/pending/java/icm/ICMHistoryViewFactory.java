package icm;

import app.infection.history.ICMHistoryView;
import app.nursing.IcmHistoryAdapter;

import com.drarodor.mobilenurse_library.criteria.entity.icm.ICMHistoryBean;

import java.util.List;

import rn.b_2;
import rn.d_2;

import xn.a_2;

/**
 * Despite its name, this factory produces the history adapter, using the view as its context.
 */
public final class ICMHistoryViewFactory implements b_2<IcmHistoryAdapter> {
  private final a_2<ICMHistoryView> contextProvider;

  private final a_2<List<ICMHistoryBean>> historyBeansProvider;

  public ICMHistoryViewFactory(a_2<ICMHistoryView> contextProvider,
      a_2<List<ICMHistoryBean>> historyBeansProvider) {
    this.contextProvider = contextProvider;
    this.historyBeansProvider = historyBeansProvider;
  }

  @Override
  public IcmHistoryAdapter get() {
    // Both providers are read on every call, so each adapter is built from the current view and
    // list.
    return proxyProvideICMHistoryView(contextProvider.get(), historyBeansProvider.get());
  }

  public static ICMHistoryViewFactory create(a_2<ICMHistoryView> contextProvider,
      a_2<List<ICMHistoryBean>> historyBeansProvider) {
    return new ICMHistoryViewFactory(contextProvider, historyBeansProvider);
  }

  public static IcmHistoryAdapter proxyProvideICMHistoryView(ICMHistoryView context,
      List<ICMHistoryBean> beanList) {
    // Same as above: the module result is passed through d_2.e before being returned.
    return d_2.e(ICMDictModule.provideICMHistoryView(context, beanList));
  }
}
