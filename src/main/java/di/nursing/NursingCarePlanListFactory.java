/*
 * Supplies a fresh empty NursingCarePlanEntity list from NursingCarePlanModule on each get() call,
 * via one shared stateless factory.
 */
package di.nursing;

import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingCarePlanEntity;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NursingCarePlanListFactory implements Factory<List<NursingCarePlanEntity>> {
  @Override
  public List<NursingCarePlanEntity> get() {
    return proxyProvideCarePlans();
  }

  public static NursingCarePlanListFactory create() {
    // The holder class builds the instance lazily on first call; JVM class initialization ensures
    // only one is made, even with concurrent callers.
    return NursingCarePlanListHolder.INSTANCE;
  }

  public static List<NursingCarePlanEntity> proxyProvideCarePlans() {
    return Preconditions.checkNotNullFromProvides(NursingCarePlanModule.provideCarePlans());
  }

  private static final class NursingCarePlanListHolder {
    private static final NursingCarePlanListFactory INSTANCE = new NursingCarePlanListFactory();
  }
}
