/*
 * Assembles and injects the objects behind a TorriRioActivity. A Builder must receive an
 * AppComponent and a TorriRioView before build(); the private constructor then links the providers
 * in dependency order. The repository manager and error handler are pulled from the AppComponent
 * on every request. The model, the patient query, the presenter, the entity list and the adapter
 * are each memoized with DoubleCheck. inject gives the activity the presenter, list, adapter and
 * query, and the presenter factory is handed the same query provider.
 */
package app.drug.di;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.drug.TorriRioEntity;
import com.drarodor.mobilenurse_library.criteria.entity.drug.PatientTorriRioQuery;
import com.drarodor.mobilenurse_library.custom.adapter.drug.TorriRioAdapter;
import com.drarodor.mobilenurse_library.mvp.drug_trace.TorriRioActivity;
import com.drarodor.mobilenurse_library.mvp.drug_trace.TorriRioActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.drug_trace.TorriRioModel;
import com.drarodor.mobilenurse_library.mvp.drug_trace.TorriRioPresenter;
import com.drarodor.mobilenurse_library.mvp.drug_trace.TorriRioPresenter_Factory;

import torririo.TorriRioModelFactory;
import torririo.TorriRioView;
import app.drug.di2.TorriRioAdapterFactory;
import app.drug.di2.TorriRioListFactory;
import app.drug.di2.PatientTorriRioQueryFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for the drug trace screen. Besides the model, presenter, list and adapter, it scopes
 * one PatientTorriRioQuery per component.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerTorriRioComponent implements TorriRioComponent {
    // Queried only when the memoized model provider first builds the model.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<TorriRioModel> torriRioModelProvider;

    private Provider<TorriRioView> view;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    // Memoized and passed both to the presenter factory and to inject. Every get() in one
    // component yields the same query object, so any query the presenter reads through this
    // provider is the one the activity holds.
    private Provider<PatientTorriRioQuery> patientTorriRioQueryProvider;

    private Provider<TorriRioPresenter> presenterProvider;

    // One entity list per component, shared between the activity and the adapter factory's
    // provider.
    private Provider<List<TorriRioEntity>> listProvider;

    private Provider<TorriRioAdapter> adapterProvider;

    // Self reference kept by the generated component
    private final DaggerTorriRioComponent torriRioComponent = this;

    // Private; Builder.build() is the only caller and has already confirmed both arguments are
    // present.
    private DaggerTorriRioComponent(AppComponent appComponentParam, TorriRioView viewParam) {
        initialize(appComponentParam, viewParam);
    }

    public static TorriRioComponent.TorriRioComponentBuilder builder() {
        return new Builder();
    }

    private void initialize(final AppComponent appComponentParam, final TorriRioView viewParam) {
        // Fields are assigned before the factories that capture them. In particular, the query
        // provider must exist before the presenter line, or the presenter factory would receive
        // null.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.torriRioModelProvider = DoubleCheck.provider(TorriRioModelFactory.create(repositoryManagerProvider));
        // Holds the supplied view; the presenter and the adapter factory share this provider.
        this.view = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.patientTorriRioQueryProvider = DoubleCheck.provider(PatientTorriRioQueryFactory.getInstance());
        // Unlike the other components here, this presenter takes the patient query provider as its
        // fourth dependency instead of an error-free three-argument form or an Application.
        this.presenterProvider = DoubleCheck.provider(TorriRioPresenter_Factory.create((Provider) torriRioModelProvider, view, rxErrorHandlerProvider, patientTorriRioQueryProvider));
        this.listProvider = DoubleCheck.provider(TorriRioListFactory.getInstance());
        // The adapter factory gets the view and the memoized list provider, in that order.
        this.adapterProvider = DoubleCheck.provider(TorriRioAdapterFactory.create(view, listProvider));
    }

    @Override
    public void inject(TorriRioActivity activity) {
        injectTorriRioActivity(activity);
    }

    // Four fields are set. Because every provider is memoized, repeated inject calls on one
    // component deliver the same presenter, list, adapter and query.
    private TorriRioActivity injectTorriRioActivity(TorriRioActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        TorriRioActivity_MembersInjector.injectEntityList(instance, listProvider.get());
        TorriRioActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
        TorriRioActivity_MembersInjector.injectQuery(instance, patientTorriRioQueryProvider.get());
        return instance;
    }

    // Both the view and the AppComponent are required; build() throws IllegalStateException for
    // the first one missing, checking the view first.
    private static final class Builder implements TorriRioComponent.TorriRioComponentBuilder {
        private AppComponent appComponent;

        private TorriRioView view;

        @Override
        public TorriRioComponent build() {
            Preconditions.checkBuilderRequirement(this.view, TorriRioView.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerTorriRioComponent(appComponent, view);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Null throws a NullPointerException at once; calling again overwrites the earlier
            // value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(TorriRioView view) {
            // Same immediate null rejection for the view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    // Uncached: every get() calls repositoryManager() and turns a null result into a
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

    // Same uncached, null-checked delegation for rxErrorHandler().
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
