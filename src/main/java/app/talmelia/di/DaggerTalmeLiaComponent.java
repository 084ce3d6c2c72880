/*
 * Wires the consumables-billing screen. Built from an AppComponent and a TalmeLiaView, it creates
 * a provider graph once in initialize, then inject fills a TalmeLiaActivity's presenter, list and
 * adapter. The repository manager and error handler are pulled from the AppComponent through small
 * adapter providers. Model, presenter, list and adapter are wrapped in DoubleCheck, so each is
 * created on first request and reused for the component's life. Because the list is cached, the
 * activity and the adapter receive the same list instance.
 */
package app.talmelia.di;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.consumables.TalmeLiaEntity;
import com.drarodor.mobilenurse_library.mvp.consum_billing.TalmeLiaActivity;
import com.drarodor.mobilenurse_library.mvp.consum_billing.TalmeLiaActivityMembersInjector;
import com.drarodor.mobilenurse_library.mvp.consum_billing.TalmeLiaModel;
import com.drarodor.mobilenurse_library.mvp.consum_billing.TalmeLiaPresenter;

import java.util.List;

import app.adapter2.TalmeLiaAdapter;
import consumables.billing.TalmeLiaListFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mvp.consumbilling.TalmeLiaModelFactory;
import mvp.consumbilling.TalmeLiaPresenterFactory;
import mvp.consumbilling.TalmeLiaView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTalmeLiaComponent implements TalmeLiaComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<TalmeLiaModel> talmeLiaModelProvider;

  private Provider<TalmeLiaView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<TalmeLiaPresenter> presenterProvider;

  private Provider<List<TalmeLiaEntity>> providesListProvider;

  private Provider<TalmeLiaAdapter> providesAdapterProvider;

  private final DaggerTalmeLiaComponent talmeLiaComponent = this;

  /**
   * The constructor is private, so instances come only through the Builder, which has already
   * rejected null or missing arguments.
   */
  private DaggerTalmeLiaComponent(AppComponent appComponent, TalmeLiaView view) {
    initialize(appComponent, view);
  }

  public static TalmeLiaComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before any provider built from it, because the
   * factories capture the provider references at create time, and a field assigned later would be
   * passed as null.
   */
  private void initialize(final AppComponent appComponent, final TalmeLiaView view) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponent);
    this.talmeLiaModelProvider =
        DoubleCheck.provider(
            TalmeLiaModelFactory.create(
                repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            TalmeLiaPresenterFactory.create(
                (Provider) talmeLiaModelProvider, viewProvider, rxErrorHandlerProvider));
    this.providesListProvider =
        DoubleCheck.provider(TalmeLiaListFactory.create());
    this.providesAdapterProvider =
        DoubleCheck.provider(
            consumables.billing.TalmeLiaPresenterFactory.create(viewProvider, providesListProvider));
  }

  @Override
  public void inject(TalmeLiaActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is set first, then the list and adapter. Each get on a DoubleCheck provider
   * returns the instance cached on its first call, so injecting a second activity through this
   * component reuses them.
   */
  private TalmeLiaActivity injectActivity(TalmeLiaActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, (TalmeLiaPresenter) presenterProvider.get());
    TalmeLiaActivityMembersInjector.injectConsumablesList(
        instance, providesListProvider.get());
    TalmeLiaActivityMembersInjector.injectAdapter(
        instance, providesAdapterProvider.get());
    return instance;
  }

  private static final class Builder implements TalmeLiaComponent.Builder {
    private TalmeLiaView view;

    private AppComponent appComponent;

    @Override
    public TalmeLiaComponent build() {
      // Throws IllegalStateException naming the missing type if view or appComponent was never
      // set.
      Preconditions.checkBuilderRequirement(view, TalmeLiaView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTalmeLiaComponent(appComponent, view);
    }

    @Override
    public Builder view(TalmeLiaView view) {
      // checkNotNull throws NullPointerException on null, so this setter cannot clear a value
      // already set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Fetches from the AppComponent on every get without caching; a null return throws
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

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
