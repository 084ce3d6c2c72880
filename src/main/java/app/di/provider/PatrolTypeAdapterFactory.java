/*
 * Turns a view provider and a type list provider into a NameCodeAdapter factory; create and the
 * constructor are equivalent, and the static provideTypeAdapter lets callers skip the providers
 * when they already hold both inputs.
 */
package app.di.provider;

import com.drarodor.framework.common.commonbusiness.dict.ZalroLiaTypeDict;

import app.adapter.NameCodeAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import zalrolia.ZalroLiaView;

import java.util.List;

/**
 * Builds the type adapter from ZalroLiaModule; both inputs are fetched from their providers on
 * every get call, never cached here.
 */
public final class PatrolTypeAdapterFactory implements Factory<NameCodeAdapter> {
  private final Provider<ZalroLiaView> infoProvider;

  private final Provider<List<ZalroLiaTypeDict>> typeListProvider;

  public PatrolTypeAdapterFactory(
      Provider<ZalroLiaView> infoProvider,
      Provider<List<ZalroLiaTypeDict>> typeListProvider) {
    // Both providers are stored as given and not checked for null, so a null provider fails only
    // when get runs.
    this.infoProvider = infoProvider;
    this.typeListProvider = typeListProvider;
  }

  @Override
  public NameCodeAdapter get() {
    return provideTypeAdapter(infoProvider.get(), typeListProvider.get());
  }

  public static PatrolTypeAdapterFactory create(
      Provider<ZalroLiaView> infoProvider,
      Provider<List<ZalroLiaTypeDict>> typeListProvider) {
    return new PatrolTypeAdapterFactory(infoProvider, typeListProvider);
  }

  public static NameCodeAdapter provideTypeAdapter(ZalroLiaView info,
      List<ZalroLiaTypeDict> typeList) {
    // A null from ZalroLiaModule.provideTypeAdapter surfaces here as NullPointerException rather
    // than reaching the caller.
    return Preconditions.checkNotNullFromProvides(ZalroLiaModule.provideTypeAdapter(info, typeList));
  }
}
