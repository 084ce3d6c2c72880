/*
 * Builds a MultipleChoiceTextAdapter of NursingMeasuresEntity for an ImportNurRecView host by
 * resolving a host provider and a list provider and calling NursingMeasuresModule. get() fetches
 * both on every call, so each call yields a new adapter, and the static proxy throws
 * NullPointerException if the module returns null.
 */
package di.nursing;

import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingMeasuresEntity;
import com.drarodor.mobilenurse_library.custom.adapter.common.MultipleChoiceTextAdapter;

import java.util.List;

import app.velteza.ImportNurRecView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NursingMeasuresAdapterFactory implements Factory<MultipleChoiceTextAdapter<NursingMeasuresEntity>> {
  /**
   * Host view; the module casts it to Activity.
   */
  private final Provider<ImportNurRecView> hostProvider;

  private final Provider<List<NursingMeasuresEntity>> listProvider;

  public NursingMeasuresAdapterFactory(Provider<ImportNurRecView> hostProvider, Provider<List<NursingMeasuresEntity>> listProvider) {
    this.hostProvider = hostProvider;
    this.listProvider = listProvider;
  }

  @Override
  public MultipleChoiceTextAdapter<NursingMeasuresEntity> get() {
    // The host is resolved before the list; both are passed on unchanged.
    return proxyProvideMeasuresAdapter(hostProvider.get(), listProvider.get());
  }

  public static NursingMeasuresAdapterFactory create(Provider<ImportNurRecView> hostProvider, Provider<List<NursingMeasuresEntity>> listProvider) {
    return new NursingMeasuresAdapterFactory(hostProvider, listProvider);
  }

  public static MultipleChoiceTextAdapter<NursingMeasuresEntity> proxyProvideMeasuresAdapter(ImportNurRecView mActView, List<NursingMeasuresEntity> list) {
    return Preconditions.checkNotNullFromProvides(NursingMeasuresModule.provideMeasuresAdapter(mActView, list));
  }
}
