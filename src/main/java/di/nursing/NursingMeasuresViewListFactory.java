/*
 * Yields a new empty NursingMeasuresEntity list from NursingMeasuresViewModule on every get()
 * call, through one shared stateless factory; a null from the module would raise
 * NullPointerException.
 */
package di.nursing;

import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingMeasuresEntity;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NursingMeasuresViewListFactory implements Factory<List<NursingMeasuresEntity>> {
  @Override
  public List<NursingMeasuresEntity> get() {
    return proxyProvideMeasuresViews();
  }

  public static NursingMeasuresViewListFactory create() {
    // The holder class creates the single instance on first call, once, as ensured by JVM class
    // initialization.
    return NursingMeasuresViewListHolder.INSTANCE;
  }

  public static List<NursingMeasuresEntity> proxyProvideMeasuresViews() {
    return Preconditions.checkNotNullFromProvides(NursingMeasuresViewModule.provideMeasuresViews());
  }

  private static final class NursingMeasuresViewListHolder {
    private static final NursingMeasuresViewListFactory INSTANCE = new NursingMeasuresViewListFactory();
  }
}
