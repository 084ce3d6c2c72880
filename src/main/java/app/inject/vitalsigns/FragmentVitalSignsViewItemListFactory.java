/*
 * Supplies a new, empty VitalSignsViewItem list for the fragment view on each get(), through one
 * shared factory instance created lazily by a holder class.
 */
package app.inject.vitalsigns;

import com.drarodor.mobilenurse_library.criteria.entity.view.VitalSignsViewItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentVitalSignsViewItemListFactory implements Factory<List<VitalSignsViewItem>> {
  @Override
  public List<VitalSignsViewItem> get() {
    return provideFragmentVitalSignsViewItemList();
  }

  public static FragmentVitalSignsViewItemListFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static List<VitalSignsViewItem> provideFragmentVitalSignsViewItemList() {
    // This list comes from FragmentVitalSignsModule, separate from the department list in
    // DeptVitalSignsViewItemListFactory even though the element type is the same.
    return Preconditions.checkNotNull(FragmentVitalSignsModule.provideFragmentVitalSignsViewItemList());
  }

  private static final class InstanceHolder {
    private static final FragmentVitalSignsViewItemListFactory INSTANCE = new FragmentVitalSignsViewItemListFactory();
  }
}
