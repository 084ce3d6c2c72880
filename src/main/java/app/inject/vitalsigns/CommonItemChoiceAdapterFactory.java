/*
 * Supplies the multi-select adapter for the history filter screen: get() pulls the screen object
 * and the item list from its two providers and hands them to CommonConditionModule, which casts
 * the screen to Activity.
 */
package app.inject.vitalsigns;

import com.drarodor.mobilenurse_library.criteria.entity.common.CommonItemChoiceBean;

import java.util.List;

import app.adapter3.MultiSelectAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import vitalsigns.VitalSignsHistoryModule;
import javax.inject.Provider;

public final class CommonItemChoiceAdapterFactory implements Factory<MultiSelectAdapter> {
  private final Provider<VitalSignsHistoryModule> activityProvider;

  private final Provider<List<CommonItemChoiceBean>> dataProvider;

  public CommonItemChoiceAdapterFactory(Provider<VitalSignsHistoryModule> activityProvider,
      Provider<List<CommonItemChoiceBean>> dataProvider) {
    this.activityProvider = activityProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public MultiSelectAdapter get() {
    // Both providers are queried on every get(), so each call builds a new adapter around whatever
    // list the data provider returns then.
    return provideCommonItemChoiceAdapter(activityProvider.get(), dataProvider.get());
  }

  public static CommonItemChoiceAdapterFactory create(
      Provider<VitalSignsHistoryModule> activityProvider,
      Provider<List<CommonItemChoiceBean>> dataProvider) {
    return new CommonItemChoiceAdapterFactory(activityProvider, dataProvider);
  }

  public static MultiSelectAdapter provideCommonItemChoiceAdapter(VitalSignsHistoryModule activity,
      List<CommonItemChoiceBean> items) {
    // A null adapter from the module is turned into a NullPointerException here rather than later.
    return Preconditions.checkNotNull(CommonConditionModule.provideCommonItemChoiceAdapter(activity, items));
  }
}
