/*
 * Wires the offline patrol record activity with a presenter and a list of upload records plus an
 * adapter over that list. The Builder supplies the AppComponent and the OfflineUploadView; the
 * view is kept both as a plain field and wrapped in viewProvider. The model, presenter and record
 * list are memoized, but the adapter is not: createAdapter builds a new one on every inject, over
 * the same memoized list. Unlike the neighbouring screens, no Application reaches the presenter
 * here.
 */
package app.di.screen;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.framework.common.commonbusiness.dict.OfflineUploadRecord;
import com.drarodor.mobilenurse_library.custom.adapter.OfflineUploadRecordAdapter;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.offline.OfflineNurPatrolRecActivity;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.offline.OfflineNurPatrolRecActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.offline.OfflineNurPatrolRecModel;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.offline.OfflineNurPatrolRecPresenter;

import app.provider.OfflineUploadRecordAdapterFactory;
import app.provider.OfflineUploadRecordListProvider;
import offline.OfflineNurPatrolRecModelFactory;
import offline.OfflineNurPatrolRecPresenterFactory;
import offline.OfflineUploadView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OfflineNurPatrolRecComponent implements OfflineNurPatrolRecSubcomponent {
  private final OfflineNurPatrolRecComponent self = this;

  /**
   * Held directly for createAdapter, which passes the view object itself rather than a provider.
   */
  private final OfflineUploadView viewModule;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<OfflineNurPatrolRecModel> modelProvider;

  private Provider<OfflineUploadView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<OfflineNurPatrolRecPresenter> presenterProvider;

  /**
   * Memoized, so the activity's list field and every adapter made by createAdapter wrap one list
   * for this component.
   */
  private Provider<List<OfflineUploadRecord>> recordsProvider;

  public static OfflineNurPatrolRecSubcomponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the lines that pass them on, since create receives each field's
   * current value.
   */
  private void initialize(final AppComponent appComponentParam, final OfflineUploadView viewModuleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(OfflineNurPatrolRecModelFactory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // Only model, view and error handler go to this presenter.
    this.presenterProvider = DoubleCheck.provider(OfflineNurPatrolRecPresenterFactory.create((javax.inject.Provider) modelProvider, viewProvider, rxErrorHandlerProvider));
    this.recordsProvider = DoubleCheck.provider(OfflineUploadRecordListProvider.getInstance());
  }

  @Override
  public void inject(OfflineNurPatrolRecActivity activity) {
    injectActivity(activity);
  }

  private OfflineNurPatrolRecActivity injectActivity(OfflineNurPatrolRecActivity instance) {
    // The list is injected before the adapter, but both resolve to the same list instance, so
    // swapping these two lines would not change what the adapter wraps.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    OfflineNurPatrolRecActivity_MembersInjector.injectRecordList(instance, recordsProvider.get());
    OfflineNurPatrolRecActivity_MembersInjector.injectRecordAdapter(instance, createAdapter());
    return instance;
  }

  /**
   * Called on every inject, so a second inject stores a new adapter object, built over the same
   * list as before.
   */
  private OfflineUploadRecordAdapter createAdapter() {
    return OfflineUploadRecordAdapterFactory.provideOfflineUploadRecordAdapter(viewModule, recordsProvider.get());
  }

  private OfflineNurPatrolRecComponent(AppComponent appComponentParam,
      OfflineUploadView viewModuleParam) {
    // Assigned before initialize, though only createAdapter reads it, during inject.
    this.viewModule = viewModuleParam;
    initialize(appComponentParam, viewModuleParam);
  }

  private static final class Builder implements OfflineNurPatrolRecSubcomponent.Builder {
    private OfflineUploadView module;

    private AppComponent appComponent;

    @Override
    public OfflineNurPatrolRecSubcomponent build() {
      // Throws IllegalStateException naming OfflineUploadView if withModule was never called,
      // before checking the AppComponent.
      Preconditions.checkBuilderRequirement(module, OfflineUploadView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new OfflineNurPatrolRecComponent(appComponent, module);
    }

    @Override
    public Builder withComponent(AppComponent appComponent) {
      // Null is rejected here with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder withModule(OfflineUploadView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Asks the AppComponent on each get and rejects a null result with NullPointerException.
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  /**
   * Same pattern, supplying the error handler for the presenter.
   */
  private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
