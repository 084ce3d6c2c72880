/*
 * Builds a LanleVanHistoryAdapter from a LanleVanHistoryView and a list of
 * LanleVanHistoryItemListBean, each taken from its own provider. get() calls the static
 * provideInstance, which can also be called directly with values already in hand; create() builds
 * the factory from its two providers.
 */
package app.provider;

import com.drarodor.mobilenurse_library.criteria.entity.LanleVanHistoryItemListBean;

import app.adapter.LanleVanHistoryAdapter;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import brivalin.LanleVanHistoryView;
import javax.inject.Provider;

import java.util.List;

public final class LanleVanHistoryAdapterFactory implements Factory<LanleVanHistoryAdapter> {
  /**
   * Supplies the view that is cast to Context when the adapter is built.
   */
  private final Provider<LanleVanHistoryView> contextProvider;

  private final Provider<List<LanleVanHistoryItemListBean>> listProvider;

  public LanleVanHistoryAdapterFactory(
      Provider<LanleVanHistoryView> contextProvider,
      Provider<List<LanleVanHistoryItemListBean>> listProvider) {
    this.contextProvider = contextProvider;
    this.listProvider = listProvider;
  }

  @Override
  public LanleVanHistoryAdapter get() {
    // Both providers are queried on every call, so the adapter gets whatever list instance the
    // list provider returns at that moment.
    return provideInstance(contextProvider.get(), listProvider.get());
  }

  public static LanleVanHistoryAdapterFactory create(
      Provider<LanleVanHistoryView> contextProvider,
      Provider<List<LanleVanHistoryItemListBean>> listProvider) {
    return new LanleVanHistoryAdapterFactory(contextProvider, listProvider);
  }

  /**
   * Delegates to LanleVanModule and passes the result through requireProvided, so a null adapter
   * is rejected rather than handed on.
   */
  public static LanleVanHistoryAdapter provideInstance(LanleVanHistoryView context,
      List<LanleVanHistoryItemListBean> list) {
    return Preconditions.checkNotNullFromProvides(LanleVanModule.provideLanleVanAdapter(context, list));
  }
}
