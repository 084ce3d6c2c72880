/*
 * Implements AideEscortComponent by wiring a graph of providers once and then handing their
 * objects to an AideEscortActivity. The builder collects an AideEscortView and the AppComponent.
 * build checks both and passes them to the private constructor, which runs initialize to assign
 * every provider field. The repository manager and error handler are fetched from the AppComponent
 * on each get. The model, presenter, query, both lists and both adapters are wrapped in
 * DoubleCheck, so each is created on its first get and reused for the life of this component.
 */
package app.di.activity;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.escort.IxreVelEscortEntity;
import com.drarodor.mobilenurse_library.criteria.entity.escort.IxreVelEscortQuery;
import com.drarodor.mobilenurse_library.custom.adapter.escort.IxreVelEscortAdapter;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v1.AideEscortActivity;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v1.AideEscortActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v1.AideEscortModel;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v1.AideEscortPresenter;

import app.injection2.IxreVelEscortAdapterFactory;
import app.injection2.IxreVelEscortDeptAdapterFactory;
import app.injection2.IxreVelEscortEmptyListFactory;
import app.injection2.IxreVelEscortListFactory;
import app.injection2.IxreVelEscortQueryFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import ixrevel.escort.AideEscortModelFactory;
import ixrevel.escort.AideEscortPresenterFactory;
import ixrevel.escort.AideEscortView;
import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

 public final class DaggerAideEscortComponent implements AideEscortComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AideEscortModel> aideEscortModelProvider;

  /**
   * Wraps the AideEscortView given to the builder; the presenter factory and both adapter
   * factories receive this same provider.
   */
  private Provider<AideEscortView> module;

  private Provider<IxreVelEscortQuery> ixreVelEscortQueryProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AideEscortPresenter> aideEscortPresenterProvider;

  /**
   * Cached list from IxreVelEscortEmptyListFactory; the activity's scheduled list and the adapter
   * factory behind adapterProvider both draw on this one provider.
   */
  private Provider<List<IxreVelEscortEntity>> entitiesProvider;

  private Provider<IxreVelEscortAdapter> adapterProvider;

  /**
   * A second cached list, kept apart from entitiesProvider, backing the completed list and
   * queryAdapterProvider.
   */
  private Provider<List<IxreVelEscortEntity>> queryEntitiesProvider;

  private Provider<IxreVelEscortAdapter> queryAdapterProvider;

  private final DaggerAideEscortComponent aideEscortComponent = this;

  private DaggerAideEscortComponent(AppComponent appComponentParam, AideEscortView moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  public static AideEscortComponentBuilder builder() {
    return new DaggerAideEscortComponentBuilder();
  }

  /**
   * Assignment order matters: each factory is handed the provider fields as they stand at that
   * moment. Moving the presenter above module or ixreVelEscortQueryProvider would hand it a null
   * provider.
   */
  private void initialize(final AppComponent appComponentParam, final AideEscortView moduleParam) {
    this.repositoryManagerProvider = new AideEscortRepositoryManagerProvider(appComponentParam);
    // The first get builds the model from the repository manager provider; later gets return that
    // same model, with creation guarded for concurrent callers.
    this.aideEscortModelProvider =
        DoubleCheck.provider(AideEscortModelFactory.create(repositoryManagerProvider));
    // Returns the builder's view on every get, with no further construction.
    this.module = InstanceFactory.create(moduleParam);
    this.ixreVelEscortQueryProvider =
        DoubleCheck.provider(IxreVelEscortQueryFactory.getInstance());
    this.rxErrorHandlerProvider = new AideEscortRxErrorHandlerProvider(appComponentParam);
    // The presenter factory receives the same ixreVelEscortQueryProvider later read for the
    // activity's query field, so any get on it within this component yields one query object.
    this.aideEscortPresenterProvider =
        DoubleCheck.provider(
            AideEscortPresenterFactory.create(
                (Provider) aideEscortModelProvider,
                module,
                ixreVelEscortQueryProvider,
                rxErrorHandlerProvider));
    this.entitiesProvider = DoubleCheck.provider(IxreVelEscortEmptyListFactory.getInstance());
    // Pairs entitiesProvider with this adapter, and queryEntitiesProvider with
    // queryAdapterProvider below; swapping them would bind each adapter to the other list.
    this.adapterProvider =
        DoubleCheck.provider(
            IxreVelEscortDeptAdapterFactory.create(entitiesProvider, module));
    this.queryEntitiesProvider = DoubleCheck.provider(IxreVelEscortListFactory.getInstance());
    this.queryAdapterProvider =
        DoubleCheck.provider(
            IxreVelEscortAdapterFactory.create(queryEntitiesProvider, module));
  }

  /**
   * Sets the presenter first, then the scheduled list and adapter, the completed list and adapter,
   * and finally the query. The first inject triggers construction of every cached object, and
   * injecting a second activity through the same component would hand it these same instances.
   */
  private AideEscortActivity injectAideEscortActivity(AideEscortActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, aideEscortPresenterProvider.get());
    AideEscortActivity_MembersInjector.injectScheduledList(instance, entitiesProvider.get());
    AideEscortActivity_MembersInjector.injectScheduledAdapter(instance, adapterProvider.get());
    AideEscortActivity_MembersInjector.injectCompletedList(instance, queryEntitiesProvider.get());
    AideEscortActivity_MembersInjector.injectCompletedAdapter(instance, queryAdapterProvider.get());
    AideEscortActivity_MembersInjector.injectQuery(instance, ixreVelEscortQueryProvider.get());
    return instance;
  }

  @Override
  public void inject(AideEscortActivity activity) {
    injectAideEscortActivity(activity);
  }

  /**
   * Asks the AppComponent for the repository manager on every get without caching here; a null
   * result throws NullPointerException through checkNotNullFromComponent.
   */
  private static final class AideEscortRepositoryManagerProvider
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AideEscortRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  /**
   * Same on-demand lookup for the RxErrorHandler supplied by the AppComponent.
   */
  private static final class AideEscortRxErrorHandlerProvider
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AideEscortRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  /**
   * Both setters reject null at once and return the builder for chaining. build throws
   * IllegalStateException if either was never set, so the two setters may be called in any order.
   */
  private static final class DaggerAideEscortComponentBuilder implements AideEscortComponentBuilder {
    private AideEscortView module;

    private AppComponent appComponent;

    @Override
    public DaggerAideEscortComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerAideEscortComponentBuilder setModule(AideEscortView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public AideEscortComponent build() {
      Preconditions.checkBuilderRequirement(module, AideEscortView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAideEscortComponent(appComponent, module);
    }
  }
}
