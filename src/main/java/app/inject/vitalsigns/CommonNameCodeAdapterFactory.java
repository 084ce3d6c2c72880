/*
 * Supplies the SelectableNameCodeAdapter for the history filter screen by taking the screen object
 * and a CommonNameCode list from two providers and passing them to CommonConditionModule, which
 * casts the screen to Activity.
 */
package app.inject.vitalsigns;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;

import java.util.List;

import app.adapter3.SelectableNameCodeAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import vitalsigns.VitalSignsHistoryModule;
import javax.inject.Provider;

public final class CommonNameCodeAdapterFactory implements Factory<SelectableNameCodeAdapter<CommonNameCode>> {
  private final Provider<VitalSignsHistoryModule> activityProvider;

  private final Provider<List<CommonNameCode>> dataProvider;

  public CommonNameCodeAdapterFactory(Provider<VitalSignsHistoryModule> activityProvider,
      Provider<List<CommonNameCode>> dataProvider) {
    this.activityProvider = activityProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public SelectableNameCodeAdapter<CommonNameCode> get() {
    // No instance is kept: each get() asks both providers again and wraps their current values in
    // a new adapter.
    return provideCommonNameCodeAdapter(activityProvider.get(), dataProvider.get());
  }

  public static CommonNameCodeAdapterFactory create(
      Provider<VitalSignsHistoryModule> activityProvider,
      Provider<List<CommonNameCode>> dataProvider) {
    return new CommonNameCodeAdapterFactory(activityProvider, dataProvider);
  }

  public static SelectableNameCodeAdapter<CommonNameCode> provideCommonNameCodeAdapter(
      VitalSignsHistoryModule activity, List<CommonNameCode> items) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(CommonConditionModule.provideCommonNameCodeAdapter(activity, items));
  }
}
