/*
 * Builds the object graph for an OperationScheduledActivity and fills its presenter,
 * scheduled-operation list, adapter and query fields. The builder takes a view and an
 * AppComponent, and initialize wires providers once. The presenter is built from model, view and
 * error handler alone, with no Application or list. The list, adapter and query are memoized
 * separately and handed straight to the activity, and the adapter factory shares the list provider
 * the activity is injected from. Each of these objects is created once per component and reused on
 * every inject.
 */
package app.di.activity2;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationScheduled;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OperationScheduledQuery;
import com.drarodor.mobilenurse_library.custom.adapter.operation.OperationScheduledAdapter;
import com.drarodor.mobilenurse_library.mvp.operation.OperationScheduledActivity;
import com.drarodor.mobilenurse_library.mvp.operation.OperationScheduledActivityMembersInjector;
import com.drarodor.mobilenurse_library.mvp.operation.OperationScheduledModel;
import com.drarodor.mobilenurse_library.mvp.operation.OperationScheduledPresenter;
import com.drarodor.mobilenurse_library.mvp.operation.OperationScheduledPresenterFactory;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.activity.di.OperationScheduledAdapterFactory;
import app.activity.di.OperationScheduledListProvider;
import app.activity.di.OperationScheduledQueryProvider;

import operation.OperationScheduledContractView;
import operation.OperationScheduledModelFactory;

public final class OperationScheduledComponent implements OperationScheduledComponent2 {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<OperationScheduledModel> modelProvider;

    /**
     * The builder's view, passed to both the presenter and the adapter factories.
     */
    private Provider<OperationScheduledContractView> module;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Memoized presenter built only from model, view and error handler.
     */
    private Provider<OperationScheduledPresenter> presenterProvider;

    /**
     * Memoized list; the adapter factory and the activity both use this provider, so they share
     * one list object.
     */
    private Provider<List<OperationScheduled>> listProvider;

    private Provider<OperationScheduledAdapter> adapterProvider;

    /**
     * Memoized query object, created once per component and injected into the activity.
     */
    private Provider<OperationScheduledQuery> queryProvider;

    private final OperationScheduledComponent instance = this;

    private OperationScheduledComponent(AppComponent appComponent, OperationScheduledContractView module) {
        initialize(appComponent, module);
    }

    public static OperationScheduledComponent2.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(OperationScheduledActivity activity) {
        injectMembers(activity);
    }

    /**
     * The first call creates the presenter, list, adapter and query; later calls on this component
     * inject the same four instances.
     */
    private OperationScheduledActivity injectMembers(OperationScheduledActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        OperationScheduledActivityMembersInjector.injectItems(instance, listProvider.get());
        OperationScheduledActivityMembersInjector.injectAdapter(instance, adapterProvider.get());
        OperationScheduledActivityMembersInjector.injectQuery(instance, queryProvider.get());
        return instance;
    }

    /**
     * The presenter may be assigned before the list because it does not take it, but the list must
     * precede the adapter factory, which captures the list provider at create time.
     */
    private void initialize(final AppComponent appComponent, OperationScheduledContractView module) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        // Model is memoized, so the presenter factory's provider always returns one model per
        // component.
        this.modelProvider = DoubleCheck.provider(OperationScheduledModelFactory.create(repositoryManagerProvider));
        this.module = InstanceFactory.create(module);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.presenterProvider = DoubleCheck.provider(OperationScheduledPresenterFactory.create((Provider) modelProvider, this.module, rxErrorHandlerProvider));
        this.listProvider = DoubleCheck.provider(OperationScheduledListProvider.getInstance());
        // Adapter is built from the view and the list provider set on the line above.
        this.adapterProvider = DoubleCheck.provider(OperationScheduledAdapterFactory.create(this.module, listProvider));
        // Query does not depend on any other provider here, so its position is free.
        this.queryProvider = DoubleCheck.provider(OperationScheduledQueryProvider.getInstance());
    }

    /**
     * Gets the error handler from the AppComponent each time; null throws NullPointerException.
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
     * Gets the repository manager from the AppComponent each time; null throws
     * NullPointerException.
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
     * Collects the view and AppComponent; each setter throws on null and overwrites on a repeat
     * call.
     */
    private static final class Builder implements OperationScheduledComponent2.Builder {
        private OperationScheduledContractView module;

        private AppComponent appComponent;

        @Override
        public Builder module(OperationScheduledContractView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public OperationScheduledComponent2 build() {
            // Throws IllegalStateException naming the input whose setter was skipped.
            Preconditions.checkBuilderRequirement(module, OperationScheduledContractView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Each build yields an independent component with its own memoized list, adapter,
            // query and presenter.
            return new OperationScheduledComponent(appComponent, module);
        }
    }
}
