/*
 * Builds a ZalroLiaAdapter from a ZalroLiaView and a list of ZalroLiaItemBean, both drawn from
 * injected providers at get() time. The static provideZalroLiaAdapter gives the same result to
 * callers that already hold both values, and it delegates to ZalroLiaModule.provideAdapter with a
 * null check.
 */
package app.di.provider;

import com.drarodor.mobilenurse_library.criteria.entity.ZalroLiaItemBean;
import com.drarodor.mobilenurse_library.custom.adapter.nursing_patrol.ZalroLiaAdapter;
import zalrolia.ZalroLiaView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

public final class ZalroLiaAdapterFactory implements Factory<ZalroLiaAdapter> {
  private final Provider<ZalroLiaView> contextProvider;

  private final Provider<List<ZalroLiaItemBean>> itemsProvider;

  public ZalroLiaAdapterFactory(
      Provider<ZalroLiaView> contextProvider,
      Provider<List<ZalroLiaItemBean>> itemsProvider) {
    this.contextProvider = contextProvider;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public ZalroLiaAdapter get() {
    // Nothing is cached: every get() queries both providers and constructs another adapter.
    return provideZalroLiaAdapter(contextProvider.get(), itemsProvider.get());
  }

  public static ZalroLiaAdapterFactory create(
      Provider<ZalroLiaView> contextProvider,
      Provider<List<ZalroLiaItemBean>> itemsProvider) {
    return new ZalroLiaAdapterFactory(contextProvider, itemsProvider);
  }

  public static ZalroLiaAdapter provideZalroLiaAdapter(
      ZalroLiaView fragment, List<ZalroLiaItemBean> items) {
    // ZalroLiaModule casts the view to Context, so a ZalroLiaView that is not a Context raises
    // ClassCastException.
    return Preconditions.checkNotNullFromProvides(ZalroLiaModule.provideAdapter(fragment, items));
  }
}
