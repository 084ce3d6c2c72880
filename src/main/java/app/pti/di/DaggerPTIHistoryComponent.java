/*
 * Wires everything PTIHistoryActivity needs from an AppComponent and an IPTIHistoryView. The
 * Builder requires both before build(). The constructor then links providers so that the model,
 * presenter, bean list, adapter and dict list are each created lazily and at most once per
 * component. Repository manager, error handler and Application are fetched from the AppComponent
 * at every get(). inject() writes four members into the activity: the presenter, the history list,
 * the adapter under the name helper, and the dict list.
 */
package app.pti.di;

import android.app.Application;

import app.pti.adapter.PtiHistoryMultiAdapter;
import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.framework.common.commonbusiness.dict.PTIDict;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryBean;
import com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.history.PTIHistoryActivity;
import com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.history.PTIHistoryActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.history.PTIHistoryModel;
import com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.history.PTIHistoryPresenter;
import com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.history.PTIHistoryPresenter_Factory;

import pti.history.PTIHistoryModelFactory;
import contract.IPTIHistoryModel;
import contract.IPTIHistoryView;
import di.pti.PtiBeanAdapterFactory;
import di.pti.PtiBeanListFactory;
import di.pti.PtiDictListFactory;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPTIHistoryComponent implements PTIHistoryComponent {
  private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Memoized model provider, stored under the interface type IPTIHistoryModel. This is why the
   * factory result is cast on assignment.
   */
  private javax.inject.Provider<IPTIHistoryModel> historyModelProvider;

  /**
   * Wraps the IPTIHistoryView passed to the builder. Every get() returns that same view object,
   * and it is shared by the presenter and adapter factories.
   */
  private javax.inject.Provider<IPTIHistoryView> historyModule;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<PTIHistoryPresenter> presenterProvider;

  private javax.inject.Provider<List<PTIHistoryBean>> historyListProvider;

  private javax.inject.Provider<PtiHistoryMultiAdapter> historyAdapterProvider;

  private javax.inject.Provider<List<PTIDict>> dictListProvider;

  private final DaggerPTIHistoryComponent self = this;

  public static PTIHistoryComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies: the repository manager before the model, and the model
   * and view before the presenter. The list must also come before the adapter. Reordering would
   * pass null providers into the factories.
   */
  private void initialize(final AppComponent appComponentParam, final IPTIHistoryView module) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // The raw Provider cast lets the factory's provider be stored as a Provider of
    // IPTIHistoryModel without a type mismatch.
    this.historyModelProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) PTIHistoryModelFactory.create(repositoryManagerProvider));
    this.historyModule = dagger.internal.InstanceFactory.create(module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Memoized, so one presenter serves every inject() call on this component.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(PTIHistoryPresenter_Factory.create(historyModelProvider, historyModule, rxErrorHandlerProvider, applicationProvider));
    this.historyListProvider = dagger.internal.DoubleCheck.provider(PtiBeanListFactory.create());
    // Gets the same memoized bean list provider that inject() reads. A list requested by the
    // adapter factory is therefore the one the activity receives.
    this.historyAdapterProvider = dagger.internal.DoubleCheck.provider(PtiBeanAdapterFactory.create(historyModule, historyListProvider));
    // Independent of the other providers; the dict list is created on first get() and reused
    // afterwards.
    this.dictListProvider = dagger.internal.DoubleCheck.provider(PtiDictListFactory.create());
  }

  /**
   * The presenter is injected first through the base-activity injector, then the three
   * activity-specific members. Each first get() creates its object, and later calls reuse it.
   */
  private PTIHistoryActivity injectHistoryActivity(PTIHistoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    PTIHistoryActivity_MembersInjector.injectHistoryList(instance, historyListProvider.get());
    PTIHistoryActivity_MembersInjector.injectHelper(instance, historyAdapterProvider.get());
    PTIHistoryActivity_MembersInjector.injectDictList(instance, dictListProvider.get());
    return instance;
  }

  @Override
  public void inject(PTIHistoryActivity pTIHistoryActivity) {
    injectHistoryActivity(pTIHistoryActivity);
  }

  /**
   * Reachable only through the Builder, which has already rejected null or missing arguments.
   */
  private DaggerPTIHistoryComponent(AppComponent appComponentParam, IPTIHistoryView module) {
    initialize(appComponentParam, module);
  }

  private static final class Builder implements PTIHistoryComponent.Builder {
    private AppComponent appComponent;

    private IPTIHistoryView module;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setModule(IPTIHistoryView module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PTIHistoryComponent build() {
      // Throws IllegalStateException when either setter was skipped. A null passed to a setter
      // fails earlier with NullPointerException.
      dagger.internal.Preconditions.checkBuilderRequirement(module, IPTIHistoryView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPTIHistoryComponent(appComponent, module);
    }
  }

  /**
   * Bridges appComponent.repositoryManager() into a Provider. It is not cached, and a null return
   * throws NullPointerException.
   */
  private static final class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  /**
   * Bridges rxErrorHandler() the same way: called on each get(), and a null result throws.
   */
  private static final class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  /**
   * Bridges application() the same way: called on each get(), and a null result throws.
   */
  private static final class ApplicationProvider implements javax.inject.Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }
}
