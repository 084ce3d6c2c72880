/*
 * Provides SyvaTroDialogActivity with its presenter. After the builder receives a SyvaTroView and
 * an AppComponent, initialize() creates providers for the repository manager, application and
 * error handler that call the AppComponent on every request. It also caches the model and
 * presenter once per component. inject() passes only the presenter to the activity through the
 * base activity injector.
 */
package app.di.activity3;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.ca.pin.SyvaTroDialogActivity;
import com.drarodor.mobilenurse_library.mvp.ca.pin.SyvaTroDialogModel;
import com.drarodor.mobilenurse_library.mvp.ca.pin.SyvaTroDialogPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import syvatro.SyvaTroModelFactory;
import syvatro.SyvaTroPresenterFactory;
import syvatro.SyvaTroView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSyvaTroDialogComponent implements SyvaTroDialogComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<SyvaTroDialogModel> syvaTroDialogModelProvider;

    /**
     * Returns the builder's SyvaTroView on each call; the presenter is its only consumer here.
     */
    private Provider<SyvaTroView> moduleProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Cached, giving one presenter, and so one model, per component.
     */
    private Provider<SyvaTroDialogPresenter> syvaTroDialogPresenterProvider;

    private final DaggerSyvaTroDialogComponent daggerSyvaTroDialogComponent = this;

    private DaggerSyvaTroDialogComponent(AppComponent appComponent, SyvaTroView module) {
        initialize(appComponent, module);
    }

    public static SyvaTroDialogComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final SyvaTroView module) {
        // Each provider is assigned before it is passed to a factory, so the presenter assignment
        // must stay last.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.syvaTroDialogModelProvider = DoubleCheck.provider(SyvaTroModelFactory.create(repositoryManagerProvider));
        this.moduleProvider = (InstanceFactory.create(module));
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        // The presenter gets model, view, application and error handler, in that order. The raw
        // cast bypasses the compile-time generic check on the model provider.
        this.syvaTroDialogPresenterProvider = DoubleCheck.provider(SyvaTroPresenterFactory.create((Provider) syvaTroDialogModelProvider, moduleProvider, applicationProvider, rxErrorHandlerProvider));
    }

    /**
     * The first call creates the model and presenter and queries the AppComponent; later
     * injections by this component get the same presenter.
     */
    private SyvaTroDialogActivity injectSyvaTroDialogActivity(SyvaTroDialogActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, syvaTroDialogPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(SyvaTroDialogActivity activity) {
        injectSyvaTroDialogActivity(activity);
    }

    /**
     * SyvaTroDialogComponent Builder
     */
    private static final class Builder implements SyvaTroDialogComponent.Builder {
        private SyvaTroView module;
        private AppComponent appComponent;

        @Override
        public SyvaTroDialogComponent build() {
            // Throws IllegalStateException for a missing view or AppComponent, checking the view
            // first. Each build() gives a new component.
            Preconditions.checkBuilderRequirement(module, SyvaTroView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSyvaTroDialogComponent(appComponent, module);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(SyvaTroView view) {
            // A null argument triggers NullPointerException here rather than at build().
            this.module = Preconditions.checkNotNull(view);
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
            // Looked up anew on each get(); a null result throws NullPointerException.
            return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
        }
    }

    private static final class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // Same per-call lookup and null check for the application.
            return Preconditions.checkNotNullFromComponent(appComponent.application());
        }
    }

    private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Same per-call lookup and null check for the error handler.
            return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
        }
    }
}
