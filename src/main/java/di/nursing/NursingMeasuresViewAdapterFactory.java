/*
 * Builds the same kind of multiple-choice text adapter as the ImportNurRecView factory, but for a
 * NursingMeasuresView host, through NursingMeasuresViewModule. get() resolves the host and then
 * the list on each call and delegates to the static proxy, which also serves direct callers and
 * throws NullPointerException on a null module result.
 */
package di.nursing;

import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingMeasuresEntity;
import com.drarodor.mobilenurse_library.custom.adapter.common.MultipleChoiceTextAdapter;

import java.util.List;

import app.nursing.measures.NursingMeasuresView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NursingMeasuresViewAdapterFactory implements Factory<MultipleChoiceTextAdapter<NursingMeasuresEntity>> {
  /**
   * Host view; it must be an Activity because the module casts it.
   */
  private final Provider<NursingMeasuresView> hostProvider;

  private final Provider<List<NursingMeasuresEntity>> listProvider;

  public NursingMeasuresViewAdapterFactory(Provider<NursingMeasuresView> hostProvider,
      Provider<List<NursingMeasuresEntity>> listProvider) {
    this.hostProvider = hostProvider;
    this.listProvider = listProvider;
  }

  @Override
  public MultipleChoiceTextAdapter<NursingMeasuresEntity> get() {
    // Nothing is cached, so each call builds a new adapter.
    return proxyProvideMeasuresViewAdapter(hostProvider.get(), listProvider.get());
  }

  public static NursingMeasuresViewAdapterFactory create(Provider<NursingMeasuresView> hostProvider, Provider<List<NursingMeasuresEntity>> listProvider) {
    return new NursingMeasuresViewAdapterFactory(hostProvider, listProvider);
  }

  public static MultipleChoiceTextAdapter<NursingMeasuresEntity> proxyProvideMeasuresViewAdapter(NursingMeasuresView mActView, List<NursingMeasuresEntity> list) {
    return Preconditions.checkNotNullFromProvides(NursingMeasuresViewModule.provideMeasuresViewAdapter(mActView, list));
  }
}
