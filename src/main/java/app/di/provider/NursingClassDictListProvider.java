/*
 * Supplies the NursingClassDict list from PatientSelectionModule.provideNursingClasses through a
 * stateless Dagger Factory shared via create().
 */
package app.di.provider;

import com.drarodor.framework.common.commonbusiness.dict.NursingClassDict;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NursingClassDictListProvider implements Factory<List<NursingClassDict>> {
  @Override
  public List<NursingClassDict> get() {
    return provideNursingClassDicts();
  }

  public static NursingClassDictListProvider create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call builds a new list with an extra first entry named "全部" ahead of the cached nursing
   * classes, so the result never has fewer than one element.
   */
  public static List<NursingClassDict> provideNursingClassDicts() {
    return Preconditions.checkNotNullFromProvides(PatientSelectionModule.provideNursingClasses());
  }

  private static final class InstanceHolder {
    private static final NursingClassDictListProvider INSTANCE = new NursingClassDictListProvider();
  }
}
