/*
 * Connects the QuariTroListActivity to a presenter, a DrugItem list and a
 * QuariTroDispensingAdapter. A builder supplies the AppComponent and a RenmeDorView, and the
 * constructor builds the providers. The list and the adapter are cached per component, and the
 * same providers are handed to both the adapter factory and the presenter factory. As a result,
 * the presenter, the adapter and the activity all work on one list instance and one adapter
 * instance. The repository manager, error handler and Application come from the AppComponent on
 * each request; everything else is built once, on first use.
 */
package app.drug.di;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.custom.adapter.drug.QuariTroDispensingAdapter;
import com.drarodor.mobilenurse_library.mvp.drug_accept_check.list.QuariTroListActivity;
import com.drarodor.mobilenurse_library.mvp.drug_accept_check.list.QuariTroListActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.drug_accept_check.list.QuariTroListModel;
import com.drarodor.mobilenurse_library.mvp.drug_accept_check.list.QuariTroListPresenter;
import com.drarodor.mobilenurse_library.mvp.drug_accept_check.list.QuariTroListPresenter_Factory;

import app.drug.di2.QuariTroDispensingAdapterFactory;
import app.drug.di2.QuariTroItemListFactory;
import app.renmedor.QuariTroListModelFactory;
import app.renmedor.RenmeDorView;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerQuariTroListComponent implements QuariTroListComponent {
  private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<QuariTroListModel> modelProvider;

  private javax.inject.Provider<RenmeDorView> viewProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<List<DrugItem>> dispensingListProvider;

  private javax.inject.Provider<QuariTroDispensingAdapter> dispensingAdapterProvider;

  private javax.inject.Provider<QuariTroListPresenter> presenterProvider;

  private final DaggerQuariTroListComponent quariTroListComponent = this;

  private DaggerQuariTroListComponent(AppComponent appComponentParam,
      RenmeDorView viewParam) {

    initialize(appComponentParam, viewParam);

  }

  /**
   * Each call returns a new builder. view(...) and appComponent(...) are both required before
   * build().
   */
  public static QuariTroListComponent.QuariTroListComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Lines run in dependency order: the list before the adapter, and both before the presenter.
   * Each factory stores the provider held in a field at that moment, so swapping lines would pass
   * null.
   */
  private void initialize(final AppComponent appComponentParam, final RenmeDorView viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.modelProvider = dagger.internal.DoubleCheck.provider(QuariTroListModelFactory.create(repositoryManagerProvider));
    this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The list is cached, so every get() returns the same list object. That object is the one
    // given to the adapter, the presenter and the activity's drug items field.
    this.dispensingListProvider = dagger.internal.DoubleCheck.provider(QuariTroItemListFactory.getInstance());
    // The adapter factory receives the cached list provider, so any list it reads is the shared
    // instance, not a copy.
    this.dispensingAdapterProvider = dagger.internal.DoubleCheck.provider(QuariTroDispensingAdapterFactory.create(viewProvider, dispensingListProvider));
    // The presenter receives the list and adapter providers as well as the model, view, error
    // handler and Application. This lets it reach the same list and adapter the activity holds.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(QuariTroListPresenter_Factory.create((javax.inject.Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, dispensingListProvider, dispensingAdapterProvider));
  }

  @Override
  public void inject(QuariTroListActivity activity) {
    injectActivity(activity);

  }

  /**
   * The presenter is fetched first. Whichever get() first touches the list or adapter provider
   * builds that object, and every later get() returns it, so the injected drug items and adapter
   * match what the presenter was given.
   */
  private QuariTroListActivity injectActivity(QuariTroListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    QuariTroListActivity_MembersInjector.injectDrugItems(instance, dispensingListProvider.get());
    QuariTroListActivity_MembersInjector.injectAdapter(instance, dispensingAdapterProvider.get());
    return instance;
  }

  private static final class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {

    private final AppComponent appComponent;

    RepositoryManagerProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager from the AppComponent causes a NullPointerException here, on the
      // first model creation.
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
   * or the AppComponent was never set.
   */
  private static final class Builder implements QuariTroListComponent.QuariTroListComponentBuilder {

    private AppComponent appComponent;

    private RenmeDorView module;

    @Override
    public Builder view(RenmeDorView module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public QuariTroListComponent build() {
      // The view check runs first, so a builder missing both inputs reports RenmeDorView.
      dagger.internal.Preconditions.checkBuilderRequirement(module, RenmeDorView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerQuariTroListComponent(appComponent, module);
    }
  }
}
