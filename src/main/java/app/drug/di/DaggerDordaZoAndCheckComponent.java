/*
 * Assembles the objects a DordaZoAndCheckActivity needs and injects them into it. A caller gets a
 * Builder from builder(), supplies an AppComponent and a DordaZoVerifyView, and calls build(); the
 * constructor then runs initialize, which links a chain of providers. The repository manager,
 * error handler and application come from the AppComponent on every request. The model, presenter,
 * order list and adapter are wrapped in DoubleCheck, so each is created on first use and then
 * reused for the life of this component. inject pulls the presenter, list and adapter from those
 * providers and writes them into the activity.
 */
package app.drug.di;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.drug.DordaZoAndCheckAdapter;
import com.drarodor.mobilenurse_library.mvp.drug_put_verify.DordaZoAndCheckActivity;
import com.drarodor.mobilenurse_library.mvp.drug_put_verify.DordaZoAndCheckActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.drug_put_verify.DordaZoAndCheckModel;
import com.drarodor.mobilenurse_library.mvp.drug_put_verify.DordaZoAndCheckPresenter;
import com.drarodor.mobilenurse_library.mvp.drug_put_verify.DordaZoAndCheckPresenter_Factory;

import app.drug.di2.DordaZoAndCheckAdapterFactory;
import app.drug.di2.OrderListFactory;
import dordazo.DordaZoVerifyModelFactory;
import dordazo.DordaZoVerifyView;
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
public final class DaggerDordaZoAndCheckComponent implements DordaZoAndCheckComponent {
    // Read only by the presenter factory in initialize; nothing else in this class uses the
    // Application.
    private Provider<Application> applicationProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<DordaZoAndCheckModel> dordaZoAndCheckModelProvider;

    private Provider<DordaZoVerifyView> view;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<DordaZoAndCheckPresenter> presenterProvider;

    // Memoized, so every get() within one component returns the same list object, whether it comes
    // from inject or from the adapter factory, which is handed this provider.
    private Provider<List<Order>> listProvider;

    private Provider<DordaZoAndCheckAdapter> adapterProvider;

    // Self reference kept by the generated component
    private final DaggerDordaZoAndCheckComponent dordaZoAndCheckComponent = this;

    // Private, so instances come only from Builder.build(), which has already rejected a missing
    // AppComponent or view.
    private DaggerDordaZoAndCheckComponent(AppComponent appComponentParam,
            DordaZoVerifyView viewParam) {
        initialize(appComponentParam, viewParam);
    }

    public static DordaZoAndCheckComponent.DordaZoAndCheckComponentBuilder builder() {
        return new Builder();
    }

    private void initialize(final AppComponent appComponentParam,
            final DordaZoVerifyView viewParam) {
        // Order matters here: each factory captures the current value of the fields passed to it.
        // Assigning a provider below the line that uses it would hand that factory null.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        // The first model built is cached, so the repository manager is read from the AppComponent
        // once per model, not on each presenter request.
        this.dordaZoAndCheckModelProvider = DoubleCheck.provider(DordaZoVerifyModelFactory.create(repositoryManagerProvider));
        // Wraps the view that was already supplied; every get() returns that same object to both
        // the presenter and the adapter factories.
        this.view = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.presenterProvider = DoubleCheck.provider(DordaZoAndCheckPresenter_Factory.create((Provider) dordaZoAndCheckModelProvider, view, rxErrorHandlerProvider, applicationProvider));
        this.listProvider = DoubleCheck.provider(OrderListFactory.getInstance());
        // The adapter shares the memoized list provider and the view with the rest of the graph,
        // so it sees the same list the activity receives.
        this.adapterProvider = DoubleCheck.provider(DordaZoAndCheckAdapterFactory.create(listProvider, view));
    }

    @Override
    public void inject(DordaZoAndCheckActivity activity) {
        injectDordaZoAndCheckActivity(activity);
    }

    // The first get() on each provider creates the object; calling inject again on the same
    // component hands over the same presenter, list and adapter instances.
    private DordaZoAndCheckActivity injectDordaZoAndCheckActivity(
            DordaZoAndCheckActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        DordaZoAndCheckActivity_MembersInjector.injectOrders(instance, listProvider.get());
        DordaZoAndCheckActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    // Both setters must be called before build(); the builder keeps the last value given to each,
    // and each build() yields a separate component with its own cached objects.
    private static final class Builder implements DordaZoAndCheckComponent.DordaZoAndCheckComponentBuilder {
        private AppComponent appComponent;

        private DordaZoVerifyView view;

        @Override
        public DordaZoAndCheckComponent build() {
            // view is checked before appComponent, so when both are missing the
            // IllegalStateException names DordaZoVerifyView.
            Preconditions.checkBuilderRequirement(this.view, DordaZoVerifyView.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerDordaZoAndCheckComponent(appComponent, view);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Null is rejected here at once with a NullPointerException, rather than later in
            // build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(DordaZoVerifyView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    // Does not cache: every get() calls application() on the AppComponent, and a null result
    // becomes a NullPointerException instead of being passed on.
    private static final class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNullFromComponent(appComponent.application());
        }
    }

    // Same uncached delegation as ApplicationProvider, for the repository manager that the model
    // factory consumes.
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

    // Same uncached delegation, for the error handler given to the presenter factory.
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
