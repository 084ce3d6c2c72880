/*
 * Wires a WardRoundPresenter into WardRoundV2Activity by hand. The Builder collects an
 * AppComponent and a view contract; the constructor then runs initialize, which chains providers:
 * the repository manager feeds the model, and the model, view, error handler and application feed
 * the presenter. Model and presenter are wrapped in DoubleCheck, so each component instance
 * creates at most one of each, no matter how many times inject is called. The small nested
 * providers read the app-wide objects from the AppComponent on every get.
 */
package app.di.screen;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.nursing_round.ward.WardRoundModel;
import com.drarodor.mobilenurse_library.mvp.nursing_round.ward.WardRoundPresenter;
import com.drarodor.mobilenurse_library.mvp.nursing_round.ward.WardRoundPresenter_Factory;
import com.drarodor.mobilenurse_library.mvp.nursing_round.ward.WardRoundV2Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import meltalia.factory.NursingRoundViewContract;
import meltalia.factory.WardRoundModelFactory;

public final class WardRoundV2ComponentImpl implements WardRoundV2Component {
    private final WardRoundV2ComponentImpl self;

    /**
     * All six providers are assigned once in initialize and never reassigned afterwards.
     */
    private Provider<WardRoundModel> modelProvider;
    private Provider<WardRoundPresenter> presenterProvider;
    private Provider<NursingRoundViewContract> viewProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Application> applicationProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;

    /**
     * The only way to obtain an instance, since the constructor and the Builder class are private.
     */
    public static WardRoundV2Component.Builder builder() {
        return new Builder();
    }

    /**
     * Reached only from Builder.build(), after both arguments have passed the builder's null and
     * presence checks.
     */
    private WardRoundV2ComponentImpl(AppComponent mAppComponent, NursingRoundViewContract contract) {
        this.self = this;
        initialize(mAppComponent, contract);
    }

    /**
     * Order matters: each provider must exist before it is passed to a factory, so the repository
     * manager precedes the model, and the presenter comes last because it needs the model, view,
     * error handler and application providers.
     */
    private void initialize(AppComponent mAppComponent, NursingRoundViewContract contract) {
        repositoryManagerProvider = new RepositoryManagerProvider(mAppComponent);
        
        // DoubleCheck caches the first model built, so every later get on this component returns
        // that same instance.
        modelProvider = DoubleCheck.provider(WardRoundModelFactory.create(repositoryManagerProvider));
        
        // InstanceFactory always returns the contract given to the builder; nothing new is
        // created.
        viewProvider = InstanceFactory.create(contract);
        errorHandlerProvider = new RxErrorHandlerProvider(mAppComponent);
        applicationProvider = new ApplicationProvider(mAppComponent);
        
        // The model provider is cast to a raw Provider before being handed to the factory; the
        // presenter is cached like the model, so repeated injections share one presenter.
        presenterProvider = DoubleCheck.provider(WardRoundPresenter_Factory.create(
                (javax.inject.Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider));
    }

    @Override
    public void inject(WardRoundV2Activity activity) {
        injectActivity(activity);
    }

    private WardRoundV2Activity injectActivity(WardRoundV2Activity instance) {
        // The first get here builds the presenter (and, through it, the model) and stores it into
        // the activity's base-class presenter field; later injections get the cached one.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Both setters reject null immediately, and build() rejects a setter that was never called, so
     * a built component always holds a non-null component and view.
     */
    private static final class Builder implements WardRoundV2Component.Builder {
        private NursingRoundViewContract view;
        private AppComponent component;

        @Override
        public WardRoundV2Component build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing type when
            // the field is still null.
            Preconditions.checkBuilderRequirement(view, NursingRoundViewContract.class);
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new WardRoundV2ComponentImpl(component, view);
        }

        @Override
        public Builder withComponent(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public Builder withModule(NursingRoundViewContract view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Reads repositoryManager() from the AppComponent on every get, without caching; a null result
     * from the component raises an exception instead of being passed on.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent component;

        RepositoryManagerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNullFromComponent(component.repositoryManager());
        }
    }

    /**
     * Like the repository provider, fetches application() on each get and rejects a null result.
     */
    private static final class ApplicationProvider implements Provider<Application> {
        private final AppComponent component;

        ApplicationProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNullFromComponent(component.application());
        }
    }

    /**
     * Fetches rxErrorHandler() on each get and rejects a null result; the presenter factory
     * receives this provider.
     */
    private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent component;

        RxErrorHandlerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNullFromComponent(component.rxErrorHandler());
        }
    }
}
