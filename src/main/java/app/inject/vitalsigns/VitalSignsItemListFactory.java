/*
 * Supplies a new, empty VitalSignsItem list on each get(), through CommonConditionModule and one
 * lazily created shared factory.
 */
package app.inject.vitalsigns;

import com.drarodor.mobilenurse_library.criteria.entity.VitalSignsItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VitalSignsItemListFactory implements Factory<List<VitalSignsItem>> {
  @Override
  public List<VitalSignsItem> get() {
    return provideVitalSignsItemList();
  }

  public static VitalSignsItemListFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static List<VitalSignsItem> provideVitalSignsItemList() {
    // The module returns a new ArrayList each time, so two calls never share a list and the null
    // check never trips.
    return Preconditions.checkNotNull(CommonConditionModule.provideVitalSignsItemList());
  }

  private static final class InstanceHolder {
    private static final VitalSignsItemListFactory INSTANCE = new VitalSignsItemListFactory();
  }
}
