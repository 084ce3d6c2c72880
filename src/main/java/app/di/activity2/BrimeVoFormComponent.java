/*
 * Builds the object graph for a BrimeVoFormActivity and fills its presenter, flow-line node list
 * and adapter fields. The builder collects a view and an AppComponent, and the constructor runs
 * initialize once to chain providers. Repository manager, error handler and Application are read
 * from the AppComponent on every get. The model, presenter, list and adapter are wrapped in
 * DoubleCheck, so each is created once per component. The presenter is built without the list or
 * adapter; only the adapter factory and the activity draw on the list provider.
 */
package app.di.activity2;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.BaseFlowLineNode;
import com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_form.BrimeVoFormActivity;
import com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_form.BrimeVoFormActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_form.BrimeVoFormModel;
import com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_form.BrimeVoFormPresenter;
import com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_form.BrimeVoFormPresenterFactory;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.activity.di.FlowLineAdapterFactory;
import app.activity.di.FlowLineNodeListProviderForAdapter;
import app.flowline.FlowLineAdapter;
import app.transferform.BrimeVoFormModelProvider;
import app.transferform.BrimeVoView;

/**
 * Wires an BrimeVoFormActivity: presenter, flow-line node list and flow-line adapter.
 */
public final class BrimeVoFormComponent implements BrimeVoFormComponent2 {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<BrimeVoFormModel> modelProvider;

    /**
     * Holds the view given to the builder; every get returns that same instance, which feeds both
     * the presenter and the adapter factories.
     */
    private Provider<BrimeVoView> module;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<Application> applicationProvider;

    private Provider<BrimeVoFormPresenter> presenterProvider;

    /**
     * One memoized node list per component: the adapter factory is handed this provider and the
     * activity is injected from it, so both reach the same list object.
     */
    private Provider<List<BaseFlowLineNode>> listProvider;

    private Provider<FlowLineAdapter> adapterProvider;

    private final BrimeVoFormComponent instance = this;

    private BrimeVoFormComponent(AppComponent appComponent, BrimeVoView module) {
        initialize(appComponent, module);
    }

    public static BrimeVoFormComponent2.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BrimeVoFormActivity activity) {
        injectMembers(activity);
    }

    /**
     * Every get here is memoized, so repeated inject calls on one component hand the same
     * presenter, list and adapter to each activity; only the first call creates them.
     */
    private BrimeVoFormActivity injectMembers(BrimeVoFormActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        BrimeVoFormActivity_MembersInjector.injectTransferStatusList(instance, listProvider.get());
        BrimeVoFormActivity_MembersInjector.injectTransferStatusAdapter(instance, adapterProvider.get());
        return instance;
    }

    /**
     * Assignment order follows dependencies: each factory captures provider fields at create time,
     * so the model must be set before the presenter factory and the list before the adapter
     * factory, or a null provider would be captured.
     */
    private void initialize(final AppComponent appComponent, BrimeVoView module) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        // DoubleCheck makes the model a lazily built, thread-safe single instance for this
        // component.
        this.modelProvider = DoubleCheck.provider(BrimeVoFormModelProvider.create(repositoryManagerProvider));
        this.module = InstanceFactory.create(module);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // The presenter gets model, view, error handler and Application only.
        this.presenterProvider = DoubleCheck.provider(BrimeVoFormPresenterFactory.create((Provider) modelProvider, this.module, rxErrorHandlerProvider, applicationProvider));
        this.listProvider = DoubleCheck.provider(FlowLineNodeListProviderForAdapter.getInstance());
        this.adapterProvider = DoubleCheck.provider(FlowLineAdapterFactory.create(this.module, listProvider));
    }

    /**
     * Reads the Application from the AppComponent on each get; checkNotNullFromComponent throws
     * NullPointerException if the component returns null.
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
     * Same pattern for the repository manager: no caching here, a fresh lookup on each get, null
     * rejected.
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
     * Both setters must run before build; each throws at once on null, and calling one twice keeps
     * the last value.
     */
    private static final class Builder implements BrimeVoFormComponent2.Builder {
        private BrimeVoView module;

        private AppComponent appComponent;

        @Override
        public Builder module(BrimeVoView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public BrimeVoFormComponent2 build() {
            // Throws IllegalStateException naming the class whose setter was never called.
            Preconditions.checkBuilderRequirement(module, BrimeVoView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Each build yields a separate component with its own memoized presenter, list and
            // adapter, so two built components never share them.
            return new BrimeVoFormComponent(appComponent, module);
        }
    }
}
