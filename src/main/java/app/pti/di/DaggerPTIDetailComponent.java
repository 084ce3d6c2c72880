/*
 * Wires everything PTIDetailActivity needs from an AppComponent and a PTIDetailViewContract. The
 * Builder collects both, and build() refuses to proceed unless both are set. The constructor then
 * links a chain of providers once. Repository manager, error handler and Application are read from
 * the AppComponent on every get(). The model, presenter, history list and adapter are wrapped in
 * DoubleCheck, so each is created at most once per component and reused. inject() pulls the
 * presenter, list and adapter and writes them into the activity.
 */
package app.pti.di;

import android.app.Application;

import app.pti.adapter.PtiHistoryItemAdapter;
import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryItem;
import com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.detail.PTIDetailActivity;
import com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.detail.PTIDetailActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.detail.PTIDetailModel;
import com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.detail.PTIDetailPresenter;
import com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.detail.PTIDetailPresenter_Factory;

import di.pti.PtiHistoryAdapterFactory;
import di.pti.PtiHistoryItemListFactory;
import pti.mvp.PTIDetailModelFactory;
import pti.mvp.PTIDetailViewContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPTIDetailComponent implements PTIDetailComponent {
  /**
   * Not memoized: every get() calls through to the AppComponent. The model provider built on top
   * of it is memoized.
   */
  private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<PTIDetailModel> ptiModelProvider;

  /**
   * Holds the PTIDetailViewContract given to the builder. InstanceFactory returns that same object
   * on every get(), and both the presenter factory and the adapter factory receive it.
   */
  private javax.inject.Provider<PTIDetailViewContract> presenterModule;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<PTIDetailPresenter> presenterProvider;

  private javax.inject.Provider<List<PTIHistoryItem>> historyListProvider;

  private javax.inject.Provider<PtiHistoryItemAdapter> errorHandlerAdapterProvider;

  private final DaggerPTIDetailComponent self = this;

  public static PTIDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment uses providers assigned on earlier lines. Moving a line above its inputs would
   * hand a null provider to a factory.
   */
  private void initialize(final AppComponent appComponentParam, final PTIDetailViewContract presenter) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.ptiModelProvider = dagger.internal.DoubleCheck.provider(PTIDetailModelFactory.create(repositoryManagerProvider));
    this.presenterModule = dagger.internal.InstanceFactory.create(presenter);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The raw Provider cast lets the PTIDetailModel provider go into the presenter factory's model
    // slot. DoubleCheck gives one presenter per component, so calling inject() twice hands out the
    // same presenter.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(PTIDetailPresenter_Factory.create((javax.inject.Provider) ptiModelProvider, presenterModule, rxErrorHandlerProvider, applicationProvider));
    this.historyListProvider = dagger.internal.DoubleCheck.provider(PtiHistoryItemListFactory.create());
    // The adapter factory gets the memoized history list provider, the same one inject() reads.
    // Any list it requests is therefore the instance the activity holds.
    this.errorHandlerAdapterProvider = dagger.internal.DoubleCheck.provider(PtiHistoryAdapterFactory.create(presenterModule, historyListProvider));
  }

  /**
   * Order of writes is presenter, then history list, then adapter. The presenter's first get()
   * also pulls the model, which reads the repository manager from the AppComponent.
   */
  private PTIDetailActivity injectDetailActivity(PTIDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    PTIDetailActivity_MembersInjector.injectHistoryItems(instance, historyListProvider.get());
    PTIDetailActivity_MembersInjector.injectAdapter(instance, errorHandlerAdapterProvider.get());
    return instance;
  }

  @Override
  public void inject(PTIDetailActivity detailPtiActivity) {
    injectDetailActivity(detailPtiActivity);
  }

  /**
   * Private, so construction goes through builder().build(), which has already checked that both
   * arguments are non-null.
   */
  private DaggerPTIDetailComponent(AppComponent appComponentParam, PTIDetailViewContract presenter) {
    initialize(appComponentParam, presenter);
  }

  private static final class Builder implements PTIDetailComponent.Builder {
    private AppComponent appComponent;

    private PTIDetailViewContract module;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setModule(PTIDetailViewContract module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PTIDetailComponent build() {
      // Throws IllegalStateException if setModule or setAppComponent was never called. The setters
      // themselves reject a null argument with NullPointerException.
      dagger.internal.Preconditions.checkBuilderRequirement(module, PTIDetailViewContract.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPTIDetailComponent(appComponent, module);
    }
  }

  /**
   * Adapts appComponent.repositoryManager() to a Provider. Each get() calls it again and throws
   * NullPointerException if it returns null.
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
   * Same pattern for rxErrorHandler(): re-queried on each get(), and a null result throws.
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
   * Same pattern for application(): re-queried on each get(), and a null result throws.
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
