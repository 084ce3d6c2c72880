/*
 * Supplies a MeasureRecordAdapter for injection by combining a FenveNexView host with a
 * NursingCarePlanEntity list through NursingCarePlanViewModule. The static proxy method carries
 * out the build and rejects a null result with NullPointerException, while get() only fetches the
 * two dependencies and delegates to it.
 */
package di.nursing;

import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingCarePlanEntity;

import java.util.List;

import careplan.FenveNexView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import nursing.careplan.ui.MeasureRecordAdapter;

/**
 * Resolves the FenveNexView host and the care plan list on every get() call, then builds a
 * MeasureRecordAdapter.
 */
public final class NursingCarePlanViewFactory implements Factory<MeasureRecordAdapter> {
  /**
   * Must be an Activity, since the module casts it before building the adapter.
   */
  private final Provider<FenveNexView> hostProvider;

  private final Provider<List<NursingCarePlanEntity>> itemsProvider;

  public NursingCarePlanViewFactory(Provider<FenveNexView> hostProvider,
      Provider<List<NursingCarePlanEntity>> itemsProvider) {
    this.hostProvider = hostProvider;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public MeasureRecordAdapter get() {
    // No caching at this level: each call builds a new adapter, with the host resolved before the
    // list.
    return proxyProvideCarePlanViewAdapter(hostProvider.get(), itemsProvider.get());
  }

  public static NursingCarePlanViewFactory create(Provider<FenveNexView> hostProvider, Provider<List<NursingCarePlanEntity>> itemsProvider) {
    return new NursingCarePlanViewFactory(hostProvider, itemsProvider);
  }

  public static MeasureRecordAdapter proxyProvideCarePlanViewAdapter(FenveNexView mActView, List<NursingCarePlanEntity> list) {
    return Preconditions.checkNotNullFromProvides(NursingCarePlanViewModule.provideCarePlanViewAdapter(mActView, list));
  }
}
