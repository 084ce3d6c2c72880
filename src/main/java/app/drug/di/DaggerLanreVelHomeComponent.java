/*
 * Supplies a LanreVelHomeActivity with its presenter, pharmacy list and pharmacy-selection
 * adapter. A Builder collects the AppComponent and a LanreVelView, and build() creates the
 * component, whose initialize step links the providers. Unlike the statistics and order-check
 * components, the presenter here takes only the model, the view and the error handler, so no
 * Application provider exists. The model, presenter, list and adapter are memoized per component,
 * while the repository manager and error handler are fetched from the AppComponent on each call.
 */
package app.drug.di;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.drug.PharmacyBean;
import com.drarodor.mobilenurse_library.custom.adapter.drug.DrugHomeSelectPharmacyAdapter;
import com.drarodor.mobilenurse_library.mvp.drug_transport.home.LanreVelHomeActivity;
import com.drarodor.mobilenurse_library.mvp.drug_transport.home.LanreVelHomeActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.drug_transport.home.LanreVelHomeModel;
import com.drarodor.mobilenurse_library.mvp.drug_transport.home.LanreVelHomePresenter;

import lanrevel.LanreVelHomeModelFactory;
import lanrevel.LanreVelHomePresenterFactory;
import lanrevel.LanreVelView;
import app.drug.di2.DrugHomeSelectPharmacyAdapterFactory;
import app.drug.di2.PharmacyListFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerLanreVelHomeComponent implements LanreVelHomeComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<LanreVelHomeModel> lanreVelHomeModelProvider;

    private Provider<LanreVelView> view;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<LanreVelHomePresenter> presenterProvider;

    // Memoized, so the activity's pharmacyList and any list the adapter factory reads through this
    // provider are one object.
    private Provider<List<PharmacyBean>> listProvider;

    private Provider<DrugHomeSelectPharmacyAdapter> adapterProvider;

    // Self reference kept by the generated component
    private final DaggerLanreVelHomeComponent lanreVelHomeComponent = this;

    // Only Builder.build() calls this, after it has verified both arguments.
    private DaggerLanreVelHomeComponent(AppComponent appComponentParam,
            LanreVelView viewParam) {
        initialize(appComponentParam, viewParam);
    }

    public static LanreVelHomeComponent.LanreVelHomeComponentBuilder builder() {
        return new Builder();
    }

    private void initialize(final AppComponent appComponentParam,
            final LanreVelView viewParam) {
        // Each provider is assigned before the factory that takes it. Swapping, for instance, the
        // error handler and presenter lines would give the presenter factory a null provider.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        // The first model created is cached, so the repository manager is requested from the
        // AppComponent only for that one construction.
        this.lanreVelHomeModelProvider = DoubleCheck.provider(LanreVelHomeModelFactory.create(repositoryManagerProvider));
        // Holds the supplied view; the presenter and the adapter factory share this same provider.
        this.view = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        // Three dependencies only: the model, the view and the error handler.
        this.presenterProvider = DoubleCheck.provider(LanreVelHomePresenterFactory.create((Provider) lanreVelHomeModelProvider, view, rxErrorHandlerProvider));
        this.listProvider = DoubleCheck.provider(PharmacyListFactory.getInstance());
        // The view is passed before the memoized list provider.
        this.adapterProvider = DoubleCheck.provider(DrugHomeSelectPharmacyAdapterFactory.create(view, listProvider));
    }

    @Override
    public void inject(LanreVelHomeActivity activity) {
        injectLanreVelHomeActivity(activity);
    }

    // The adapter is injected before the list. Both come from memoized providers, so the activity
    // still gets the one shared list.
    private LanreVelHomeActivity injectLanreVelHomeActivity(
            LanreVelHomeActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        LanreVelHomeActivity_MembersInjector.injectPharmacyAdapter(instance, adapterProvider.get());
        LanreVelHomeActivity_MembersInjector.injectPharmacyList(instance, listProvider.get());
        return instance;
    }

    // build() fails with IllegalStateException, naming LanreVelView first, if either setter was
    // skipped. Each build() creates an independent set of cached objects.
    private static final class Builder implements LanreVelHomeComponent.LanreVelHomeComponentBuilder {
        private AppComponent appComponent;

        private LanreVelView view;

        @Override
        public LanreVelHomeComponent build() {
            Preconditions.checkBuilderRequirement(this.view, LanreVelView.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerLanreVelHomeComponent(appComponent, view);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Rejects null immediately with a NullPointerException; the last value given wins.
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

    // Not cached: each get() calls repositoryManager() on the AppComponent and turns a null result
    // into a NullPointerException.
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

    // Same uncached, null-checked delegation for the error handler.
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
