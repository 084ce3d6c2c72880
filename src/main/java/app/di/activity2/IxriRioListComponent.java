/*
 * Builds the object graph for an IxriRioListActivity and fills its presenter, IxriRio list and
 * adapter fields. The builder takes a view and an AppComponent; initialize then chains providers
 * in which the repository manager, error handler and Application are looked up from the
 * AppComponent on each get. The model, list, adapter and presenter are each memoized with
 * DoubleCheck. The presenter factory receives the same list and adapter providers that inject
 * reads later, so the presenter, adapter and activity all work against one list per component.
 */
package app.di.activity2;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;
import com.drarodor.mobilenurse_library.custom.adapter.operation.IxriRioAdapter;
import com.drarodor.mobilenurse_library.mvp.transfer_form.list.IxriRioListActivity;
import com.drarodor.mobilenurse_library.mvp.transfer_form.list.IxriRioListActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.transfer_form.list.IxriRioListModel;
import com.drarodor.mobilenurse_library.mvp.transfer_form.list.IxriRioListPresenter;
import com.drarodor.mobilenurse_library.mvp.transfer_form.list.IxriRioListPresenter_Factory;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.activity.di.IxriRioAdapterFactory;
import app.activity.di.IxriRioListProvider;

import ixririo.IxriRioListModelProvider;
import ixririo.IxriRioView;

/**
 * Wires a IxriRioListActivity. Its presenter receives the shared list and adapter as well
 * as the model and view.
 */
public final class IxriRioListComponent implements IxriRioListComponent2 {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<IxriRioListModel> modelProvider;

    /**
     * The builder's view, wrapped as a provider; passed to both the adapter and the presenter
     * factories.
     */
    private Provider<IxriRioView> module;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<Application> applicationProvider;

    /**
     * Memoized IxriRio list; given to the adapter and presenter factories and injected into the
     * activity.
     */
    private Provider<List<IxriRio>> listProvider;

    private Provider<IxriRioAdapter> adapterProvider;

    private Provider<IxriRioListPresenter> presenterProvider;

    private final IxriRioListComponent instance = this;

    private IxriRioListComponent(AppComponent appComponent, IxriRioView module) {
        initialize(appComponent, module);
    }

    public static IxriRioListComponent2.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(IxriRioListActivity activity) {
        injectMembers(activity);
    }

    /**
     * Because list and adapter are memoized, the objects injected here are the ones the
     * presenter's providers return, no matter which get creates them first.
     */
    private IxriRioListActivity injectMembers(IxriRioListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        IxriRioListActivity_MembersInjector.injectOperations(instance, listProvider.get());
        IxriRioListActivity_MembersInjector.injectOperationAdapter(instance, adapterProvider.get());
        return instance;
    }

    /**
     * The list and adapter providers are assigned before the presenter provider because the
     * presenter factory takes both; reversing that would pass it null providers.
     */
    private void initialize(final AppComponent appComponent, IxriRioView module) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        // Model is created once per component on first get, using the repository manager provider
        // below.
        this.modelProvider = DoubleCheck.provider(IxriRioListModelProvider.create(repositoryManagerProvider));
        this.module = InstanceFactory.create(module);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.listProvider = DoubleCheck.provider(IxriRioListProvider.getInstance());
        this.adapterProvider = DoubleCheck.provider(IxriRioAdapterFactory.create(this.module, listProvider));
        this.presenterProvider = DoubleCheck.provider(IxriRioListPresenter_Factory.create((Provider) modelProvider, this.module, rxErrorHandlerProvider, applicationProvider, listProvider, adapterProvider));
    }

    /**
     * Looks up the Application on each get and throws NullPointerException if the AppComponent
     * returns null.
     */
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

    /**
     * Looks up the repository manager on each get; a null from the AppComponent throws.
     */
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

    /**
     * Looks up the error handler on each get; a null from the AppComponent throws.
     */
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

    /**
     * Collects the two required inputs; setters reject null immediately and overwrite on repeat
     * calls.
     */
    private static final class Builder implements IxriRioListComponent2.Builder {
        private IxriRioView module;

        private AppComponent appComponent;

        @Override
        public Builder module(IxriRioView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public IxriRioListComponent2 build() {
            // Either missing input fails here with IllegalStateException naming the missing class.
            Preconditions.checkBuilderRequirement(module, IxriRioView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Every build creates a new component, so list, adapter and presenter are per build.
            return new IxriRioListComponent(appComponent, module);
        }
    }
}
