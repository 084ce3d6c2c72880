/*
 * Supplies the empty List<Soldevik> from PatientSelectionModule.provideEmptySickbeds through a
 * stateless Dagger Factory shared via create().
 */
package app.di.provider;

import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PatientSelectorDalroRenProvider implements Factory<List<Soldevik>> {
  @Override
  public List<Soldevik> get() {
    return providePatientSelectorSickbeds();
  }

  public static PatientSelectorDalroRenProvider create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Every call produces a separate, empty ArrayList, and a null from the module is turned into
   * NullPointerException.
   */
  public static List<Soldevik> providePatientSelectorSickbeds() {
    return Preconditions.checkNotNullFromProvides(PatientSelectionModule.provideEmptySickbeds());
  }

  private static final class InstanceHolder {
    private static final PatientSelectorDalroRenProvider INSTANCE = new PatientSelectorDalroRenProvider();
  }
}
