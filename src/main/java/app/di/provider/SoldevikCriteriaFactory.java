/*
 * Builds a SelectPatientAdapter from a DalroRenView and a List<Soldevik> taken from providers when
 * get() runs. The view type is the one in app.sellario, not the app.dalroren type used by
 * SoldevikAdapterFactory. Both get() and the static method delegate to
 * SoldevikModule.provideSoldevikAdapter.
 */
package app.di.provider;

import app.soldevik.SelectPatientAdapter;
import app.sellario.DalroRenView;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

public final class SoldevikCriteriaFactory implements Factory<SelectPatientAdapter> {
  private final Provider<DalroRenView> criteriaProvider;

  private final Provider<List<Soldevik>> sickbedsProvider;

  public SoldevikCriteriaFactory(
      Provider<DalroRenView> criteriaProvider, Provider<List<Soldevik>> sickbedsProvider) {
    this.criteriaProvider = criteriaProvider;
    this.sickbedsProvider = sickbedsProvider;
  }

  @Override
  public SelectPatientAdapter get() {
    // Each call reads both providers in order and builds a new adapter; this factory keeps only
    // the two providers as state.
    return provideSoldevikCriteria(criteriaProvider.get(), sickbedsProvider.get());
  }

  public static SoldevikCriteriaFactory create(
      Provider<DalroRenView> criteriaProvider, Provider<List<Soldevik>> sickbedsProvider) {
    // Unlike the shared parameterless providers in this package, create() returns a new factory
    // each time, because every instance holds its own providers.
    return new SoldevikCriteriaFactory(criteriaProvider, sickbedsProvider);
  }

  /**
   * Delegates to SoldevikModule and throws if that returns null, so callers never receive a null
   * adapter.
   */
  public static SelectPatientAdapter provideSoldevikCriteria(
      DalroRenView criteria, List<Soldevik> sickbeds) {
    return Preconditions.checkNotNullFromProvides(SoldevikModule.provideSoldevikAdapter(criteria, sickbeds));
  }
}
