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

import factory.ConstantProvider;
import factory.Preconditions2;
import factory.ScopedProviders;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import provider.ValueProvider;

public final class DaggerMelviToHistoryComponent implements MelviToHistoryComponent {
  private ValueProvider<MelviToHistoryModel> historyModelProvider;

  private ValueProvider<MelviToHistoryPresenter> presenterProvider;

  private ValueProvider<List<MelviToHistoryBean>> listProvider;

  private ValueProvider<MelviToHistoryAdapter> adapterProvider;

  private ValueProvider<IRepositoryManager> repositoryManagerProvider;

  private ValueProvider<MelviToHistoryQuery> queryProvider;

  private ValueProvider<MelviToHistoryView> historyModuleProvider;

  private ValueProvider<RxErrorHandler> rxErrorHandlerProvider;

  private final DaggerMelviToHistoryComponent self = this;

  public static MelviToHistoryComponentBuilder builder() {
    return new DaggerMelviToHistoryComponentBuilder();
  }

  /**
   * Order matters: each provider must exist before any wrapper that uses it is created.
   */
  private void initialize(final AppComponent appComponentParam,
      final MelviToHistoryView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // Wrapped so the model is a single instance per component.
    this.historyModelProvider = ScopedProviders.wrap(MelviToHistoryModel_Factory.create(repositoryManagerProvider));
    this.historyModuleProvider = ConstantProvider.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.presenterProvider = ScopedProviders.wrap(MelviToHistoryPresenter_Factory.create(historyModelProvider, historyModuleProvider, rxErrorHandlerProvider));
    this.listProvider = ScopedProviders.wrap(MelviToListFactory.create());
    // The adapter gets the same list instance that is injected into the activity at
    // injectActivity.
    this.adapterProvider = ScopedProviders.wrap(MelviToAdapterFactory.create(historyModuleProvider, listProvider));
    this.queryProvider = ScopedProviders.wrap(MelviToQueryFactory.create());
  }

  /**
   * Records and adapter share one scoped list, so changes to the records show up in the adapter.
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
      Preconditions2.checkBuilderRequirement(module, MelviToHistoryView.class);
      Preconditions2.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMelviToHistoryComponent(appComponent, module);
    }

    @Override
    public DaggerMelviToHistoryComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions2.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerMelviToHistoryComponentBuilder module(MelviToHistoryView module) {
      this.module = Preconditions2.checkNotNull(module);
      return this;
    }
  }

  /**
   * Reads from appComponent on every get(); throws if it returns null.
   */
  private static final class RepositoryManagerProvider implements ValueProvider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions2.checkNonNullInstance(appComponent.repositoryManager());
    }
  }

  /**
   * Reads from appComponent on every get(); throws if it returns null.
   */
  private static final class RxErrorHandlerProvider implements ValueProvider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions2.checkNonNullInstance(appComponent.rxErrorHandler());
    }
  }
}
