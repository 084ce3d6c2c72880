/*
 * Supplies the VitalSignsHistoryAdapter for the history filter screen: get() takes the screen and
 * a VitalSignsItem list from two providers and passes them to CommonConditionModule, which casts
 * the screen to Activity.
 */
package app.inject.vitalsigns;

import com.drarodor.mobilenurse_library.criteria.entity.VitalSignsItem;

import java.util.List;

import app.vitalsigns.VitalSignsHistoryAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import vitalsigns.VitalSignsHistoryModule;
import javax.inject.Provider;

public final class VitalSignsItemChoiceAdapterFactory implements Factory<VitalSignsHistoryAdapter> {
  private final Provider<VitalSignsHistoryModule> activityProvider;

  private final Provider<List<VitalSignsItem>> dataProvider;

  public VitalSignsItemChoiceAdapterFactory(Provider<VitalSignsHistoryModule> activityProvider,
      Provider<List<VitalSignsItem>> dataProvider) {
    this.activityProvider = activityProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public VitalSignsHistoryAdapter get() {
    // Each call queries both providers and returns a new adapter; no instance is cached here.
    return provideVitalSignsItemChoiceAdapter(activityProvider.get(), dataProvider.get());
  }

  public static VitalSignsItemChoiceAdapterFactory create(
      Provider<VitalSignsHistoryModule> activityProvider,
      Provider<List<VitalSignsItem>> dataProvider) {
    return new VitalSignsItemChoiceAdapterFactory(activityProvider, dataProvider);
  }

  public static VitalSignsHistoryAdapter provideVitalSignsItemChoiceAdapter(
      VitalSignsHistoryModule activity, List<VitalSignsItem> items) {
    // Throws ClassCastException from the module if the screen is not an Activity, and
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNull(CommonConditionModule.provideVitalSignsItemChoiceAdapter(activity, items));
  }
}
