/*
 * Supplies a new, empty PatientVitalSigns list on each get(), the list type
 * HorizontalSelectorAdapterFactory takes from its data provider.
 */
package app.inject.vitalsigns;

import com.drarodor.mobilenurse_library.criteria.entity.PatientVitalSigns;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatientVitalSignsListFactory implements Factory<List<PatientVitalSigns>> {
  @Override
  public List<PatientVitalSigns> get() {
    return providePatientVitalSignsList();
  }

  public static PatientVitalSignsListFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static List<PatientVitalSigns> providePatientVitalSignsList() {
    // The result is a fresh ArrayList from DeptVitalSignsModule, so the null check never fails
    // here.
    return Preconditions.checkNotNull(DeptVitalSignsModule.providePatientVitalSignsList());
  }

  private static final class InstanceHolder {
    private static final PatientVitalSignsListFactory INSTANCE = new PatientVitalSignsListFactory();
  }
}
