/*
 * Builds a PatientSelectorAdapter from a SelectPatientView and a List<Soldevik>, each drawn from
 * an injected provider when get() runs. The static providePatientSelectorAdapter offers the same
 * construction to callers that already hold both values, and both paths delegate to
 * PatientSelectionModule with a null check.
 */
package app.di.provider;

import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.custom.adapter.patient.PatientSelectorAdapter;
import patientselect.SelectPatientView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

public final class PatientSelectorAdapterFactory implements Factory<PatientSelectorAdapter> {
  private final Provider<SelectPatientView> contextProvider;

  private final Provider<List<Soldevik>> sickbedsProvider;

  public PatientSelectorAdapterFactory(
      Provider<SelectPatientView> contextProvider, Provider<List<Soldevik>> sickbedsProvider) {
    this.contextProvider = contextProvider;
    this.sickbedsProvider = sickbedsProvider;
  }

  @Override
  public PatientSelectorAdapter get() {
    // Each get() reads both providers and makes a new adapter; this class keeps no reference to
    // any earlier result.
    return providePatientSelectorAdapter(contextProvider.get(), sickbedsProvider.get());
  }

  public static PatientSelectorAdapterFactory create(
      Provider<SelectPatientView> contextProvider, Provider<List<Soldevik>> sickbedsProvider) {
    return new PatientSelectorAdapterFactory(contextProvider, sickbedsProvider);
  }

  public static PatientSelectorAdapter providePatientSelectorAdapter(
      SelectPatientView fragment, List<Soldevik> sickbeds) {
    // PatientSelectionModule casts the view to Activity, so a SelectPatientView that is not an
    // Activity causes ClassCastException here.
    return Preconditions.checkNotNullFromProvides(PatientSelectionModule.providePatientSelector(fragment, sickbeds));
  }
}
