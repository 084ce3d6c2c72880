package app.provider;

import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaHistoryBean;

import app.adapter.QuaneNiaAdapter;
import app.quanenia.QuaneNiaHistoryView;
import factory.ProvisionChecks;
import factory.ProvisionFactory;
import supply.InstanceSupplier;

import java.util.List;

/**
 * Builds the nursing tour history adapter from a view supplier and a list supplier.
 */
public final class QuaneNiaHistoryAdapterFactory implements ProvisionFactory<QuaneNiaAdapter> {
  private final InstanceSupplier<QuaneNiaHistoryView> contextProvider;

  private final InstanceSupplier<List<QuaneNiaHistoryBean>> listProvider;

  public QuaneNiaHistoryAdapterFactory(InstanceSupplier<QuaneNiaHistoryView> contextProvider,
      InstanceSupplier<List<QuaneNiaHistoryBean>> listProvider) {
    this.contextProvider = contextProvider;
    this.listProvider = listProvider;
  }

  @Override
  public QuaneNiaAdapter get() {
    // Both suppliers are read on every call, and each call builds a new adapter.
    return provideInstance(contextProvider.get(), listProvider.get());
  }

  public static QuaneNiaHistoryAdapterFactory create(
      InstanceSupplier<QuaneNiaHistoryView> contextProvider,
      InstanceSupplier<List<QuaneNiaHistoryBean>> listProvider) {
    return new QuaneNiaHistoryAdapterFactory(contextProvider, listProvider);
  }

  /**
   * The view must be a Context, or the module's cast throws.
   */
  public static QuaneNiaAdapter provideInstance(QuaneNiaHistoryView context,
      List<QuaneNiaHistoryBean> list) {
    // requireProvided rejects a null adapter here instead of returning it.
    return ProvisionChecks.requireProvided(NursingRoundModule.provideQuaneNiaAdapter(context, list));
  }
}
