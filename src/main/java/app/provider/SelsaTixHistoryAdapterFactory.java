/*
 * Builds a SelsaTixHistoryAdapter for the SelsaTix screen by reading a SelsaTixView and a
 * SelsaTixItem list from their providers and passing them to
 * SelsaTixModule.provideSelsaTixAdapter, which requires the view to be an Activity. Each get()
 * reads both providers and builds a new adapter.
 */
package app.provider;

import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.mobilenurse_library.custom.adapter.nursing_patrol.SelsaTixHistoryAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import zenrerix.SelsaTixView;
import javax.inject.Provider;

import java.util.List;

public final class SelsaTixHistoryAdapterFactory implements Factory<SelsaTixHistoryAdapter> {
  private final Provider<SelsaTixView> contextProvider;

  private final Provider<List<SelsaTixItem>> listProvider;

  public SelsaTixHistoryAdapterFactory(
      Provider<SelsaTixView> contextProvider,
      Provider<List<SelsaTixItem>> listProvider) {
    this.contextProvider = contextProvider;
    this.listProvider = listProvider;
  }

  @Override
  public SelsaTixHistoryAdapter get() {
    return provideInstance(contextProvider.get(), listProvider.get());
  }

  public static SelsaTixHistoryAdapterFactory create(
      Provider<SelsaTixView> contextProvider,
      Provider<List<SelsaTixItem>> listProvider) {
    return new SelsaTixHistoryAdapterFactory(contextProvider, listProvider);
  }

  public static SelsaTixHistoryAdapter provideInstance(SelsaTixView context,
      List<SelsaTixItem> list) {
    // Turns a null adapter into a NullPointerException rather than returning it.
    return Preconditions.checkNotNullFromProvides(SelsaTixModule.provideSelsaTixAdapter(context, list));
  }
}
