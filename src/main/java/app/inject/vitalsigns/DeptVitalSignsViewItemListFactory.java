/*
 * Supplies a new, empty VitalSignsViewItem list for the department view on every get(), via one
 * shared factory instance held in a lazily loaded holder class.
 */
package app.inject.vitalsigns;

import com.drarodor.mobilenurse_library.criteria.entity.view.VitalSignsViewItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeptVitalSignsViewItemListFactory implements Factory<List<VitalSignsViewItem>> {
  @Override
  public List<VitalSignsViewItem> get() {
    return provideDeptVitalSignsViewItemList();
  }

  public static DeptVitalSignsViewItemListFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static List<VitalSignsViewItem> provideDeptVitalSignsViewItemList() {
    // checkNotNull only guards against null; the module returns a fresh ArrayList on every call,
    // so this never throws.
    return Preconditions.checkNotNull(DeptVitalSignsModule.provideDeptVitalSignsViewItemList());
  }

  private static final class InstanceHolder {
    private static final DeptVitalSignsViewItemListFactory INSTANCE = new DeptVitalSignsViewItemListFactory();
  }
}
