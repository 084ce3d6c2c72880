/*
 * Sets up a LanreVelInpActivity with its presenter and nothing else. The Builder requires an
 * AppComponent and a LanreVelView before build(). The private constructor links a model provider
 * backed by the AppComponent's repository manager, the view, and the AppComponent's error handler
 * into one memoized presenter. inject writes that presenter into the activity. Each component
 * instance owns its own model and presenter.
 */
package app.drug.di;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.drug_transport.Inp.LanreVelInpActivity;
import com.drarodor.mobilenurse_library.mvp.drug_transport.Inp.LanreVelInpModel;
import com.drarodor.mobilenurse_library.mvp.drug_transport.Inp.LanreVelInpPresenter;

import app.lanrevel.mvp.LanreVelInpModelFactory;
import app.lanrevel.mvp.LanreVelInpPresenterFactory;
import app.lanrevel.mvp.LanreVelView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerLanreVelInpComponent implements LanreVelInpComponent {
    // Delegates to the AppComponent on each get(); it is consumed only through the memoized model
    // provider.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    // Memoized, so one model backs the presenter for the life of this component.
    private Provider<LanreVelInpModel> lanreVelInpModelProvider;

    private Provider<LanreVelView> view;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<LanreVelInpPresenter> presenterProvider;

    // Self reference kept by the generated component
    private final DaggerLanreVelInpComponent lanreVelInpComponent = this;

    // Private; the Builder validates both arguments before calling it.
    private DaggerLanreVelInpComponent(AppComponent appComponentParam,
            LanreVelView viewParam) {
        initialize(appComponentParam, viewParam);
    }

    public static LanreVelInpComponent.LanreVelInpComponentBuilder builder() {
        return new Builder();
    }

    private void initialize(final AppComponent appComponentParam,
            final LanreVelView viewParam) {
        // The providers are assigned in dependency order because each factory captures the field
        // values at the moment it is called; a later assignment would leave a factory holding
        // null.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.lanreVelInpModelProvider = DoubleCheck.provider(LanreVelInpModelFactory.create(repositoryManagerProvider));
        // Holds the caller's view object; every get() returns that same instance.
        this.view = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        // Built once on the first get(), from the model, the view and the error handler.
        this.presenterProvider = DoubleCheck.provider(LanreVelInpPresenterFactory.create((Provider) lanreVelInpModelProvider, view, rxErrorHandlerProvider));
    }

    @Override
    public void inject(LanreVelInpActivity activity) {
        injectLanreVelInpActivity(activity);
    }

    // Only the presenter is injected; the first call creates it, and further calls on the same
    // component reuse it.
    private LanreVelInpActivity injectLanreVelInpActivity(
            LanreVelInpActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    // Both setters must be called before build(); a missing view is reported before a missing
    // AppComponent, each as an IllegalStateException.
    private static final class Builder implements LanreVelInpComponent.LanreVelInpComponentBuilder {
        private AppComponent appComponent;

        private LanreVelView view;

        @Override
        public LanreVelInpComponent build() {
            Preconditions.checkBuilderRequirement(this.view, LanreVelView.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerLanreVelInpComponent(appComponent, view);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Null fails immediately with a NullPointerException; calling again replaces the
            // value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(LanreVelView view) {
            // Same immediate null rejection for the view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    // Calls repositoryManager() on each get() without caching, and rejects a null result with a
    // NullPointerException.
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

    // Same uncached, null-checked pattern for rxErrorHandler().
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
