/*
 * Wires the presenter of a VisitorReceptionActivity for one activity-scoped component. builder()
 * gathers a VisitorReceptionContractView and an AppComponent, and build() checks that both are
 * set. initialize then links a repository-manager wrapper, a cached model, the view and an
 * error-handler wrapper into a cached presenter. inject sets only that presenter on the activity.
 */
package app.injection;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.visitor_reception.VisitorReceptionActivity;
import com.drarodor.mobilenurse_library.mvp.visitor_reception.VisitorReceptionModel;
import com.drarodor.mobilenurse_library.mvp.visitor_reception.VisitorReceptionPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import visitor.VisitorReceptionContractView;
import visitor.VisitorReceptionModelFactory;
import visitor.VisitorReceptionPresenterFactory;

/**
 * Needs no Application and injects no lists or adapter; the presenter is its only output.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerVisitorReceptionComponent implements VisitorReceptionComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<VisitorReceptionModel> visitorReceptionModelProvider;

  private Provider<VisitorReceptionContractView> visitorReceptionModule;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<VisitorReceptionPresenter> visitorReceptionPresenterProvider;

  private final DaggerVisitorReceptionComponent visitorReceptionComponent = this;

  // Private: a component comes only from Builder.build(), after both arguments have been checked.
  private DaggerVisitorReceptionComponent(AppComponent appComponent,
      VisitorReceptionContractView visitorReceptionModuleParam) {
    initialize(appComponent, visitorReceptionModuleParam);
  }

  public static VisitorReceptionComponent.Builder builder() {
    return new Builder();
  }

  // Scoped bindings are wrapped in DoubleCheck so each is created once per component.
  private void initialize(final AppComponent appComponent,
      final VisitorReceptionContractView visitorReceptionModuleParam) {
    // The model provider must be assigned before the presenter line reads it, or the presenter
    // factory would receive null.
    this.repositoryManagerProvider =
        new Factory_RepositoryManagerProvider(appComponent);
    this.visitorReceptionModelProvider =
        DoubleCheck.provider(
            VisitorReceptionModelFactory.create(repositoryManagerProvider)
        );
    this.visitorReceptionModule =
        InstanceFactory.create(visitorReceptionModuleParam);
    this.rxErrorHandlerProvider =
        new Factory_RxErrorHandlerProvider(appComponent);
    // Receives the model, view and error-handler providers, in that order; no Application provider
    // is passed.
    this.visitorReceptionPresenterProvider =
        DoubleCheck.provider(
            VisitorReceptionPresenterFactory.create(
                (Provider) visitorReceptionModelProvider,
                visitorReceptionModule,
                rxErrorHandlerProvider));
  }

  // Example: two activities injected by one component share one presenter, and a second component
  // built from the same builder creates a new one.
  @Override
  public void inject(VisitorReceptionActivity visitorReceptionActivity) {
    injectVisitorReceptionActivity(visitorReceptionActivity);
  }

  // Only the presenter is set, and inject ignores the returned instance.
  private VisitorReceptionActivity injectVisitorReceptionActivity(
      VisitorReceptionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, (VisitorReceptionPresenter) visitorReceptionPresenterProvider.get());
    return instance;
  }

  // The setters throw a NullPointerException on null right away, and build() throws
  // IllegalStateException, naming the missing type, if either setter was never called.
  private static final class Builder implements VisitorReceptionComponent.Builder {
    private VisitorReceptionContractView visitorReceptionModule;

    private AppComponent appComponent;

    @Override
    public Builder visitorReceptionModule(VisitorReceptionContractView visitorReceptionModule) {
      this.visitorReceptionModule = Preconditions.checkNotNull(visitorReceptionModule);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public VisitorReceptionComponent build() {
      Preconditions.checkBuilderRequirement(visitorReceptionModule,
          VisitorReceptionContractView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVisitorReceptionComponent(appComponent, visitorReceptionModule);
    }
  }

  // Asks appComponent on every call, with no caching, and throws a NullPointerException if it
  // yields null.
  private static final class Factory_RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    Factory_RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  // Follows the same pattern for the error handler.
  private static final class Factory_RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    Factory_RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
