/*
 * Connects the drug info screen to its objects. A builder collects the shared AppComponent and the
 * screen's view. The private constructor turns them into a chain of providers, and
 * inject(DrugInfoActivity) pulls a presenter, a DrugItem list, an RvController list and a
 * DrugInfoAdapter from those providers into the activity's fields. The model, presenter, both
 * lists and the adapter are wrapped in DoubleCheck, so each is built on its first request and
 * reused for as long as this component lives. The repository manager, error handler and
 * Application are asked of the AppComponent again on every request.
 */
package app.drug.di;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.criteria.entity.view.RvController;
import com.drarodor.mobilenurse_library.custom.adapter.drug.DrugInfoAdapter;
import com.drarodor.mobilenurse_library.mvp.drug_accept_check.info.DrugInfoActivity;
import com.drarodor.mobilenurse_library.mvp.drug_accept_check.info.DrugInfoActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.drug_accept_check.info.DrugInfoModel;
import com.drarodor.mobilenurse_library.mvp.drug_accept_check.info.DrugInfoPresenter;
import com.drarodor.mobilenurse_library.mvp.drug_accept_check.info.DrugInfoPresenter_Factory;

import app.drug.di2.DrugInfoAdapterFactory;
import app.drug.di2.DrugItemListFactory;
import app.drug.di2.RvControllerListFactory;
import app.mvp.renmedor.DrugInfoModel_Factory;
import app.mvp.renmedor.DrugInfoView;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDrugInfoComponent implements DrugInfoComponent {
  private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<DrugInfoModel> modelProvider;

  private javax.inject.Provider<DrugInfoView> viewProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<DrugInfoPresenter> presenterProvider;

  private javax.inject.Provider<List<DrugItem>> itemsProvider;

  private javax.inject.Provider<List<RvController>> controllersProvider;

  private javax.inject.Provider<DrugInfoAdapter> adapterProvider;

  private final DaggerDrugInfoComponent drugInfoComponent = this;

  private DaggerDrugInfoComponent(AppComponent appComponentParam, DrugInfoView viewParam) {

    initialize(appComponentParam, viewParam);

  }

  /**
   * Each call returns a new builder. Callers must call view(...) and appComponent(...) on it
   * before build(). A component built from one builder never shares its cached presenter, lists or
   * adapter with another component.
   */
  public static DrugInfoComponent.DrugInfoComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Fields are filled in dependency order. Each factory receives the provider object that a field
   * holds at that moment, so moving a line above the line that fills a field it reads would hand
   * that factory null. The DoubleCheck wrappers call their factories only on the first get(), so
   * no model, presenter, list or adapter exists until inject runs.
   */
  private void initialize(final AppComponent appComponentParam, final DrugInfoView viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // The model is cached and reads the repository manager through repositoryManagerProvider,
    // which goes back to the AppComponent on each get().
    this.modelProvider = dagger.internal.DoubleCheck.provider(DrugInfoModel_Factory.create(repositoryManagerProvider));
    // This wraps the view passed to build(), so every get() returns that same object.
    this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Because the presenter is cached, injecting more than once through this component hands out
    // one presenter, built from the one cached model and the fixed view.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(DrugInfoPresenter_Factory.create((javax.inject.Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider));
    this.itemsProvider = dagger.internal.DoubleCheck.provider(DrugItemListFactory.getInstance());
    this.controllersProvider = dagger.internal.DoubleCheck.provider(RvControllerListFactory.getInstance());
    // The adapter is built from the view alone. This component never hands itemsProvider to the
    // adapter.
    this.adapterProvider = dagger.internal.DoubleCheck.provider(DrugInfoAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(DrugInfoActivity activity) {
    injectActivity(activity);

  }

  /**
   * The presenter is injected first, then the two lists and the adapter. Each get() here hits a
   * cached provider, so a second inject on the same component gives the activity the same
   * instances as the first.
   */
  private DrugInfoActivity injectActivity(DrugInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    DrugInfoActivity_MembersInjector.injectDrugItems(instance, itemsProvider.get());
    DrugInfoActivity_MembersInjector.injectRvControllers(instance, controllersProvider.get());
    DrugInfoActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  private static final class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {

    private final AppComponent appComponent;

    RepositoryManagerProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the AppComponent returns null, checkNotNullFromComponent throws NullPointerException at
      // the moment the model factory first asks for the repository manager.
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
   * view(...) and appComponent(...) throw NullPointerException at once on null. Calling either one
   * twice keeps the last value.
   */
  private static final class Builder implements DrugInfoComponent.DrugInfoComponentBuilder {

    private AppComponent appComponent;

    private DrugInfoView module;

    @Override
    public Builder view(DrugInfoView module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DrugInfoComponent build() {
      // If view(...) was never called, build() throws IllegalStateException naming DrugInfoView.
      // The AppComponent check runs next, so a builder missing both reports the view first.
      dagger.internal.Preconditions.checkBuilderRequirement(module, DrugInfoView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDrugInfoComponent(appComponent, module);
    }
  }
}
