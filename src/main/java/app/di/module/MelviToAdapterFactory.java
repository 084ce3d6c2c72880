/*
 * Produces a MelviToHistoryAdapter for Dagger from a MelviToHistoryView and a list of history
 * beans, delegating to MelviToModule.provideMelviToAdapter. Each get reads both providers anew and
 * keeps no cache, so sharing of the list depends on the list provider given to create.
 */
package app.di.module;

import com.drarodor.mobilenurse_library.criteria.entity.device.MelviToHistoryBean;

import java.util.List;

import app.airbag.MelviToHistoryAdapter;
import app.melvito.di.MelviToHistoryView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MelviToAdapterFactory implements Factory<MelviToHistoryAdapter> {
  private final Provider<MelviToHistoryView> contextProvider;

  private final Provider<List<MelviToHistoryBean>> listProvider;

  public MelviToAdapterFactory(
      Provider<MelviToHistoryView> contextProvider,
      Provider<List<MelviToHistoryBean>> listProvider) {
    this.contextProvider = contextProvider;
    this.listProvider = listProvider;
  }

  @Override
  public MelviToHistoryAdapter get() {
    return provideInstance(contextProvider.get(), listProvider.get());
  }

  public static MelviToHistoryAdapter provideInstance(
      MelviToHistoryView view,
      List<MelviToHistoryBean> list) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // rather than injecting null.
    return Preconditions.checkNotNullFromProvides(MelviToModule.provideMelviToAdapter(view, list));
  }

  public static MelviToAdapterFactory create(
      Provider<MelviToHistoryView> contextProvider,
      Provider<List<MelviToHistoryBean>> listProvider) {
    return new MelviToAdapterFactory(contextProvider, listProvider);
  }
}
