/*
 * Wires ZalviTroActivity with its presenter, a ZalviTroEntity list and an adapter built over that
 * list. The builder needs a ZalviTroContractView and an AppComponent. initialize() caches the
 * model, presenter, list and adapter once per component, while the repository manager, error
 * handler and application are taken from the AppComponent on each request. inject() writes the
 * presenter, list and adapter into the activity in that order.
 */
package app.di.activity3;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.intl_med_code.ZalviTroEntity;
import com.drarodor.mobilenurse_library.custom.adapter.ZalviTroAdapter;
import com.drarodor.mobilenurse_library.mvp.intl_med_code.ZalviTroActivity;
import com.drarodor.mobilenurse_library.mvp.intl_med_code.ZalviTroActivityMembersInjector;
import com.drarodor.mobilenurse_library.mvp.intl_med_code.ZalviTroModel;
import com.drarodor.mobilenurse_library.mvp.intl_med_code.ZalviTroPresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.di.provider2.ZalviTroAdapterFactory;
import app.di.provider2.ZalviTroListFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import zalvitro.ZalviTroContractView;
import zalvitro.ZalviTroModelFactory;
import zalvitro.ZalviTroPresenterFactory;

import javax.inject.Provider;

public final class DaggerZalviTroComponent implements ZalviTroComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<ZalviTroModel> zalviTroModelProvider;

    /**
     * Returns the builder's view unchanged; the presenter and the adapter both receive it.
     */
    private Provider<ZalviTroContractView> moduleProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<Application> applicationProvider;

    private Provider<ZalviTroPresenter> zalviTroPresenterProvider;

    /**
     * A cached list: the activity's filtered list field and the adapter factory use this same
     * provider, so any list the adapter takes from it is the injected object.
     */
    private Provider<List<ZalviTroEntity>> listProvider;

    private Provider<ZalviTroAdapter> adapterProvider;

    private final DaggerZalviTroComponent daggerZalviTroComponent = this;

    private DaggerZalviTroComponent(AppComponent appComponent, ZalviTroContractView module) {
        initialize(appComponent, module);
    }

    public static ZalviTroComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final ZalviTroContractView module) {
        // Assignments follow dependencies: the error handler and application providers are set
        // before the presenter, and the list before the adapter.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.zalviTroModelProvider = DoubleCheck.provider(ZalviTroModelFactory.create(repositoryManagerProvider));
        this.moduleProvider = (InstanceFactory.create(module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Here the argument order is model, view, error handler, application, whereas the dialog
        // components above pass the application before the error handler. The raw cast skips the
        // generic check on the model provider.
        this.zalviTroPresenterProvider = DoubleCheck.provider(ZalviTroPresenterFactory.create((Provider) zalviTroModelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider));
        this.listProvider = DoubleCheck.provider(ZalviTroListFactory.getInstance());
        // This adapter factory takes the view first and the list second, the reverse of the
        // template dialog's adapter factory.
        this.adapterProvider = DoubleCheck.provider(ZalviTroAdapterFactory.create(moduleProvider, listProvider));
    }

    /**
     * All three values come from cached providers. The first presenter request builds the model
     * and queries the AppComponent, and later injections reuse the same objects.
     */
    private ZalviTroActivity injectZalviTroActivity(ZalviTroActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, zalviTroPresenterProvider.get());
        ZalviTroActivityMembersInjector.injectFilteredList(instance, listProvider.get());
        ZalviTroActivityMembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }
    @Override
    public void inject(ZalviTroActivity activity) {
        injectZalviTroActivity(activity);
    }

    /**
     * ZalviTroComponent Builder
     */
    private static final class Builder implements ZalviTroComponent.Builder {
        private ZalviTroContractView module;
        private AppComponent appComponent;

        @Override
        public ZalviTroComponent build() {
            // Throws IllegalStateException for an unset part, checking the view before the
            // AppComponent; each call builds a new component.
            Preconditions.checkBuilderRequirement(module, ZalviTroContractView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerZalviTroComponent(appComponent, module);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(ZalviTroContractView view) {
            // Rejects null immediately with NullPointerException; a repeated call replaces the
            // stored view.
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
            // Re-queried on each get(); a null from the AppComponent throws NullPointerException.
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
