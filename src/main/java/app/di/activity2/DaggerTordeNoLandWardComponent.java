/*
 * Wires a TordeNoLandWardActivity to its presenter and several collaborators. These are a status
 * adapter with its choice list, a query object, and left and right adapters built over one
 * TordeNoBean list. The builder takes a TordeNoLandView and an AppComponent, initialize builds the
 * provider graph, and inject copies each object into the activity. Application, error handler and
 * repository manager are looked up from the AppComponent on every request. Everything else is
 * created once per component and reused by later inject calls.
 */
package app.di.activity2;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.operation.TordeNoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TordeNoLandORQuery;
import com.drarodor.mobilenurse_library.custom.adapter.operation.TordeNoLandWardLeftAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.operation.TordeNoLandWardRightAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.operation.TordeNoWardStatusAdapter;
import com.drarodor.mobilenurse_library.mvp.surgery_arrange.ward.TordeNoLandWardActivity;
import com.drarodor.mobilenurse_library.mvp.surgery_arrange.ward.TordeNoLandWardActivityInjector;
import com.drarodor.mobilenurse_library.mvp.surgery_arrange.ward.TordeNoLandWardModel;
import com.drarodor.mobilenurse_library.mvp.surgery_arrange.ward.TordeNoLandWardPresenter;
import com.drarodor.mobilenurse_library.mvp.surgery_arrange.ward.TordeNoLandWardPresenterFactory;

import app.activity.di.CommonItemChoiceListFactory;
import app.activity.di.TordeNoLandWardLeftAdapterFactory;
import app.activity.di.TordeNoLandWardQueryProvider;
import app.activity.di.TordeNoLandWardRightAdapterFactory;
import app.activity.di.TordeNoListFactory;
import app.activity.di.TordeNoWardStatusAdapterFactory;

import tordeno.TordeNoLandView;
import tordeno.TordeNoLandWardModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTordeNoLandWardComponent implements TordeNoLandWardComponent {
  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Cached, and built from the repository manager the first time the presenter needs it.
  private Provider<TordeNoLandWardModel> tordeNoLandWardModelProvider;

  private Provider<TordeNoLandView> view;

  private Provider<TordeNoLandWardPresenter> presenterProvider;

  // Cached, so the status adapter factory and the activity's choice list field share one list
  // instance.
  private Provider<List<CommonItemChoiceBean>> commonItemChoiceListProvider;

  private Provider<TordeNoWardStatusAdapter> wardStatusAdapterProvider;

  // Cached query object. It is injected into the activity as is and is not passed to any other
  // factory here.
  private Provider<TordeNoLandORQuery> tordeNoQueryProvider;

  // One cached list is fed to both side adapters and to the activity's arrange list, so all three
  // see the same contents.
  private Provider<List<TordeNoBean>> tordeNoBeanListProvider;

  private Provider<TordeNoLandWardLeftAdapter> leftAdapterProvider;

  private Provider<TordeNoLandWardRightAdapter> rightAdapterProvider;

  private final DaggerTordeNoLandWardComponent tordeNoLandWardComponent = this;

  // Private, so the checked builder is the only way to create the component.
  private DaggerTordeNoLandWardComponent(AppComponent appComponentParam,
      TordeNoLandView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static TordeNoLandWardComponent.Builder builder() {
    return new Builder();
  }

  // Providers are assigned before the factories that capture them. For example,
  // tordeNoBeanListProvider must exist before both adapter providers, or they would capture null.
  private void initialize(final AppComponent appComponentParam,
      final TordeNoLandView viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.tordeNoLandWardModelProvider =
        DoubleCheck.provider(TordeNoLandWardModelFactory.create(repositoryManagerProvider));
    this.view = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The raw cast bridges the model provider to the factory's parameter type. The class-level
    // SuppressWarnings covers the resulting warnings.
    this.presenterProvider =
        DoubleCheck.provider(TordeNoLandWardPresenterFactory.create((Provider) tordeNoLandWardModelProvider, view, rxErrorHandlerProvider, applicationProvider));
    this.commonItemChoiceListProvider = DoubleCheck.provider(CommonItemChoiceListFactory.getInstance());
    // The status adapter is built from the view and the cached choice list.
    this.wardStatusAdapterProvider = DoubleCheck.provider(TordeNoWardStatusAdapterFactory.create(view, commonItemChoiceListProvider));
    this.tordeNoQueryProvider = DoubleCheck.provider(TordeNoLandWardQueryProvider.getInstance());
    this.tordeNoBeanListProvider = DoubleCheck.provider(TordeNoListFactory.getInstance());
    // The left and right adapters take the same tordeNoBeanListProvider, so they share one backing
    // list object.
    this.leftAdapterProvider = DoubleCheck.provider(TordeNoLandWardLeftAdapterFactory.create(view, tordeNoBeanListProvider));
    this.rightAdapterProvider = DoubleCheck.provider(TordeNoLandWardRightAdapterFactory.create(view, tordeNoBeanListProvider));
  }

  @Override
  public void inject(TordeNoLandWardActivity activity) {
    injectActivity(activity);
  }

  // The presenter is set through the base activity injector, and then the six activity fields
  // through TordeNoLandWardActivityInjector. Lists go in before the adapters that wrap them.
  // Because every provider here is cached or delegates to the AppComponent, the order of these get
  // calls does not change which instances are returned.
  private TordeNoLandWardActivity injectActivity(TordeNoLandWardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    TordeNoLandWardActivityInjector.injectChoiceList(instance, commonItemChoiceListProvider.get());
    TordeNoLandWardActivityInjector.injectStatusAdapter(instance, wardStatusAdapterProvider.get());
    TordeNoLandWardActivityInjector.injectQuery(instance, tordeNoQueryProvider.get());
    TordeNoLandWardActivityInjector.injectArrangeList(instance, tordeNoBeanListProvider.get());
    TordeNoLandWardActivityInjector.injectLeftAdapter(instance, leftAdapterProvider.get());
    TordeNoLandWardActivityInjector.injectRightAdapter(instance, rightAdapterProvider.get());
    return instance;
  }

  private static final class Builder implements TordeNoLandWardComponent.Builder {
    private AppComponent appComponent;

    private TordeNoLandView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null straight away with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(TordeNoLandView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TordeNoLandWardComponent build() {
      // Throws IllegalStateException naming the type when view or appComponent was never set.
      Preconditions.checkBuilderRequirement(view, TordeNoLandView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTordeNoLandWardComponent(appComponent, view);
    }
  }

  // Delegates to the AppComponent's application() on every get, with no caching. A null result
  // throws NullPointerException.
  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(this.appComponent.application());
    }
  }

  // Uncached delegate to rxErrorHandler(), with the same null check.
  private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(this.appComponent.rxErrorHandler());
    }
  }

  // Uncached delegate to repositoryManager(). The model factory consumes it.
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(this.appComponent.repositoryManager());
    }
  }
}
