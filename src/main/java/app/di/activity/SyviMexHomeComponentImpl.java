/*
 * Provides a SyviMexHomeActivity with a presenter, a list of SyviMexFun and a SyviMexFunAdapter
 * over it. The chain runs builder, build, private constructor, initialize and finally inject: the
 * builder stores an AppComponent and a SyviMexHomeView, build checks them, and initialize assigns
 * the providers with each input before its user. The error handler and repository manager are
 * fetched from the AppComponent on each get; the other providers are memoized, so one component
 * gives every injected activity the same instances.
 */
package app.di.activity;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexFun;
import com.drarodor.mobilenurse_library.custom.adapter.specimen_deliver.SyviMexFunAdapter;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.home.SyviMexHomeActivity;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.home.SyviMexHomeActivityInjector;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.home.SyviMexHomeModel;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.home.SyviMexHomePresenter;

import sydavan.SyviMexHomeModelFactory;
import sydavan.SyviMexHomePresenterFactory;
import sydavan.SyviMexHomeView;
import app.injection2.SyviMexFunAdapterFactory;
import app.injection2.SyviMexFunListFactory;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for SyviMexHomeActivity. The wiring happens in the constructor, and inject
 * only reads it.
 */
public final class SyviMexHomeComponentImpl implements SyviMexHomeComponent {
  /**
   * Memoized; the factory receives the repository manager provider, and the model exists only once
   * a get reaches it.
   */
  private javax.inject.Provider<SyviMexHomeModel> model;

  private javax.inject.Provider<SyviMexHomeView> view;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandler;

  private javax.inject.Provider<SyviMexHomePresenter> presenter;

  /**
   * One list per component, shared by the activity and whatever the adapter factory pulls from
   * this provider.
   */
  private javax.inject.Provider<List<SyviMexFun>> funs;

  private javax.inject.Provider<SyviMexFunAdapter> adapter;

  private javax.inject.Provider<IRepositoryManager> repositoryManager;

  // Reference to this component instance.
  private final SyviMexHomeComponentImpl syviMexHomeComponentImpl = this;

  public static SyviMexHomeComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam,
      final SyviMexHomeView viewParam) {
    // Assigned first: the next line passes this field's current value, so moving it later would
    // pass null.
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.model = dagger.internal.DoubleCheck.provider(SyviMexHomeModelFactory.create(repositoryManager));
    this.view = dagger.internal.InstanceFactory.create(viewParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    // Built from a raw-typed model provider plus view and error handler; no Application is
    // involved for this activity.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            SyviMexHomePresenterFactory.create(
                (javax.inject.Provider) model,
                view,
                rxErrorHandler));
    this.funs = dagger.internal.DoubleCheck.provider(SyviMexFunListFactory.getInstance());
    // Uses view and funs, both set just above.
    this.adapter = dagger.internal.DoubleCheck.provider(SyviMexFunAdapterFactory.create(
        view,
        funs));
  }

  private SyviMexHomeActivity injectActivity(SyviMexHomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    // funs.get returns the memoized list, so a second inject on this component gives the same list
    // object.
    SyviMexHomeActivityInjector.setFunList(instance,funs.get());
    SyviMexHomeActivityInjector.setFunAdapter(instance,adapter.get());
    return instance;
  }

  @Override
  public void inject(SyviMexHomeActivity activity) {
   injectActivity(activity);
  }

  private static final class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Throws NullPointerException if the AppComponent returns null for the error handler.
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

  private static final class Builder implements SyviMexHomeComponent.Builder {
    private AppComponent appComponent;

    private SyviMexHomeView view;

    @Override
    public SyviMexHomeComponent build() {
      // With both values missing, this first check fails naming SyviMexHomeView.
      dagger.internal.Preconditions.checkBuilderRequirement(view, SyviMexHomeView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SyviMexHomeComponentImpl(appComponent, view);
    }

    @Override
    public Builder component(AppComponent appComponentParam) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder module(SyviMexHomeView viewParam) {
      // A null view fails here with NullPointerException before build can run.
      this.view = dagger.internal.Preconditions.checkNotNull(viewParam);
      return this;
    }
  }

  /**
   * Private: Builder.build is the only caller, and it has already checked both arguments.
   */
  private SyviMexHomeComponentImpl(AppComponent appComponentParam,
      SyviMexHomeView viewParam) {
    initialize(appComponentParam,viewParam);
  }
}
