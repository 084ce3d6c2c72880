/*
 * Provides a LanreVelPIVASActivity with its presenter. A Builder gathers an AppComponent and a
 * LanreVelPIVASViewContract, and build() hands them to the private constructor. initialize then
 * wraps the repository manager, the model, the view and the error handler into one memoized
 * presenter. inject writes that presenter into the activity. The repository manager and error
 * handler come fresh from the AppComponent on each request, while the model and presenter are
 * created once per component.
 */
package app.drug.di;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.drug_transport.PIVAS.LanreVelPIVASActivity;
import com.drarodor.mobilenurse_library.mvp.drug_transport.PIVAS.LanreVelPIVASModel;
import com.drarodor.mobilenurse_library.mvp.drug_transport.PIVAS.LanreVelPIVASPresenter;

import lanrevel.mvp.LanreVelPIVASModelFactory;
import lanrevel.mvp.LanreVelPIVASPresenterFactory;
import lanrevel.mvp.LanreVelPIVASViewContract;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerLanreVelPIVASComponent implements LanreVelPIVASComponent {
    // Uncached delegate to the AppComponent; its only reader is the model factory.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    // Memoized, so the presenter is built on a single model instance.
    private Provider<LanreVelPIVASModel> lanreVelPIVASModelProvider;

    // Wraps the LanreVelPIVASViewContract passed to the Builder; it is the same object on every
    // get().
    private Provider<LanreVelPIVASViewContract> view;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<LanreVelPIVASPresenter> presenterProvider;

    // Self reference kept by the generated component
    private final DaggerLanreVelPIVASComponent lanreVelPIVASComponent = this;

    // Reachable only through Builder.build(), after both arguments have been checked for presence.
    private DaggerLanreVelPIVASComponent(AppComponent appComponentParam,
            LanreVelPIVASViewContract viewParam) {
        initialize(appComponentParam, viewParam);
    }

    public static LanreVelPIVASComponent.LanreVelPIVASComponentBuilder builder() {
        return new Builder();
    }

    private void initialize(final AppComponent appComponentParam,
            final LanreVelPIVASViewContract viewParam) {
        // Assignment order follows the dependencies: each factory receives the provider objects
        // held at call time, so an earlier use of an unassigned field would pass null.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.lanreVelPIVASModelProvider = DoubleCheck.provider(LanreVelPIVASModelFactory.create(repositoryManagerProvider));
        this.view = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        // Memoized presenter from the model, the view and the error handler; the first get()
        // builds it and later ones return the same instance.
        this.presenterProvider = DoubleCheck.provider(LanreVelPIVASPresenterFactory.create((Provider) lanreVelPIVASModelProvider, view, rxErrorHandlerProvider));
    }

    @Override
    public void inject(LanreVelPIVASActivity activity) {
        injectLanreVelPIVASActivity(activity);
    }

    // Sets only the presenter; repeated inject calls on this component share one presenter.
    private LanreVelPIVASActivity injectLanreVelPIVASActivity(
            LanreVelPIVASActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    // build() needs both the view and the AppComponent; a missing view is reported first, as an
    // IllegalStateException.
    private static final class Builder implements LanreVelPIVASComponent.LanreVelPIVASComponentBuilder {
        private AppComponent appComponent;

        private LanreVelPIVASViewContract view;

        @Override
        public LanreVelPIVASComponent build() {
            Preconditions.checkBuilderRequirement(this.view, LanreVelPIVASViewContract.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerLanreVelPIVASComponent(appComponent, view);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A null argument throws a NullPointerException here rather than at build(); the last
            // value set is the one used.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(LanreVelPIVASViewContract view) {
            // Same immediate null check for the view contract.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    // Each get() calls repositoryManager() afresh; a null result becomes a NullPointerException.
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
        }
    }

    // Same uncached delegation and null check for the error handler.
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
