/*
 * Yields a new empty NurAssessType list from NurAssessModule on each get() call, through one
 * lazily created shared factory; a null module result would raise NullPointerException.
 */
package di.nursing;

import com.drarodor.mobilenurse_library.criteria.entity.velteza.NurAssessType;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NurAssessListFactory implements Factory<List<NurAssessType>> {
  @Override
  public List<NurAssessType> get() {
    return proxyProvideList();
  }

  public static NurAssessListFactory create() {
    // Holder idiom: the instance is built once, on the first call, thread-safely by class
    // initialization.
    return NurAssessListHolder.INSTANCE;
  }

  public static List<NurAssessType> proxyProvideList() {
    return Preconditions.checkNotNullFromProvides(NurAssessModule.provideAssessTypes());
  }

  private static final class NurAssessListHolder {
    private static final NurAssessListFactory INSTANCE = new NurAssessListFactory();
  }
}
