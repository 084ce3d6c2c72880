/*
 * Builds the object graph for a MeltaTecOperationListActivity and fills its presenter, patient
 * operation list and adapter fields. The builder requires a view and an AppComponent; the
 * constructor calls initialize once to link the providers. App-level services are requested from
 * the AppComponent on every get, while the model, list, adapter and presenter are memoized with
 * DoubleCheck. The presenter factory is given the same list and adapter providers that inject
 * reads later. Because of that, the activity and the presenter end up holding the same list and
 * adapter objects.
 */
package app.di.activity2;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.MeltaTecOperationAdapter;
import com.drarodor.mobilenurse_library.mvp.transfer_form.list_new.MeltaTecOperationListActivity;
import com.drarodor.mobilenurse_library.mvp.transfer_form.list_new.MeltaTecOperationListActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.transfer_form.list_new.MeltaTecOperationListModel;
import com.drarodor.mobilenurse_library.mvp.transfer_form.list_new.MeltaTecOperationListPresenter;
import com.drarodor.mobilenurse_library.mvp.transfer_form.list_new.MeltaTecOperationListPresenter_Factory;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.activity.di.MeltaTecOperationAdapterFactory;
import app.activity.di.MeltaTecOperationListProvider;

import transfer_operation.MeltaTecOperationListModelFactory;
import transfer_operation.MeltaTecOperationView;

/**
 * Wires a MeltaTecOperationListActivity. Its presenter shares the component-scoped list and
 * adapter with the activity.
 */
public final class MeltaTecOperationListComponent implements MeltaTecOperationListComponent2 {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    /**
     * Memoized model, made from the repository manager on the first get and reused afterwards.
     */
    private Provider<MeltaTecOperationListModel> modelProvider;

    /**
     * The builder's view, exposed as a provider that always returns that one instance.
     */
    private Provider<MeltaTecOperationView> module;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<Application> applicationProvider;

    private Provider<List<IxriRio>> listProvider;

    /**
     * Memoized adapter, built from the view and the shared list; the presenter factory and the
     * activity both read it.
     */
    private Provider<MeltaTecOperationAdapter> adapterProvider;

    /**
     * Memoized presenter; the activity's base presenter field receives it.
     */
    private Provider<MeltaTecOperationListPresenter> presenterProvider;

    private final MeltaTecOperationListComponent instance = this;

    private MeltaTecOperationListComponent(AppComponent appComponent, MeltaTecOperationView module) {
        initialize(appComponent, module);
    }

    public static MeltaTecOperationListComponent2.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MeltaTecOperationListActivity activity) {
        injectMembers(activity);
    }

    /**
     * The presenter, list and adapter are created on the first call; later calls on the same
     * component inject the same three objects into each activity.
     */
    private MeltaTecOperationListActivity injectMembers(MeltaTecOperationListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        MeltaTecOperationListActivity_MembersInjector.injectPatientOperations(instance, listProvider.get());
        MeltaTecOperationListActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    /**
     * Order is a dependency order: the list must be assigned before the adapter factory captures
     * it, and both before the presenter factory, or a null provider would be captured.
     */
    private void initialize(final AppComponent appComponent, MeltaTecOperationView module) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        // DoubleCheck makes model creation lazy and thread-safe, happening once per component.
        this.modelProvider = DoubleCheck.provider(MeltaTecOperationListModelFactory.create(repositoryManagerProvider));
        this.module = InstanceFactory.create(module);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // One IxriRio list per component, shared by the adapter, the presenter and the
        // activity.
        this.listProvider = DoubleCheck.provider(MeltaTecOperationListProvider.getInstance());
        // Built from the view and the list provider assigned just above.
        this.adapterProvider = DoubleCheck.provider(MeltaTecOperationAdapterFactory.create(this.module, listProvider));
        // Takes six providers, including the list and adapter, so it has to come last.
        this.presenterProvider = DoubleCheck.provider(MeltaTecOperationListPresenter_Factory.create((Provider) modelProvider, this.module, rxErrorHandlerProvider, applicationProvider, listProvider, adapterProvider));
    }

    /**
     * Requests the Application from the AppComponent on each get; a null result throws
     * NullPointerException.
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
     * Requests the repository manager on each get; a null result throws NullPointerException.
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
     * Requests the error handler on each get; a null result throws NullPointerException.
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
     * Holds the view and AppComponent until build; each setter fails fast on null.
     */
    private static final class Builder implements MeltaTecOperationListComponent2.Builder {
        private MeltaTecOperationView module;

        private AppComponent appComponent;

        @Override
        public Builder module(MeltaTecOperationView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public MeltaTecOperationListComponent2 build() {
            // Fails with IllegalStateException if a setter was skipped, checking the view first.
            Preconditions.checkBuilderRequirement(module, MeltaTecOperationView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // A fresh component per build, so memoized objects are never shared between builds.
            return new MeltaTecOperationListComponent(appComponent, module);
        }
    }
}
