/*
 * Supplies the status dictionary list from NeedleProvidersModule. create() always returns the same
 * factory object, which its holder class builds lazily.
 */
package app.di.nursing;

import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQueryStatusDict;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 状态字典列表
 */
public final class NorneRelStatusListFactory implements Factory<List<NorneRelQueryStatusDict>> {
  @Override
  public List<NorneRelQueryStatusDict> get() {
    return provideInstance();
  }

  public static NorneRelStatusListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call returns a new empty ArrayList from the module, so two calls never return the same
   * list.
   */
  public static List<NorneRelQueryStatusDict> provideInstance() {
    return Preconditions.checkNotNull(NeedleProvidersModule.provideStatusList());
  }

  private static final class InstanceHolder {
    private static final NorneRelStatusListFactory INSTANCE = new NorneRelStatusListFactory();
  }
}
