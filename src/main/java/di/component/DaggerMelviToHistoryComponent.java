/*
 * Dagger-generated wiring for the history activity. Once the builder has both the view module and
 * the app component, the constructor builds a provider graph in which model, presenter, record
 * list, adapter and query are each created lazily and cached for this component's lifetime. The
 * repository manager and error handler are fetched from the app component through adapter
 * providers. inject passes the activity its presenter, record list, adapter and query, all taken
 * from that cache.
 */
package di.component;

import app.airbag.MelviToHistoryAdapter;
import app.melvito.di.MelviToHistoryModel_Factory;
import app.melvito.di.MelviToHistoryPresenter_Factory;
import app.melvito.di.MelviToHistoryView;
import app.di.module.MelviToAdapterFactory;
import app.di.module.MelviToListFactory;
import app.di.module.MelviToQueryFactory;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.device.MelviToHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.MelviToHistoryQuery;
import com.drarodor.mobilenurse_library.mvp.air_bag_monit.history.MelviToHistoryActivity;
import com.drarodor.mobilenurse_library.mvp.air_bag_monit.history.MelviToHistoryActivityInjector;
import com.drarodor.mobilenurse_library.mvp.air_bag_monit.history.MelviToHistoryModel;
import com.drarodor.mobilenurse_library.mvp.air_bag_monit.history.MelviToHistoryPresenter;

import java.util.List;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class DaggerMelviToHistoryComponent implements MelviToHistoryComponent {
  private Provider<MelviToHistoryModel> historyModelProvider;

  private Provider<MelviToHistoryPresenter> presenterProvider;

  private Provider<List<MelviToHistoryBean>> listProvider;

  private Provider<MelviToHistoryAdapter> adapterProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MelviToHistoryQuery> queryProvider;

  /**
   * Despite the name, this wraps the view passed to the builder; both the presenter and the
   * adapter factories are built from it.
   */
  private Provider<MelviToHistoryView> historyModuleProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final DaggerMelviToHistoryComponent self = this;

  public static MelviToHistoryComponentBuilder builder() {
    return new DaggerMelviToHistoryComponentBuilder();
  }

  /**
   * Each factory captures the provider fields assigned before it, so the repository manager must
   * come before the model; model, view and error handler before the presenter; and view and list
   * before the adapter. Reordering would hand a factory null.
   */
  private void initialize(final AppComponent appComponentParam,
      final MelviToHistoryView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // DoubleCheck turns the factory into a lazy singleton for this component.
    this.historyModelProvider = DoubleCheck.provider(MelviToHistoryModel_Factory.create(repositoryManagerProvider));
    this.historyModuleProvider = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.presenterProvider = DoubleCheck.provider(MelviToHistoryPresenter_Factory.create((javax.inject.Provider) historyModelProvider, historyModuleProvider, rxErrorHandlerProvider));
    this.listProvider = DoubleCheck.provider(MelviToListFactory.create());
    // Shares the cached list provider with injectActivity, so any list the adapter obtains is the
    // same instance the activity holds as its records.
    this.adapterProvider = DoubleCheck.provider(MelviToAdapterFactory.create(historyModuleProvider, listProvider));
    // The query factory takes no dependencies; caching keeps one query object per component.
    this.queryProvider = DoubleCheck.provider(MelviToQueryFactory.create());
  }

  /**
   * Each get after the first returns the cached object, so a second inject through this component
   * hands the activity the same four instances.
   */
  private MelviToHistoryActivity injectActivity(MelviToHistoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    MelviToHistoryActivityInjector.injectRecords(instance, listProvider.get());
    MelviToHistoryActivityInjector.injectAdapter(instance, adapterProvider.get());
    MelviToHistoryActivityInjector.injectQuery(instance, queryProvider.get());
    return instance;
  }

  @Override
  public void inject(MelviToHistoryActivity activity) {
    injectActivity(activity);
  }

  private DaggerMelviToHistoryComponent(AppComponent appComponentParam,
      MelviToHistoryView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  private static final class DaggerMelviToHistoryComponentBuilder implements MelviToHistoryComponentBuilder {
    private MelviToHistoryView module;

    private AppComponent appComponent;

    @Override
    public MelviToHistoryComponent build() {
      // Throws IllegalStateException naming whichever requirement was never set.
      Preconditions.checkBuilderRequirement(module, MelviToHistoryView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMelviToHistoryComponent(appComponent, module);
    }

    @Override
    public DaggerMelviToHistoryComponentBuilder appComponent(AppComponent appComponent) {
      // Null is rejected immediately with NullPointerException; calling again replaces the value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerMelviToHistoryComponentBuilder module(MelviToHistoryView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Looks up the repository manager on every get and throws NullPointerException when the app
   * component returns null.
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
   * Same pattern for the error handler, fetched from the app component on each get.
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
