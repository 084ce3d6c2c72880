/*
 * Builds the NameCodeAdapter for ZalroLia states from a ZalroLiaView and a ZalroLiaStateDict list,
 * both read from providers when get() runs. The static provideZalroLiaStateAdapter serves callers
 * that already hold the values, and it delegates to ZalroLiaModule.provideStateAdapter with a null
 * check.
 */
package app.di.provider;

import com.drarodor.framework.common.commonbusiness.dict.ZalroLiaStateDict;
import app.adapter.NameCodeAdapter;
import zalrolia.ZalroLiaView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

public final class ZalroLiaStateAdapterFactory implements Factory<NameCodeAdapter> {
  private final Provider<ZalroLiaView> contextProvider;

  private final Provider<List<ZalroLiaStateDict>> itemsProvider;

  public ZalroLiaStateAdapterFactory(
      Provider<ZalroLiaView> contextProvider,
      Provider<List<ZalroLiaStateDict>> itemsProvider) {
    this.contextProvider = contextProvider;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public NameCodeAdapter get() {
    // Each get() reads both providers and creates another adapter, since this factory keeps only
    // the providers as state.
    return provideZalroLiaStateAdapter(contextProvider.get(), itemsProvider.get());
  }

  public static ZalroLiaStateAdapterFactory create(
      Provider<ZalroLiaView> contextProvider,
      Provider<List<ZalroLiaStateDict>> itemsProvider) {
    return new ZalroLiaStateAdapterFactory(contextProvider, itemsProvider);
  }

  public static NameCodeAdapter provideZalroLiaStateAdapter(
      ZalroLiaView view, List<ZalroLiaStateDict> states) {
    // The module casts the view to Context, so a ZalroLiaView that is not a Context fails here
    // with ClassCastException.
    return Preconditions.checkNotNullFromProvides(ZalroLiaModule.provideStateAdapter(view, states));
  }
}
