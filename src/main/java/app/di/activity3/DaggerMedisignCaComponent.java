/*
 * Wires the model, presenter and sign result query parameter for MedisignCaActivity and injects
 * them. The builder must receive a MedisignCaView and an AppComponent before initialize() creates
 * the providers. The model, parameter and presenter are cached once per component, while the
 * repository manager and error handler are looked up in the AppComponent on each use. inject()
 * stores the presenter and the parameter on the activity.
 */
package app.di.activity3;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.ca.QuerySignResultParam;
import com.drarodor.mobilenurse_library.mvp.ca.medisign.MedisignCaActivity;
import com.drarodor.mobilenurse_library.mvp.ca.medisign.MedisignCaActivityMembersInjector;
import com.drarodor.mobilenurse_library.mvp.ca.medisign.MedisignCaModel;
import com.drarodor.mobilenurse_library.mvp.ca.medisign.MedisignCaPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.ca.medisign.MedisignCaModelFactory;
import app.ca.medisign.MedisignCaPresenterFactory;
import app.ca.medisign.MedisignCaView;
import app.di.provider2.QuerySignResultParamFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMedisignCaComponent implements MedisignCaComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<MedisignCaModel> medisignCaModelProvider;

    private Provider<MedisignCaView> moduleProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Cached, so the activity's sign result field and any value the presenter takes from this
     * provider are one object.
     */
    private Provider<QuerySignResultParam> querySignParamProvider;

    private Provider<MedisignCaPresenter> medisignCaPresenterProvider;

    private final DaggerMedisignCaComponent daggerMedisignCaComponent = this;

    private DaggerMedisignCaComponent(AppComponent appComponent, MedisignCaView module) {
        initialize(appComponent, module);
    }

    public static MedisignCaComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final MedisignCaView module) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.medisignCaModelProvider = DoubleCheck.provider(MedisignCaModelFactory.create(repositoryManagerProvider));
        this.moduleProvider = (InstanceFactory.create(module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.querySignParamProvider = DoubleCheck.provider(QuerySignResultParamFactory.getInstance());
        // The raw cast lets the model provider pass without a compile-time generic check. The
        // arguments go in model, view, error handler, parameter order.
        this.medisignCaPresenterProvider = DoubleCheck.provider(MedisignCaPresenterFactory.create((Provider) medisignCaModelProvider, moduleProvider, rxErrorHandlerProvider, querySignParamProvider));
    }

    /**
     * The presenter is fetched first, and on first use this creates the model through the
     * repository manager lookup. Later calls reuse the cached presenter and parameter.
     */
    private MedisignCaActivity injectMedisignCaActivity(MedisignCaActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, medisignCaPresenterProvider.get());
        MedisignCaActivityMembersInjector.injectSignResultParam(instance, querySignParamProvider.get());
        return instance;
    }

    @Override
    public void inject(MedisignCaActivity activity) {
        injectMedisignCaActivity(activity);
    }

    /**
     * MedisignCaComponent Builder
     */
    private static final class Builder implements MedisignCaComponent.Builder {
        private MedisignCaView module;
        private AppComponent appComponent;

        @Override
        public MedisignCaComponent build() {
            // Throws IllegalStateException for whichever part is unset, checking the view first;
            // each call builds a new component.
            Preconditions.checkBuilderRequirement(module, MedisignCaView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerMedisignCaComponent(appComponent, module);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Rejects null at once with NullPointerException; a later call overwrites the stored
            // value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(MedisignCaView view) {
            // Stores the view that InstanceFactory will return unchanged for every request.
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
            // Queries the AppComponent on every get() and throws NullPointerException if it
            // returns null.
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
            // Same lookup rule for the error handler, which only the presenter factory uses.
            return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
        }
    }
}
