/*
 * Supplies the DeptVitalSignsItemAdapter for the department vital-signs view: get() reads the view
 * and a VitalSignsViewItem list from its providers and passes them to DeptVitalSignsModule, which
 * casts the view to Activity.
 */
package app.inject.vitalsigns;

import com.drarodor.mobilenurse_library.criteria.entity.view.VitalSignsViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.vital_signs.DeptVitalSignsItemAdapter;

import java.util.List;

import app.vitalsigns2.DeptVitalSignsView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeptVitalSignsItemAdapterFactory implements Factory<DeptVitalSignsItemAdapter> {
  private final Provider<DeptVitalSignsView> activityProvider;

  private final Provider<List<VitalSignsViewItem>> dataProvider;

  public DeptVitalSignsItemAdapterFactory(Provider<DeptVitalSignsView> activityProvider,
      Provider<List<VitalSignsViewItem>> dataProvider) {
    this.activityProvider = activityProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public DeptVitalSignsItemAdapter get() {
    // Builds a new adapter on every call; the list the adapter shows is whatever the data provider
    // returns at that moment.
    return provideDeptVitalSignsItemAdapter(activityProvider.get(), dataProvider.get());
  }

  public static DeptVitalSignsItemAdapterFactory create(
      Provider<DeptVitalSignsView> activityProvider,
      Provider<List<VitalSignsViewItem>> dataProvider) {
    return new DeptVitalSignsItemAdapterFactory(activityProvider, dataProvider);
  }

  public static DeptVitalSignsItemAdapter provideDeptVitalSignsItemAdapter(DeptVitalSignsView activity, List<VitalSignsViewItem> data) {
    // A ClassCastException from the cast in the module, or a NullPointerException for a null
    // adapter, comes out of this call.
    return Preconditions.checkNotNull(DeptVitalSignsModule.provideDeptVitalSignsItemAdapter(activity, data));
  }
}
