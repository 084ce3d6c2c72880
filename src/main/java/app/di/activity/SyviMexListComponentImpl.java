/*
 * Builds and injects the presenter, record list and record adapter of SyviMexListActivity.
 * initialize runs once from the private constructor and chains providers: the AppComponent's
 * repository manager feeds a memoized model, which together with the view and the RxErrorHandler
 * feeds a memoized presenter. Separately, a memoized list from a no-argument factory and the view
 * feed the adapter provider. Every provider here except the AppComponent lookups and the view
 * instance is wrapped in DoubleCheck, so one component yields one presenter, one list and one
 * adapter.
 */
package app.di.activity;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexRecord;
import com.drarodor.mobilenurse_library.custom.adapter.specimen_deliver.SyviMexRecordAdapter;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.list.SyviMexListActivity;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.list.SyviMexListActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.list.SyviMexListModel;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.list.SyviMexListPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import app.injection2.SyviMexRecordAdapterFactory;
import app.injection2.SyviMexRecordListFactory;

import cynovio.SyviMexListModelProvider;
import cynovio.SyviMexListPresenterProvider;
import cynovio.SyviMexListView;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SyviMexListComponentImpl implements SyviMexListComponent {
  private final SyviMexListComponentImpl self = this;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SyviMexListModel> syviMexListModelProvider;

  private Provider<SyviMexListView> moduleProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<SyviMexListPresenter> syviMexListPresenterProvider;

  private Provider<List<SyviMexRecord>> provideRecordsProvider;

  private Provider<SyviMexRecordAdapter> provideAdapterProvider;

  private SyviMexListComponentImpl(
      AppComponent appComponentParam, SyviMexListView moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  public static SyviMexListComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, SyviMexListView moduleParam) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);
    // Unlike the statistics component, the model here is memoized, so the presenter factory always
    // receives the same model instance from this component.
    this.syviMexListModelProvider =
        DoubleCheck.provider(SyviMexListModelProvider.create(repositoryManagerProvider));
    this.moduleProvider = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponentParam);
    this.syviMexListPresenterProvider =
        DoubleCheck.provider(
            SyviMexListPresenterProvider.create(
                (javax.inject.Provider) syviMexListModelProvider, moduleProvider, rxErrorHandlerProvider));
    // Memoized so that the same List instance goes both to the adapter factory below and to
    // injectRecordList. The activity and the adapter factory therefore draw one list object.
    this.provideRecordsProvider =
        DoubleCheck.provider(SyviMexRecordListFactory.getInstance());
    // This must follow the records assignment, because the factory captures provideRecordsProvider
    // as it stands at this call. Swapping the two would capture null.
    this.provideAdapterProvider =
        DoubleCheck.provider(
            SyviMexRecordAdapterFactory.create(moduleProvider, provideRecordsProvider));
  }

  @Override
  public void inject(SyviMexListActivity syviMexListActivity) {
    injectSyviMexListActivity(syviMexListActivity);
  }

  private SyviMexListActivity injectSyviMexListActivity(
      SyviMexListActivity instance) {
    // The presenter is injected first, then the list, then the adapter. Since all three providers
    // are memoized, repeated inject calls on this component give every activity the same three
    // objects.
    BaseActivity_MembersInjector.injectMPresenter(instance, syviMexListPresenterProvider.get());
    SyviMexListActivity_MembersInjector.injectRecordList(instance, provideRecordsProvider.get());
    SyviMexListActivity_MembersInjector.injectRecordAdapter(instance, provideAdapterProvider.get());
    return instance;
  }

  private static final class Builder implements SyviMexListComponent.Builder {
    private SyviMexListView module;

    private AppComponent appComponent;

    @Override
    public SyviMexListComponent build() {
      // Throws IllegalStateException for whichever of module or appComponent was never supplied.
      // The setters already reject null arguments with NullPointerException.
      Preconditions.checkBuilderRequirement(module, SyviMexListView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SyviMexListComponentImpl(appComponent, module);
    }

    @Override
    public Builder module(SyviMexListView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder component(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public IRepositoryManager get() {
      // Fetched from the AppComponent on each call without caching. A null result triggers
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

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
