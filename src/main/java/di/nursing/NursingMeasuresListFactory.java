/*
 * Returns a new empty NursingMeasuresEntity list from NursingMeasuresModule on each get() call,
 * through a single shared factory that holds no state.
 */
package di.nursing;

import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingMeasuresEntity;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NursingMeasuresListFactory implements Factory<List<NursingMeasuresEntity>> {
  @Override
  public List<NursingMeasuresEntity> get() {
    return proxyProvideMeasures();
  }

  public static NursingMeasuresListFactory create() {
    // Holder idiom: the instance is made once, lazily and thread-safely, by JVM class
    // initialization.
    return NursingMeasuresListHolder.INSTANCE;
  }

  public static List<NursingMeasuresEntity> proxyProvideMeasures() {
    return Preconditions.checkNotNullFromProvides(NursingMeasuresModule.provideMeasures());
  }

  private static final class NursingMeasuresListHolder {
    private static final NursingMeasuresListFactory INSTANCE = new NursingMeasuresListFactory();
  }
}
