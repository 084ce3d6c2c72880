/*
 * Builds a FennoViaAdapter from a FennoViaListView and a list of FennoViaBean, both taken from
 * injected providers at get() time. The static provideFennoViaAdapter serves callers that already
 * have the values, and both paths go through FennoViaModule.provideAdapter with a null check.
 */
package app.di.provider;

import com.drarodor.mobilenurse_library.criteria.entity.FennoViaBean;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.FennoViaAdapter;
import app.fennoVia.FennoViaListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

public final class FennoViaAdapterFactory implements Factory<FennoViaAdapter> {
  private final Provider<FennoViaListView> contextProvider;

  private final Provider<List<FennoViaBean>> itemsProvider;

  public FennoViaAdapterFactory(
      Provider<FennoViaListView> contextProvider,
      Provider<List<FennoViaBean>> itemsProvider) {
    this.contextProvider = contextProvider;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public FennoViaAdapter get() {
    // No caching happens in this class: each get() reads both providers and creates another
    // adapter.
    return provideFennoViaAdapter(contextProvider.get(), itemsProvider.get());
  }

  public static FennoViaAdapterFactory create(
      Provider<FennoViaListView> contextProvider,
      Provider<List<FennoViaBean>> itemsProvider) {
    return new FennoViaAdapterFactory(contextProvider, itemsProvider);
  }

  public static FennoViaAdapter provideFennoViaAdapter(
      FennoViaListView fragment, List<FennoViaBean> beans) {
    // FennoViaModule casts the view to Context, so a view that is not a Context fails here with
    // ClassCastException.
    return Preconditions.checkNotNullFromProvides(FennoViaModule.provideAdapter(fragment, beans));
  }
}
