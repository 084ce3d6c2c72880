/*
 * One shared, stateless factory that returns a new empty NursingCarePlanEntity list from
 * NursingCarePlanViewModule on each get() call; a null module result would raise
 * NullPointerException.
 */
package di.nursing;

import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingCarePlanEntity;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NursingCarePlanViewListFactory implements Factory<List<NursingCarePlanEntity>> {
  @Override
  public List<NursingCarePlanEntity> get() {
    return proxyProvideCarePlanViews();
  }

  public static NursingCarePlanViewListFactory create() {
    // Lazy holder: the single instance is created on first call, once, under JVM class
    // initialization.
    return NursingCarePlanViewListHolder.INSTANCE;
  }

  public static List<NursingCarePlanEntity> proxyProvideCarePlanViews() {
    return Preconditions.checkNotNullFromProvides(NursingCarePlanViewModule.provideCarePlanViews());
  }

  private static final class NursingCarePlanViewListHolder {
    private static final NursingCarePlanViewListFactory INSTANCE = new NursingCarePlanViewListFactory();
  }
}
