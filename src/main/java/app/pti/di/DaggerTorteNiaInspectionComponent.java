/*
 * Wires everything TorteNiaInspectionActivity needs from an AppComponent and a
 * TorteNiaInspectionContractView. The Builder demands both before build() creates the component.
 * initialize links providers in dependency order: repository manager, input model, view, error
 * handler, Application, presenter, tour record list and tour record adapter. The model, presenter,
 * list and adapter are wrapped in DoubleCheck, so each is built at most once per component.
 * inject() hands the presenter, the record list and the adapter to the activity.
 */
package app.pti.di;

import android.app.Application;

import tortenia.TorteNiaInspectionContractView;
import tortenia.TorteNiaInspectionContractModel;
import tortenia.TorteNiaInspectionInputModelFactory;
import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;
import com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.input.TorteNiaInspectionActivity;
import com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.input.TorteNiaInspectionActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.input.TorteNiaInspectionInputModel;
import com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.input.TorteNiaInspectionPresenter;
import com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.input.TorteNiaInspectionPresenter_Factory;

import di.pti.TourRecordAdapterFactory;
import di.pti.TourRecordListFactory;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTorteNiaInspectionComponent implements TorteNiaInspectionComponent {
  private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Memoized provider of the input model under its contract type. The factory provider is cast to
   * fit this field.
   */
  private javax.inject.Provider<TorteNiaInspectionContractModel> inputModelProvider;

  /**
   * Provider wrapping the view given to the builder. It returns that same object on every get().
   */
  private javax.inject.Provider<TorteNiaInspectionContractView> inputModule;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<TorteNiaInspectionPresenter> presenterProvider;

  private javax.inject.Provider<List<TourRecordViewItem>> tourRecordListProvider;

  private javax.inject.Provider<TourRecordAdapter> tourRecordAdapterProvider;

  private final DaggerTorteNiaInspectionComponent self = this;

  public static TorteNiaInspectionComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The parameter shares its name with the inputModule field. Lines after the field assignment use
   * this.inputModule to reach the provider rather than the raw view.
   */
  private void initialize(final AppComponent appComponentParam, final TorteNiaInspectionContractView inputModule) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // The raw Provider cast stores the factory's provider as a Provider of
    // TorteNiaInspectionContractModel. The repository manager provider must already be assigned
    // when this runs.
    this.inputModelProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) TorteNiaInspectionInputModelFactory.create(repositoryManagerProvider));
    this.inputModule = dagger.internal.InstanceFactory.create(inputModule);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // this.inputModule is the InstanceFactory assigned just above. Dropping "this." would pick the
    // plain view parameter instead of a provider.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(TorteNiaInspectionPresenter_Factory.create(inputModelProvider, this.inputModule, rxErrorHandlerProvider, applicationProvider));
    // Memoized, so the adapter and the activity draw on a single list instance through this
    // provider.
    this.tourRecordListProvider = dagger.internal.DoubleCheck.provider(TourRecordListFactory.create());
    // Gets the view provider and the memoized record list provider. Any list it requests matches
    // the one injected into the activity.
    this.tourRecordAdapterProvider = dagger.internal.DoubleCheck.provider(TourRecordAdapterFactory.create(this.inputModule, tourRecordListProvider));
  }

  /**
   * The presenter is injected first through the base-activity injector, then the records list and
   * the adapter. The first get() on each memoized provider creates its object.
   */
  private TorteNiaInspectionActivity injectInputActivity(TorteNiaInspectionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    TorteNiaInspectionActivity_MembersInjector.injectTourRecords(instance, tourRecordListProvider.get());
    TorteNiaInspectionActivity_MembersInjector.injectTourRecordAdapter(instance, tourRecordAdapterProvider.get());
    return instance;
  }

  @Override
  public void inject(TorteNiaInspectionActivity inputActivity) {
    injectInputActivity(inputActivity);
  }

  /**
   * Private, so the only path in is the Builder, which checks both arguments first.
   */
  private DaggerTorteNiaInspectionComponent(AppComponent appComponentParam, TorteNiaInspectionContractView inputModule) {
    initialize(appComponentParam, inputModule);
  }

  private static final class Builder implements TorteNiaInspectionComponent.Builder {
    private AppComponent appComponent;

    private TorteNiaInspectionContractView module;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setModule(TorteNiaInspectionContractView module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public TorteNiaInspectionComponent build() {
      // Throws IllegalStateException if setModule or setAppComponent was never called. The setters
      // already throw NullPointerException on a null argument.
      dagger.internal.Preconditions.checkBuilderRequirement(module, TorteNiaInspectionContractView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTorteNiaInspectionComponent(appComponent, module);
    }
  }

  /**
   * Turns appComponent.repositoryManager() into a Provider. It is queried on each get() and throws
   * NullPointerException if null comes back.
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
   * Same bridge for rxErrorHandler(): re-queried on each get(), and null throws.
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
   * Same bridge for application(): re-queried on each get(), and null throws.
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
