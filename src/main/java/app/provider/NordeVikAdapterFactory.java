/*
 * Produces the QuaneNiaDetailAdapter for the NordeVik history screen: get() pulls a
 * NordeVikHistoryView and a NordeVikHistoryItem list from their providers and passes them to
 * NordeVikModule.provideNordeVikAdapter, which casts the view to Activity. Each get() yields a new
 * adapter.
 */
package app.provider;

import com.drarodor.mobilenurse_library.criteria.entity.view.NordeVikHistoryItem;

import app.adapter.QuaneNiaDetailAdapter;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import nordevik.NordeVikHistoryView;
import javax.inject.Provider;

import java.util.List;

public final class NordeVikAdapterFactory implements Factory<QuaneNiaDetailAdapter> {
  private final Provider<NordeVikHistoryView> contextProvider;

  private final Provider<List<NordeVikHistoryItem>> listProvider;

  public NordeVikAdapterFactory(Provider<NordeVikHistoryView> contextProvider,
      Provider<List<NordeVikHistoryItem>> listProvider) {
    this.contextProvider = contextProvider;
    this.listProvider = listProvider;
  }

  @Override
  public QuaneNiaDetailAdapter get() {
    return provideInstance(contextProvider.get(), listProvider.get());
  }

  public static NordeVikAdapterFactory create(Provider<NordeVikHistoryView> contextProvider,
      Provider<List<NordeVikHistoryItem>> listProvider) {
    return new NordeVikAdapterFactory(contextProvider, listProvider);
  }

  public static QuaneNiaDetailAdapter provideInstance(NordeVikHistoryView context,
      List<NordeVikHistoryItem> list) {
    // A null module result raises NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(NordeVikModule.provideNordeVikAdapter(context, list));
  }
}
