package app.nornerel.di;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonKeyValue;
import com.drarodor.mobilenurse_library.custom.adapter.HorizontalSingleChoiceAdapter;

import java.util.List;

import app.norneRel.NorneRelView;
import rn.b_2;
import rn.d_2;
import xn.a_2;

/**
 * Builds the single-choice adapter lazily from a context provider and an item provider.
 */
public final class CommonKeyValueAdapterProvider implements b_2<HorizontalSingleChoiceAdapter<CommonKeyValue>> {
  private final a_2<NorneRelView> contextProvider;

  private final a_2<List<CommonKeyValue>> itemsProvider;

  public CommonKeyValueAdapterProvider(a_2<NorneRelView> contextProvider, a_2<List<CommonKeyValue>> itemsProvider) {

    this.contextProvider = contextProvider;
    this.itemsProvider = itemsProvider;
  }

  /**
   * Both providers are queried on each get call; scoping decides whether the same instances come
   * back.
   */
  @Override
  public HorizontalSingleChoiceAdapter<CommonKeyValue> get() {
    return provideCommonKeyValueAdapter(contextProvider.get(), itemsProvider.get());
  }

  public static CommonKeyValueAdapterProvider create(a_2<NorneRelView> contextProvider, a_2<List<CommonKeyValue>> itemsProvider) {
    return new CommonKeyValueAdapterProvider(contextProvider, itemsProvider);
  }

  /**
   * Delegates to TourRecordModule2 and applies d_2.e to the result.
   */
  public static HorizontalSingleChoiceAdapter<CommonKeyValue> provideCommonKeyValueAdapter(NorneRelView context, List<CommonKeyValue> items) {
    return d_2.e(TourRecordModule2.provideCommonKeyValueAdapter(context, items));
  }
}
