/*
 * Supplies a SyviMexActivity with a presenter, a list of SyviMexItem and a SyviMexAdapter. The
 * builder needs an AppComponent and a SyviMexViewContract; build verifies both and the private
 * constructor runs initialize, which assigns each provider after those it consumes. The repository
 * manager and error handler are read from the AppComponent by two nested providers on every get,
 * while the model, presenter, list and adapter are memoized per component. inject then sets the
 * presenter, the list and the adapter, in that order.
 */
package app.di.activity;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexItem;
import com.drarodor.mobilenurse_library.custom.adapter.specimen_deliver.SyviMexAdapter;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.deliver.SyviMexActivity;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.deliver.SyviMexActivityInjector;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.deliver.SyviMexModel;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.deliver.SyviMexPresenter;

import syvimex.SyviMexModelFactory;
import syvimex.SyviMexPresenterFactory;
import syvimex.SyviMexViewContract;
import app.injection2.SyviMexItemAdapterFactory;
import app.injection2.SyviMexItemListFactory;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for SyviMexActivity. The providers are set up once in the constructor, and
 * inject only reads them.
 */
public final class SyviMexComponentImpl implements SyviMexComponent {
  private javax.inject.Provider<SyviMexModel> model;

  private javax.inject.Provider<SyviMexViewContract> view;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandler;

  private javax.inject.Provider<SyviMexPresenter> presenter;

  /**
   * Memoized, so one list per component reaches both the activity and any get by the adapter
   * factory.
   */
  private javax.inject.Provider<List<SyviMexItem>> items;

  private javax.inject.Provider<SyviMexAdapter> adapter;

  /**
   * Not memoized; every get calls the AppComponent's repositoryManager again.
   */
  private javax.inject.Provider<IRepositoryManager> repositoryManager;

  // Reference to this component instance.
  private final SyviMexComponentImpl syviMexComponentImpl = this;

  public static SyviMexComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam,
      final SyviMexViewContract viewParam) {
    // Set before the model factory call below, which reads this field at that moment; out of order
    // it would get null.
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.model = dagger.internal.DoubleCheck.provider(SyviMexModelFactory.create(repositoryManager));
    this.view = dagger.internal.InstanceFactory.create(viewParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    // The first presenter.get builds the presenter from the model, view and error handler
    // providers; the model provider is passed raw, so its type argument goes unchecked here.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            SyviMexPresenterFactory.create(
                (javax.inject.Provider) model,
                view,
                rxErrorHandler));
    this.items = dagger.internal.DoubleCheck.provider(SyviMexItemListFactory.getInstance());
    // Must follow the view and items assignments, since it takes both providers.
    this.adapter =
        dagger.internal.DoubleCheck.provider(SyviMexItemAdapterFactory.create(
            view,
            items));
  }

  private SyviMexActivity injectActivity(SyviMexActivity instance) {
    // presenter.get may create the presenter here on the first inject; later calls reuse it.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    SyviMexActivityInjector.setItems(instance,items.get());
    SyviMexActivityInjector.setAdapter(instance,adapter.get());
    return instance;
  }

  @Override
  public void inject(SyviMexActivity activity) {
   injectActivity(activity);
  }

  private static final class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null error handler from the AppComponent ends here with NullPointerException.
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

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

  private static final class Builder implements SyviMexComponent.Builder {
    private AppComponent appComponent;

    private SyviMexViewContract view;

    @Override
    public SyviMexComponent build() {
      // Checks view before appComponent, so an empty builder fails naming SyviMexViewContract.
      dagger.internal.Preconditions.checkBuilderRequirement(view, SyviMexViewContract.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SyviMexComponentImpl(appComponent, view);
    }

    @Override
    public Builder component(AppComponent appComponentParam) {
      // Null is rejected at once with NullPointerException.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder module(SyviMexViewContract viewParam) {
      this.view = dagger.internal.Preconditions.checkNotNull(viewParam);
      return this;
    }
  }

  /**
   * Reached only through Builder.build, after both arguments passed its checks.
   */
  private SyviMexComponentImpl(AppComponent appComponentParam,
      SyviMexViewContract viewParam) {
    initialize(appComponentParam,viewParam);
  }
}
