/*
 * Wires the presenter, model, adapters and lists used by DeptVitalSignsActivity, then writes them
 * into an activity. A caller gets a builder from builder(), supplies the AppComponent and the
 * view, and build() constructs the component, whose constructor runs initialize once to connect
 * Dagger providers; inject then pulls values from them. Apart from the view and the three values
 * taken from the AppComponent, every provider is wrapped in DoubleCheck. Each component instance
 * therefore creates its presenter, model, adapters and lists at most once, and hands those same
 * objects to every consumer. The Application, error handler and repository manager are not cached
 * here: small nested providers ask the AppComponent for them on each get().
 */
package app.vitalsigns.inject;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.PatientVitalSigns;
import com.drarodor.mobilenurse_library.criteria.entity.view.VitalSignsViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.common.HorizontalSelectorAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.vital_signs.DeptVitalSignsItemAdapter;
import com.drarodor.mobilenurse_library.mvp.vital_signs.dept.DeptVitalSignsActivity;
import com.drarodor.mobilenurse_library.mvp.vital_signs.dept.DeptVitalSignsActivityMembersInjector;
import com.drarodor.mobilenurse_library.mvp.vital_signs.dept.DeptVitalSignsPresenter;
import com.drarodor.mobilenurse_library.mvp.vital_signs.dept.DeptVitalSignsPresenterFactory;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.inject.vitalsigns.DeptVitalSignsItemAdapterFactory;
import app.inject.vitalsigns.DeptVitalSignsViewItemListFactory;
import app.inject.vitalsigns.HorizontalSelectorAdapterFactory;
import app.inject.vitalsigns.PatientVitalSignsListFactory;
import app.vitalsigns2.DeptVitalSignsModelFactory;
import app.vitalsigns2.DeptVitalSignsView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeptVitalSignsComponentImpl implements DeptVitalSignsComponent {

    /**
     * Wraps the view passed to the builder; the adapter and presenter factories below take it as
     * their view argument.
     */
    private Provider<DeptVitalSignsView> presenterModule;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<List<VitalSignsViewItem>> vitalSignsViewItemsProvider;
    private Provider<DeptVitalSignsItemAdapter> itemAdapterProvider;
    private Provider<List<PatientVitalSigns>> patientVitalSignsProvider;
    private Provider<HorizontalSelectorAdapter> horizontalSelectorAdapterProvider;

    private Provider<DeptVitalSignsPresenter> presenterProvider;

    private final DeptVitalSignsComponentImpl self = this;

    /**
     * Assignment order matters here. Each factory is handed the provider object held in a field at
     * that moment, so presenterModule and the list providers must be set before the adapter and
     * presenter factories that take them; otherwise those factories would receive null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, DeptVitalSignsView deptVitalSignsViewParam) {

        // The builder has already rejected a null view; this provider returns that same instance
        // on every get().
        this.presenterModule = InstanceFactory.create(deptVitalSignsViewParam);
        this.rxErrorHandlerProvider =
                new RxErrorHandlerProvider(appComponentParam);

        // DoubleCheck keeps the first list it produces, so the item adapter factory, the presenter
        // factory and injectMembers all draw on one list object.
        this.vitalSignsViewItemsProvider = DoubleCheck.provider(DeptVitalSignsViewItemListFactory.getInstance());
        this.itemAdapterProvider = DoubleCheck.provider(DeptVitalSignsItemAdapterFactory.create(
                presenterModule, vitalSignsViewItemsProvider));
        // Cached in the same way, so the horizontal selector adapter, the presenter and the
        // activity share one patient list.
        this.patientVitalSignsProvider = DoubleCheck.provider(PatientVitalSignsListFactory.getInstance());

        // Kept as a local because only the presenter factory takes it; like the error-handler
        // provider, it is not cached.
        Provider<Application> applicationProvider = new ApplicationProvider(appComponentParam);

        this.horizontalSelectorAdapterProvider = DoubleCheck.provider(
                HorizontalSelectorAdapterFactory.create(presenterModule, patientVitalSignsProvider));


        // The model provider is built inline around its own repository-manager provider and
        // cached, so one model serves this component. The outer DoubleCheck means that if inject
        // is called twice on the same component, both activities receive the same presenter
        // instance.
        this.presenterProvider =
                DoubleCheck.provider(
                        DeptVitalSignsPresenterFactory.create(
                                (Provider) DoubleCheck.provider(
                                        DeptVitalSignsModelFactory.create(
                                                new RepositoryManagerProvider(appComponentParam))),
                                presenterModule,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                vitalSignsViewItemsProvider,
                                itemAdapterProvider,
                                patientVitalSignsProvider,
                                horizontalSelectorAdapterProvider));
    }

    /**
     * Sets the presenter first, then the lists and adapters. Because all five providers cache, the
     * activity gets the same instances that any other get() on this component returns, not fresh
     * copies.
     */
    private DeptVitalSignsActivity injectMembers(DeptVitalSignsActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        DeptVitalSignsActivityMembersInjector.injectPatientVitalSignsList(instance, patientVitalSignsProvider.get());
        DeptVitalSignsActivityMembersInjector.injectSelectorAdapter(instance, horizontalSelectorAdapterProvider.get());
        DeptVitalSignsActivityMembersInjector.injectViewItemList(instance, vitalSignsViewItemsProvider.get());
        DeptVitalSignsActivityMembersInjector.injectItemAdapter(instance, itemAdapterProvider.get());
        return instance;
    }

    @Override
    public void inject(DeptVitalSignsActivity deptVitalSignsActivity) {
        injectMembers(deptVitalSignsActivity);
    }

    /**
     * Private, so instances come only from Builder.build(), which has already checked both
     * arguments.
     */
    private DeptVitalSignsComponentImpl(AppComponent appComponentParam, DeptVitalSignsView deptVitalSignsViewParam) {

        initialize(appComponentParam, deptVitalSignsViewParam);
    }

    public static DeptVitalSignsComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Holds the two required inputs until build(); calling a setter again replaces the earlier
     * value.
     */
    private static final class Builder implements DeptVitalSignsComponent.Builder {
        private DeptVitalSignsView module;

        private AppComponent appComponent;

        /**
         * Throws IllegalStateException naming the missing type if either setter was never called.
         * The module is checked first, so when both are missing the error names
         * DeptVitalSignsView.
         */
        @Override
        public DeptVitalSignsComponent build() {
            Preconditions.checkBuilderRequirement(module, DeptVitalSignsView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DeptVitalSignsComponentImpl(appComponent, module);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Rejects null immediately with a NullPointerException rather than waiting for
            // build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(DeptVitalSignsView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Calls the AppComponent on every get() and throws NullPointerException if it returns null.
     * Any caching comes only from the DoubleCheck around the model that uses this provider.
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
     * Uncached: each get() asks the AppComponent again and fails with NullPointerException on a
     * null result.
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
     * Same pattern for the Application, which only the presenter factory consumes.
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

}
