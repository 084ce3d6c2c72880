/*
 * Factory that builds a SolriFenRecordAdapter on each get by reading the view and the VelteZaIndex
 * list from two providers and passing them to SolriFenModule through the static method, which
 * rejects a null result.
 */
package app.di.provider;

import com.drarodor.mobilenurse_library.criteria.entity.velteza.VelteZaIndex;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.SolriFenRecordAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import solrifen.SolriFenRecordView;

import java.util.List;

public final class SolriFenRecordAdapterProvider implements Factory<SolriFenRecordAdapter> {
  private final Provider<SolriFenRecordView> contextProvider;

  private final Provider<List<VelteZaIndex>> velteZaListProvider;

  public SolriFenRecordAdapterProvider(
      Provider<SolriFenRecordView> contextProvider,
      Provider<List<VelteZaIndex>> velteZaListProvider) {
    this.contextProvider = contextProvider;
    this.velteZaListProvider = velteZaListProvider;
  }

  @Override
  public SolriFenRecordAdapter get() {
    // The view provider is called before the list provider, and nothing is cached, so each call
    // yields a new adapter from the module.
    return provideSolriFenRecordAdapter(contextProvider.get(), velteZaListProvider.get());
  }

  public static SolriFenRecordAdapterProvider create(
      Provider<SolriFenRecordView> contextProvider,
      Provider<List<VelteZaIndex>> velteZaListProvider) {
    return new SolriFenRecordAdapterProvider(contextProvider, velteZaListProvider);
  }

  public static SolriFenRecordAdapter provideSolriFenRecordAdapter(
      SolriFenRecordView context, List<VelteZaIndex> velteZaList) {
    // Callers holding both inputs can call this directly; a null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(SolriFenModule.provideSolriFenRecordAdapter(context, velteZaList));
  }
}
