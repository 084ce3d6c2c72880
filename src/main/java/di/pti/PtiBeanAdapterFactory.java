/*
 * Builds a PtiHistoryMultiAdapter on each get() by pulling the view and the bean list from their
 * providers and handing both to PtiBeanModule.provideAdapter. The static provideAdapter passes the
 * module's result through Preconditions, so a null adapter fails here with an exception rather
 * than later. create() is only a static constructor for the factory.
 */
package di.pti;

import app.pti.adapter.PtiHistoryMultiAdapter;

import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import contract.IPTIHistoryView;

/**
 * Factory for the multi-type history adapter, combining the IPTIHistoryView dependency with the scoped
 * bean list.
 */
public final class PtiBeanAdapterFactory implements Factory<PtiHistoryMultiAdapter> {
  private final Provider<IPTIHistoryView> activityProvider;

  private final Provider<List<PTIHistoryBean>> beanListProvider;

  public PtiBeanAdapterFactory(Provider<IPTIHistoryView> activityProvider,
      Provider<List<PTIHistoryBean>> beanListProvider) {
    this.activityProvider = activityProvider;
    this.beanListProvider = beanListProvider;
  }

  @Override
  public PtiHistoryMultiAdapter get() {
    // Both providers are asked again on every call; whether the same list comes back depends on
    // how those providers are scoped.
    return provideAdapter(activityProvider.get(), beanListProvider.get());
  }

  public static PtiBeanAdapterFactory create(Provider<IPTIHistoryView> activityProvider,
      Provider<List<PTIHistoryBean>> beanListProvider) {
    return new PtiBeanAdapterFactory(activityProvider, beanListProvider);
  }

  public static PtiHistoryMultiAdapter provideAdapter(IPTIHistoryView activity,
      List<PTIHistoryBean> beans) {
    return Preconditions.<PtiHistoryMultiAdapter>checkNotNullFromProvides(PtiBeanModule.provideAdapter(activity, beans));
  }
}
