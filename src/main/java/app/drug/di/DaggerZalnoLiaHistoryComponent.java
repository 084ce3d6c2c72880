/*
 * Connects the ZalnoLiaHistoryActivity to a presenter, a ZalnoLiaRecord list, a
 * ZalnoLiaHistoryAdapter and a ZalnoLiaRecordQuery. The builder takes the AppComponent and a
 * ZalnoLiaHistoryView, and the constructor builds the providers. The list, adapter and query are
 * cached and handed both to the presenter factory and to the activity, so the presenter and the
 * activity hold the same three objects. The adapter factory also gets the cached list provider, so
 * it reads the same list. Only the repository manager, error handler and Application are fetched
 * from the AppComponent on each request.
 */
package app.drug.di;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.drug.ZalnoLiaRecord;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalnoLiaRecordQuery;
import com.drarodor.mobilenurse_library.mvp.drug_check.history.ZalnoLiaHistoryActivity;
import com.drarodor.mobilenurse_library.mvp.drug_check.history.ZalnoLiaHistoryActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.drug_check.history.ZalnoLiaHistoryModel;
import com.drarodor.mobilenurse_library.mvp.drug_check.history.ZalnoLiaHistoryPresenter;
import com.drarodor.mobilenurse_library.mvp.drug_check.history.ZalnoLiaHistoryPresenterFactory;

import app.dispensing.ZalnoLiaHistoryAdapter;
import app.drug.di2.ZalnoLiaRecordAdapterFactory;
import app.drug.di2.ZalnoLiaRecordListFactory;
import app.drug.di2.ZalnoLiaRecordQueryFactory;
import app.zalnolia.di.ZalnoLiaHistoryModel2;
import app.zalnolia.di.ZalnoLiaHistoryModelProvider;
import app.zalnolia.di.ZalnoLiaHistoryView;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerZalnoLiaHistoryComponent implements ZalnoLiaHistoryComponent {
  private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<ZalnoLiaHistoryModel2> modelProvider;

  private javax.inject.Provider<ZalnoLiaHistoryView> viewProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<List<ZalnoLiaRecord>> recordsProvider;

  private javax.inject.Provider<ZalnoLiaHistoryAdapter> adapterProvider;

  private javax.inject.Provider<ZalnoLiaRecordQuery> queryProvider;

  private javax.inject.Provider<ZalnoLiaHistoryPresenter> presenterProvider;

  private final DaggerZalnoLiaHistoryComponent zalnoLiaHistoryComponent = this;

  private DaggerZalnoLiaHistoryComponent(AppComponent appComponentParam,
      ZalnoLiaHistoryView viewParam) {

    initialize(appComponentParam, viewParam);

  }

  /**
   * Each call returns a new builder. Both view(...) and appComponent(...) are required before
   * build().
   */
  public static ZalnoLiaHistoryComponent.ZalnoLiaHistoryComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory keeps the provider it receives. The records list must exist
   * before the adapter, and the list, adapter and query must all exist before the presenter line,
   * or those factories would hold null.
   */
  private void initialize(final AppComponent appComponentParam, final ZalnoLiaHistoryView viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // The cached model is stored as a ZalnoLiaHistoryModel2 provider and is later passed to the
    // presenter factory.
    this.modelProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) ZalnoLiaHistoryModelProvider.create(repositoryManagerProvider));
    this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // One cached list serves the adapter, the presenter and the activity's records field.
    this.recordsProvider = dagger.internal.DoubleCheck.provider(ZalnoLiaRecordListFactory.getInstance());
    this.adapterProvider = dagger.internal.DoubleCheck.provider(ZalnoLiaRecordAdapterFactory.create(viewProvider, recordsProvider));
    // The query is cached too, so the object injected into the activity is the one the presenter
    // factory receives.
    this.queryProvider = dagger.internal.DoubleCheck.provider(ZalnoLiaRecordQueryFactory.getInstance());
    // The presenter gets seven providers. All except the error handler, Application and repository
    // chain are cached per component, so its list, adapter and query match the activity's.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(ZalnoLiaHistoryPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, recordsProvider, adapterProvider, queryProvider));
  }

  @Override
  public void inject(ZalnoLiaHistoryActivity activity) {
    injectActivity(activity);

  }

  /**
   * The presenter is fetched first. Whichever get() first touches the records, adapter or query
   * provider creates that object, and later calls return it, so the three fields injected below
   * match what the presenter holds.
   */
  private ZalnoLiaHistoryActivity injectActivity(ZalnoLiaHistoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    ZalnoLiaHistoryActivity_MembersInjector.injectRecords(instance, recordsProvider.get());
    ZalnoLiaHistoryActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    ZalnoLiaHistoryActivity_MembersInjector.injectQuery(instance, queryProvider.get());
    return instance;
  }

  private static final class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {

    private final AppComponent appComponent;

    RepositoryManagerProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // This throws NullPointerException when the AppComponent yields no repository manager, at
      // the first model creation.
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  private static final class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {

    private final AppComponent appComponent;

    RxErrorHandlerProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  private static final class ApplicationProvider implements javax.inject.Provider<Application> {

    private final AppComponent appComponent;

    ApplicationProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }

  /**
   * Setters throw NullPointerException on null. build() throws IllegalStateException if the view
   * or the AppComponent was never set, checking the view first.
   */
  private static final class Builder implements ZalnoLiaHistoryComponent.ZalnoLiaHistoryComponentBuilder {

    private AppComponent appComponent;

    private ZalnoLiaHistoryView module;

    @Override
    public Builder view(ZalnoLiaHistoryView module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ZalnoLiaHistoryComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(module, ZalnoLiaHistoryView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerZalnoLiaHistoryComponent(appComponent, module);
    }
  }
}
