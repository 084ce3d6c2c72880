/*
 * Builds the object graph for EvlaZaCheckActivity. The builder collects an AppComponent and an
 * EvlaZaView, the constructor wires every provider once in initialize, and inject hands the
 * activity its presenter, adapter and order item list. The repository manager, error handler and
 * application come from the AppComponent through three small provider classes. The model,
 * presenter, item list and adapter are wrapped in DoubleCheck, so each is made at most once per
 * component instance. The adapter is built from the same cached list provider that supplies the
 * activity's list.
 */
package app.drug.di;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.drug.EvlaZaOrderItemBean;
import com.drarodor.mobilenurse_library.custom.adapter.drug.EvlaZaCheckAdapter;
import com.drarodor.mobilenurse_library.mvp.drug_accept_check.ward.EvlaZaCheckActivity;
import com.drarodor.mobilenurse_library.mvp.drug_accept_check.ward.EvlaZaCheckActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.drug_accept_check.ward.EvlaZaCheckModel;
import com.drarodor.mobilenurse_library.mvp.drug_accept_check.ward.EvlaZaCheckPresenter;
import com.drarodor.mobilenurse_library.mvp.drug_accept_check.ward.EvlaZaCheckPresenter_Factory;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.drug.di2.EvlaZaCheckAdapterFactory;
import app.drug.di2.EvlaZaOrderItemListFactory;
import evlaza.EvlaZaCheckModelFactory;
import evlaza.EvlaZaView;

public final class DaggerEvlaZaCheckComponent implements EvlaZaCheckComponent {
  private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<EvlaZaCheckModel> modelProvider;

  private javax.inject.Provider<EvlaZaView> viewProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<EvlaZaCheckPresenter> presenterProvider;

  private javax.inject.Provider<List<EvlaZaOrderItemBean>> drugItemListProvider;

  private javax.inject.Provider<EvlaZaCheckAdapter> adapterProvider;

  private final DaggerEvlaZaCheckComponent component = this;

  /**
   * Private, so it is reached only through the builder's build(), which has already rejected a
   * missing view or AppComponent.
   */
  private DaggerEvlaZaCheckComponent(AppComponent appComponentParam, EvlaZaView viewParam) {

    initialize(appComponentParam, viewParam);

  }

  public static EvlaZaCheckComponentBuilder builder() {
    return new DaggerEvlaZaCheckComponentBuilder();
  }

  /**
   * Each provider is assigned before a later factory receives it. Moving a line above its
   * dependency would hand that factory a null provider. For example, the presenter needs the
   * model, view, error handler and application, and the adapter needs the item list and view.
   */
  private void initialize(final AppComponent appComponentParam, final EvlaZaView viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.modelProvider = dagger.internal.DoubleCheck.provider(EvlaZaCheckModelFactory.create(repositoryManagerProvider));
    // InstanceFactory returns the exact view given to the builder on every get(); it is not cached
    // or copied.
    this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.presenterProvider = dagger.internal.DoubleCheck.provider(EvlaZaCheckPresenter_Factory.create((javax.inject.Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider));
    // The list factory's shared instance is wrapped in DoubleCheck, so this component creates one
    // list. The activity receives it, and the adapter factory gets its provider.
    this.drugItemListProvider = dagger.internal.DoubleCheck.provider(EvlaZaOrderItemListFactory.getInstance());
    this.adapterProvider = dagger.internal.DoubleCheck.provider(EvlaZaCheckAdapterFactory.create(drugItemListProvider, viewProvider));
  }

  /**
   * Each get() after the first returns the cached object, so calling inject again on the same
   * component reuses the same presenter, adapter and list.
   */
  private EvlaZaCheckActivity injectEvlaZaCheckActivity(EvlaZaCheckActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    EvlaZaCheckActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    EvlaZaCheckActivity_MembersInjector.injectDrugOrderItems(instance, drugItemListProvider.get());
    return instance;
  }

  @Override
  public void inject(EvlaZaCheckActivity activity) {
    // The instance returned by the helper is discarded; injection works by mutating the given
    // activity.
    injectEvlaZaCheckActivity(activity);
  }

  /**
   * Each setter throws at once on null through checkNotNull. build() throws if either setter was
   * never called, so both must be set first, in any order.
   */
  private static final class DaggerEvlaZaCheckComponentBuilder implements EvlaZaCheckComponentBuilder {
    private EvlaZaView view;

    private AppComponent appComponent;

    @Override
    public EvlaZaCheckComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(view, EvlaZaView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEvlaZaCheckComponent(appComponent, view);
    }

    @Override
    public DaggerEvlaZaCheckComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerEvlaZaCheckComponentBuilder view(EvlaZaView view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get() without caching;
   * checkNotNullFromComponent throws if the AppComponent returns null.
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
   * Calls appComponent.rxErrorHandler() on each get() and throws if that returns null.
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
   * Calls appComponent.application() on each get() and throws if that returns null.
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
