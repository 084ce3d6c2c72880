/*
 * Builds a ZalroLiaAdapter on each get from a view and an item list read from two providers,
 * routing both through PatrolModule.provideZalroLiaAdapter and a null check.
 */
package app.di.provider;

import com.drarodor.mobilenurse_library.criteria.entity.ZalroLiaItemBean;
import com.drarodor.mobilenurse_library.custom.adapter.nursing_patrol.ZalroLiaAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import brareza.ZalroLiaView;

import java.util.List;

public final class ZalroLiaAdapterProvider implements Factory<ZalroLiaAdapter> {
  private final Provider<ZalroLiaView> contextProvider;

  private final Provider<List<ZalroLiaItemBean>> itemListProvider;

  public ZalroLiaAdapterProvider(
      Provider<ZalroLiaView> contextProvider,
      Provider<List<ZalroLiaItemBean>> itemListProvider) {
    this.contextProvider = contextProvider;
    this.itemListProvider = itemListProvider;
  }

  @Override
  public ZalroLiaAdapter get() {
    // When the item list provider hands out a new list per call, as ZalroLiaItemListProvider2
    // does, each adapter gets its own empty list.
    return provideZalroLiaAdapter(contextProvider.get(), itemListProvider.get());
  }

  public static ZalroLiaAdapterProvider create(
      Provider<ZalroLiaView> contextProvider,
      Provider<List<ZalroLiaItemBean>> itemListProvider) {
    return new ZalroLiaAdapterProvider(contextProvider, itemListProvider);
  }

  public static ZalroLiaAdapter provideZalroLiaAdapter(
      ZalroLiaView context, List<ZalroLiaItemBean> itemList) {
    // The module casts the view to Context, so a view that is not one throws ClassCastException
    // here.
    return Preconditions.checkNotNullFromProvides(PatrolModule.provideZalroLiaAdapter(context, itemList));
  }
}
