/*
 * Supplies the HorizontalSelectorAdapter for the department vital-signs view: get() takes the view
 * and a PatientVitalSigns list from two providers and passes them to DeptVitalSignsModule, which
 * builds the adapter with ChoiceTypeEnum.SINGLE.
 */
package app.inject.vitalsigns;

import com.drarodor.mobilenurse_library.criteria.entity.PatientVitalSigns;
import com.drarodor.mobilenurse_library.custom.adapter.common.HorizontalSelectorAdapter;

import java.util.List;

import app.vitalsigns2.DeptVitalSignsView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HorizontalSelectorAdapterFactory implements Factory<HorizontalSelectorAdapter> {
  private final Provider<DeptVitalSignsView> activityProvider;

  private final Provider<List<PatientVitalSigns>> dataProvider;

  public HorizontalSelectorAdapterFactory(Provider<DeptVitalSignsView> activityProvider,
      Provider<List<PatientVitalSigns>> dataProvider) {
    this.activityProvider = activityProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public HorizontalSelectorAdapter get() {
    // Both providers are called on each get(), so every call yields a new adapter; this factory
    // keeps nothing between calls.
    return provideDeptHorizontalSelectorAdapter(activityProvider.get(), dataProvider.get());
  }

  public static HorizontalSelectorAdapterFactory create(
      Provider<DeptVitalSignsView> activityProvider,
      Provider<List<PatientVitalSigns>> dataProvider) {
    return new HorizontalSelectorAdapterFactory(activityProvider, dataProvider);
  }

  public static HorizontalSelectorAdapter provideDeptHorizontalSelectorAdapter(
      DeptVitalSignsView activity, List<PatientVitalSigns> data) {
    // A non-Activity view fails with ClassCastException inside the module, and a null adapter
    // fails with NullPointerException here.
    return Preconditions.checkNotNull(DeptVitalSignsModule.provideDeptHorizontalSelectorAdapter(activity, data));
  }
}
