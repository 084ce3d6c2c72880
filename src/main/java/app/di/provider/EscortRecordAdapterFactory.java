/*
 * Builds a NortaVexRecordRecordAdapter from a NortaVexRecordView and a list of
 * NortaVexRecordItemBean, both pulled from injected providers when get() runs. The static
 * provideRecordAdapter lets code that already holds both values skip the providers. Both paths end
 * in NortaVexRecordModule.provideRecordAdapter followed by a null check.
 */
package app.di.provider;

import app.nortaVex.NortaVexRecordView;
import com.drarodor.mobilenurse_library.criteria.entity.escort.NortaVexRecordItemBean;
import com.drarodor.mobilenurse_library.custom.adapter.escort.NortaVexRecordRecordAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

public final class EscortRecordAdapterFactory implements Factory<NortaVexRecordRecordAdapter> {
  private final Provider<NortaVexRecordView> contextProvider;

  private final Provider<List<NortaVexRecordItemBean>> itemsProvider;

  public EscortRecordAdapterFactory(
      Provider<NortaVexRecordView> contextProvider,
      Provider<List<NortaVexRecordItemBean>> itemsProvider) {
    this.contextProvider = contextProvider;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public NortaVexRecordRecordAdapter get() {
    // The providers are read only here, once per get(). Each call therefore constructs a new
    // adapter from whatever the two providers return at that moment.
    return provideRecordAdapter(contextProvider.get(), itemsProvider.get());
  }

  public static EscortRecordAdapterFactory create(
      Provider<NortaVexRecordView> contextProvider,
      Provider<List<NortaVexRecordItemBean>> itemsProvider) {
    return new EscortRecordAdapterFactory(contextProvider, itemsProvider);
  }

  public static NortaVexRecordRecordAdapter provideRecordAdapter(
      NortaVexRecordView fragment, List<NortaVexRecordItemBean> items) {
    // The view must also be a Context at runtime, because the module casts it; otherwise this
    // throws ClassCastException.
    return Preconditions.checkNotNullFromProvides(NortaVexRecordModule.provideRecordAdapter(fragment, items));
  }
}
