/*
 * Builds the object graph for an OperationNurseRecordActivity, whose only injected field is the
 * presenter. The builder takes a view contract and an AppComponent, and initialize links the
 * model, view, error handler and Application to the presenter factory. Only the presenter is
 * memoized: the model provider is the bare factory, so each get on it goes back to the factory.
 * The presenter, once made, is reused by every inject on the same component. App-level services
 * are looked up from the AppComponent on every get.
 */
package app.di.activity2;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.operation.record.OperationNurseRecordActivity;
import com.drarodor.mobilenurse_library.mvp.operation.record.OperationNurseRecordModel;
import com.drarodor.mobilenurse_library.mvp.operation.record.OperationNurseRecordPresenter;
import com.drarodor.mobilenurse_library.mvp.operation.record.OperationNurseRecordPresenter_Factory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import operationrecord.OperationNurseRecordModelFactory;
import operationrecord.OperationNurseRecordViewContract;

public final class OperationNurseRecordComponent implements OperationNurseRecordComponent2 {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    /**
     * Unmemoized model provider: each get calls the factory again.
     */
    private Provider<OperationNurseRecordModel> modelProvider;

    /**
     * The builder's view contract, returned as the same instance on every get.
     */
    private Provider<OperationNurseRecordViewContract> module;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<Application> applicationProvider;

    /**
     * Memoized presenter; created on the first inject and kept for this component.
     */
    private Provider<OperationNurseRecordPresenter> presenterProvider;

    private final OperationNurseRecordComponent instance = this;

    private OperationNurseRecordComponent(AppComponent appComponent, OperationNurseRecordViewContract module) {
        initialize(appComponent, module);
    }

    public static OperationNurseRecordComponent2.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(OperationNurseRecordActivity activity) {
        injectMembers(activity);
    }

    /**
     * Sets only the base presenter field; no list, adapter or query is wired for this activity.
     */
    private OperationNurseRecordActivity injectMembers(OperationNurseRecordActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The model, view, error handler and Application providers are all assigned before the
     * presenter factory captures them; moving the presenter line up would pass it null providers.
     */
    private void initialize(final AppComponent appComponent, OperationNurseRecordViewContract module) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        // No DoubleCheck here, so the component caches no model instance; how often the factory's
        // get runs depends on the presenter factory.
        this.modelProvider = OperationNurseRecordModelFactory.create(repositoryManagerProvider);
        this.module = InstanceFactory.create(module);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck ensures a single presenter per component, created lazily and thread-safely.
        this.presenterProvider = DoubleCheck.provider(OperationNurseRecordPresenter_Factory.create((Provider) modelProvider, this.module, rxErrorHandlerProvider, applicationProvider));
    }

    /**
     * Fetches the repository manager from the AppComponent per get; null throws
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
     * Fetches the error handler per get; null throws NullPointerException.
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
     * Fetches the Application per get; null throws NullPointerException.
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
     * Both inputs are required; null is rejected at the setter and a second call replaces the
     * first.
     */
    private static final class Builder implements OperationNurseRecordComponent2.Builder {
        private OperationNurseRecordViewContract module;

        private AppComponent appComponent;

        @Override
        public Builder module(OperationNurseRecordViewContract module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public OperationNurseRecordComponent2 build() {
            // Throws IllegalStateException for whichever input was never set, view contract first.
            Preconditions.checkBuilderRequirement(module, OperationNurseRecordViewContract.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Each build gives a new component with its own presenter.
            return new OperationNurseRecordComponent(appComponent, module);
        }
    }
}
