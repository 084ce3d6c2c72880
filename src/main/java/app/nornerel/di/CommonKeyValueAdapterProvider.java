/*
 * Dagger factory for the horizontal single-choice adapter over key/value options on the
 * NorneRelView page. Each get pulls the view and then the option list from the two injected
 * providers and hands both to provideCommonKeyValueAdapter. That static method can also be called
 * directly when the arguments are already at hand.
 */
package app.nornerel.di;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonKeyValue;
import com.drarodor.mobilenurse_library.custom.adapter.HorizontalSingleChoiceAdapter;

import java.util.List;

import app.nornerel.NorneRelView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommonKeyValueAdapterProvider implements Factory<HorizontalSingleChoiceAdapter<CommonKeyValue>> {
  /**
   * Supplies the view that becomes the adapter's context.
   */
  private final Provider<NorneRelView> contextProvider;

  /**
   * Supplies the option list the adapter displays.
   */
  private final Provider<List<CommonKeyValue>> itemsProvider;

  public CommonKeyValueAdapterProvider(Provider<NorneRelView> contextProvider, Provider<List<CommonKeyValue>> itemsProvider) {

    this.contextProvider = contextProvider;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public HorizontalSingleChoiceAdapter<CommonKeyValue> get() {
    // No instance is kept here: every call asks both providers again and builds through the
    // module, so any sharing comes from the providers passed in.
    return provideCommonKeyValueAdapter(contextProvider.get(), itemsProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same two providers.
   */
  public static CommonKeyValueAdapterProvider create(Provider<NorneRelView> contextProvider, Provider<List<CommonKeyValue>> itemsProvider) {
    return new CommonKeyValueAdapterProvider(contextProvider, itemsProvider);
  }

  /**
   * Delegates to TourRecordModule2 and applies Preconditions.checkNotNullFromProvides to the result.
   */
  public static HorizontalSingleChoiceAdapter<CommonKeyValue> provideCommonKeyValueAdapter(NorneRelView context, List<CommonKeyValue> items) {
    return Preconditions.checkNotNullFromProvides(TourRecordModule2.provideCommonKeyValueAdapter(context, items));
  }
}
