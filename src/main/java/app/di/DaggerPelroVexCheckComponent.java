/*
 * Wires PelroVexCheckActivity with a presenter, a query object, a list of
 * PelroVexCheckPOJODrugBean and a ZalnoLiaAdapter2. The query, list, adapter and model come from
 * DoubleCheck providers set up once in initialize. The presenter, however, is assembled by hand in
 * createPresenter: it is constructed from the cached model and the stored view, then given its
 * error handler and application straight from the AppComponent. Several presenters made by
 * repeated injects therefore share one model, one query, one list and one adapter.
 */
package app.di;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.drug.PelroVexCheckPOJODrugBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PelroVexCheckQuery;
import com.drarodor.mobilenurse_library.mvp.dis_drug.check.PelroVexCheckActivity;
import com.drarodor.mobilenurse_library.mvp.dis_drug.check.PelroVexCheckActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.dis_drug.check.PelroVexCheckModel;
import com.drarodor.mobilenurse_library.mvp.dis_drug.check.PelroVexCheckPresenter;
import com.drarodor.mobilenurse_library.mvp.dis_drug.check.PelroVexCheckPresenter_Factory;
import com.drarodor.mobilenurse_library.mvp.dis_drug.check.PelroVexCheckPresenter_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import app.dispensing.ZalnoLiaAdapter2;

import app.drug.di2.PelroVexCheckAdapterFactory;
import app.drug.di2.PelroVexCheckListFactory;
import app.drug.di2.PelroVexCheckQueryFactory;

import zalnolia.ZalnoLiaModelFactory;
import zalnolia.ZalnoLiaViewContract;

import java.util.List;

import javax.inject.Provider;

/**
 * Component for PelroVexCheckActivity; unlike the sibling components it builds a fresh presenter on
 * each inject and fills its fields by member injection.
 */
public final class DaggerPelroVexCheckComponent implements PelroVexCheckComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<PelroVexCheckModel> modelProvider;

  private Provider<PelroVexCheckQuery> queryProvider;

  private Provider<List<PelroVexCheckPOJODrugBean>> drugBeansProvider;

  private Provider<ZalnoLiaViewContract> viewProvider;

  private Provider<ZalnoLiaAdapter2> adapterProvider;

  private final DaggerPelroVexCheckComponent pelroVexCheckComponent = this;

  /**
   * The view and AppComponent are kept as fields because createPresenter and
   * injectPelroVexCheckPresenter use them directly, not through providers.
   */
  private final ZalnoLiaViewContract module;

  private final AppComponent component;

  private DaggerPelroVexCheckComponent(AppComponent component,
      ZalnoLiaViewContract module) {
    this.module = module;
    this.component = component;
    initialize(component,module);

  }

  public static PelroVexCheckComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent component, final ZalnoLiaViewContract module) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(component);
    // The model is cached, so each presenter built by createPresenter receives this same model
    // instance.
    this.modelProvider = 
            DoubleCheck.provider(ZalnoLiaModelFactory.create(
            repositoryManagerProvider));
    // The query and drug list come from no-argument factories, and each is cached as one instance
    // per component. The adapter factory below gets drugBeansProvider itself, so it and the
    // activity draw the same list.
    this.queryProvider = DoubleCheck.provider(PelroVexCheckQueryFactory.getInstance());
    this.drugBeansProvider = DoubleCheck.provider(PelroVexCheckListFactory.getInstance());
    this.viewProvider = InstanceFactory.create(module);
    // Must follow viewProvider and drugBeansProvider, which it captures; placing it earlier would
    // pass null providers.
    this.adapterProvider =
        DoubleCheck.provider(
            PelroVexCheckAdapterFactory.create(
                viewProvider, drugBeansProvider));
  }

  @Override
  public void inject(PelroVexCheckActivity activity) {
    injectPelroVexCheckActivity(activity);
  }

  private PelroVexCheckActivity injectPelroVexCheckActivity(PelroVexCheckActivity instance) {
    // createPresenter runs on every inject, so two injects yield two presenters while the query,
    // list and adapter stay the same objects.
    BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    PelroVexCheckActivity_MembersInjector.injectQuery(instance, queryProvider.get());
    PelroVexCheckActivity_MembersInjector.injectDrugBeans(instance, drugBeansProvider.get());
    PelroVexCheckActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  private PelroVexCheckPresenter injectPelroVexCheckPresenter(PelroVexCheckPresenter instance) {
    // These fields are set after construction, so the presenter's constructor cannot use the error
    // handler or application. Both are fetched from the AppComponent on each call, and a null
    // result throws NullPointerException.
    PelroVexCheckPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(component.rxErrorHandler()));
    PelroVexCheckPresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(component.application()));
    return instance;
  }

  private PelroVexCheckPresenter createPresenter() {
    // newInstance takes the view from the module field rather than viewProvider. Both hold the
    // same view, because InstanceFactory returns the instance it was given.
    return injectPelroVexCheckPresenter(PelroVexCheckPresenter_Factory.newInstance(modelProvider.get(),module));
  }

  private static final class Builder implements PelroVexCheckComponent.Builder {
    private AppComponent component;

    private ZalnoLiaViewContract module;

    @Override
    public Builder appComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder view(ZalnoLiaViewContract module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PelroVexCheckComponent build() {
      // The view is checked before the AppComponent, so with both missing the
      // IllegalStateException names ZalnoLiaViewContract.
      Preconditions.checkBuilderRequirement(module, ZalnoLiaViewContract.class);
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new DaggerPelroVexCheckComponent(component, module);
    }
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each get asks the AppComponent again with no caching; a null result throws
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
