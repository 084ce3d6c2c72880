/*
 * Wires the list of assessment types and the admission assessment host into NurAssessModule to
 * make a NurAssessTypeAdapter. Unlike the other adapter factories here, the list provider comes
 * first in the constructor and in get(), so create() callers must pass arguments in that order.
 */
package di.nursing;

import com.drarodor.mobilenurse_library.criteria.entity.velteza.NurAssessType;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import braverix.AdmAssessViewContract;
import nursing.careplan.ui.NurAssessTypeAdapter;

/**
 * Builds a NurAssessTypeAdapter from a list provider and a host view provider, resolving both on every
 * get() call.
 */
public final class NurAssessFactory implements Factory<NurAssessTypeAdapter> {
  private final Provider<List<NurAssessType>> listProvider;

  /**
   * Must be a Fragment; the module casts it and also passes its toString() value to the adapter.
   */
  private final Provider<AdmAssessViewContract> hostProvider;

  public NurAssessFactory(Provider<List<NurAssessType>> listProvider, Provider<AdmAssessViewContract> hostProvider) {
    this.listProvider = listProvider;
    this.hostProvider = hostProvider;
  }

  @Override
  public NurAssessTypeAdapter get() {
    return proxyProvideNurAssess(listProvider.get(), hostProvider.get());
  }

  public static NurAssessFactory create(Provider<List<NurAssessType>> listProvider, Provider<AdmAssessViewContract> hostProvider) {
    return new NurAssessFactory(listProvider, hostProvider);
  }

  public static NurAssessTypeAdapter proxyProvideNurAssess(List<NurAssessType> list, AdmAssessViewContract mFrgView) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NurAssessModule.provideNurAssess(list, mFrgView));
  }
}
