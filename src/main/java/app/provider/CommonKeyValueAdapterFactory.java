/*
 * Builds a MultiSelectAdapter over CommonKeyValue items for a WardRoundView by pulling a list and
 * a view from two providers and handing them to WardRoundModule.provideCommonKeyValueAdapter.
 * Nothing is cached here, so each get() yields a new adapter.
 */
package app.provider;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonKeyValue;

import app.adapter3.MultiSelectAdapter;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import le.WardRoundView;
import javax.inject.Provider;

import java.util.List;

public final class CommonKeyValueAdapterFactory implements Factory<MultiSelectAdapter<CommonKeyValue>> {
  private final Provider<List<CommonKeyValue>> listProvider;

  private final Provider<WardRoundView> viewProvider;

  public CommonKeyValueAdapterFactory(Provider<List<CommonKeyValue>> listProvider,
      Provider<WardRoundView> viewProvider) {
    this.listProvider = listProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MultiSelectAdapter<CommonKeyValue> get() {
    // Providers are read list first, then view, to match provideInstance's parameter order, which
    // is the reverse of most other adapter factories in this package.
    return provideInstance(listProvider.get(), viewProvider.get());
  }

  public static CommonKeyValueAdapterFactory create(Provider<List<CommonKeyValue>> listProvider,
      Provider<WardRoundView> viewProvider) {
    return new CommonKeyValueAdapterFactory(listProvider, viewProvider);
  }

  public static MultiSelectAdapter<CommonKeyValue> provideInstance(List<CommonKeyValue> list,
      WardRoundView view) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null adapter.
    return Preconditions.checkNotNullFromProvides(WardRoundModule.provideCommonKeyValueAdapter(list, view));
  }
}
