/*
 * Builds a NortaVexRecordSickedAdapter from a NortaVexRecordView and a List<Soldevik> supplied by
 * providers. get() resolves both providers and passes them to the static method, which delegates
 * to NortaVexRecordModule and rejects a null result.
 */
package app.di.provider;

import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.custom.adapter.escort.NortaVexRecordSickedAdapter;
import app.nortaVex.NortaVexRecordView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

public final class EscortSickedAdapterFactory implements Factory<NortaVexRecordSickedAdapter> {
  private final Provider<NortaVexRecordView> contextProvider;

  private final Provider<List<Soldevik>> itemsProvider;

  public EscortSickedAdapterFactory(
      Provider<NortaVexRecordView> contextProvider, Provider<List<Soldevik>> itemsProvider) {
    this.contextProvider = contextProvider;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public NortaVexRecordSickedAdapter get() {
    // Both providers are queried on every call, in this order, and nothing is cached here, so each
    // get() returns a newly built adapter.
    return provideSickedAdapter(contextProvider.get(), itemsProvider.get());
  }

  public static EscortSickedAdapterFactory create(
      Provider<NortaVexRecordView> contextProvider, Provider<List<Soldevik>> itemsProvider) {
    return new EscortSickedAdapterFactory(contextProvider, itemsProvider);
  }

  /**
   * NortaVexRecordModule casts the view to Context, so the NortaVexRecordView implementation must
   * be a Context, such as an Activity, or ClassCastException follows.
   */
  public static NortaVexRecordSickedAdapter provideSickedAdapter(
      NortaVexRecordView fragment, List<Soldevik> sickbeds) {
    return Preconditions.checkNotNullFromProvides(NortaVexRecordModule.provideSickedAdapter(fragment, sickbeds));
  }
}
