/*
 * Supplies the PatientConditionDict list from PatientSelectionModule.providePatientConditions
 * through a stateless Dagger Factory that create() shares.
 */
package app.di.provider;

import com.drarodor.framework.common.commonbusiness.dict.PatientConditionDict;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PatientConditionDictListProvider implements Factory<List<PatientConditionDict>> {
  @Override
  public List<PatientConditionDict> get() {
    return providePatientConditionDicts();
  }

  public static PatientConditionDictListProvider create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call builds a new list whose first element is an added "全部" entry followed by the cached
   * conditions, so even an empty cache yields one element.
   */
  public static List<PatientConditionDict> providePatientConditionDicts() {
    return Preconditions.checkNotNullFromProvides(PatientSelectionModule.providePatientConditions());
  }

  private static final class InstanceHolder {
    private static final PatientConditionDictListProvider INSTANCE = new PatientConditionDictListProvider();
  }
}
