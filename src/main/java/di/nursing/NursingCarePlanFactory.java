/*
 * Builds a CarePlanAdapter from a care plan host view and a list of NursingCarePlanEntity, both
 * pulled from providers on each get() call and passed to NursingCarePlanModule. The static proxy
 * lets code call the module without a factory instance and turns a null result into a
 * NullPointerException.
 */
package di.nursing;

import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingCarePlanEntity;

import java.util.List;

import app.fenvenex.CarePlanView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import nursing.careplan.ui.CarePlanAdapter;

public final class NursingCarePlanFactory implements Factory<CarePlanAdapter> {
  /**
   * Host view; the module casts it to Activity, so it must be one.
   */
  private final Provider<CarePlanView> hostProvider;

  private final Provider<List<NursingCarePlanEntity>> itemsProvider;

  public NursingCarePlanFactory(Provider<CarePlanView> hostProvider, Provider<List<NursingCarePlanEntity>> itemsProvider) {
    this.hostProvider = hostProvider;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public CarePlanAdapter get() {
    return proxyProvideCarePlanAdapter(hostProvider.get(), itemsProvider.get());
  }

  public static NursingCarePlanFactory create(Provider<CarePlanView> hostProvider, Provider<List<NursingCarePlanEntity>> itemsProvider) {
    return new NursingCarePlanFactory(hostProvider, itemsProvider);
  }

  public static CarePlanAdapter proxyProvideCarePlanAdapter(CarePlanView mActView, List<NursingCarePlanEntity> list) {
    return Preconditions.checkNotNullFromProvides(NursingCarePlanModule.provideCarePlanAdapter(mActView, list));
  }
}
