/*
 * Wires the presenter, item list and item adapter used by VitalSignsRecordFragment, then writes
 * all three into a fragment. builder() collects the AppComponent and the view, and build()
 * constructs the component, whose constructor runs initialize once. The list, adapter, presenter
 * and model are each wrapped in DoubleCheck, so each is made at most once per component instance
 * and shared between the presenter and the fragment. The Application, error handler and repository
 * manager come from the AppComponent anew on each get(). The presenter is set through the base
 * fragment injector, and the list and adapter through the fragment's own injector.
 */
package app.vitalsigns.inject;

import android.app.Application;

import com.drarodor.arms.base.BaseFragment_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.view.VitalSignsViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.vital_signs.VitalSignsItemAdapter;
import com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient.VitalSignsRecordFragment;
import com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient.VitalSignsRecordFragmentMembersInjector;
import com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient.VitalSignsRecordPresenter;
import com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient.VitalSignsRecordPresenterFactory;

import java.util.List;

import app.inject.vitalsigns.FragmentVitalSignsViewItemListFactory;
import app.inject.vitalsigns.VitalSignsItemAdapterFactory;
import app.vital_signs.VitalSignsRecordModelFactory;
import app.vital_signs.VitalSignsView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VitalSignsRecordComponentImpl implements VitalSignsRecordComponent {

    /**
     * Provider of the builder's view; the item adapter and presenter factories take it as their
     * view argument.
     */
    private Provider<VitalSignsView> recordModule;
    private Provider<Application> applicationProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<List<VitalSignsViewItem>> vitalSignsViewItemsProvider;
    private Provider<VitalSignsItemAdapter> itemAdapterProvider;
    private Provider<VitalSignsRecordPresenter> presenterProvider;

    private final VitalSignsRecordComponentImpl self = this;

    /**
     * Runs once from the constructor. recordModule and vitalSignsViewItemsProvider must be
     * assigned before the adapter and presenter factories, which capture the provider objects the
     * fields hold when those factories are created.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, VitalSignsView vitalSignsViewParam) {

        this.recordModule = InstanceFactory.create(vitalSignsViewParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.rxErrorHandlerProvider =
                new RxErrorHandlerProvider(appComponentParam);

        // Cached, so the adapter, the presenter and the fragment all work on one list object; an
        // item added through one is visible to the others.
        this.vitalSignsViewItemsProvider = DoubleCheck.provider(FragmentVitalSignsViewItemListFactory.getInstance());

        // Built over the same cached list, so the adapter displays exactly the list the fragment
        // receives.
        this.itemAdapterProvider = DoubleCheck.provider(VitalSignsItemAdapterFactory.create(
                recordModule, vitalSignsViewItemsProvider));

        // The model provider is created inline around its own repository-manager provider and
        // cached. Because the presenter provider also caches, injecting two fragments from one
        // component gives both the same presenter.
        this.presenterProvider =
                DoubleCheck.provider(
                        VitalSignsRecordPresenterFactory.create(
                                (Provider) DoubleCheck.provider(
                                        VitalSignsRecordModelFactory.create(new RepositoryManagerProvider(appComponentParam))),
                                recordModule,
                                applicationProvider,
                                rxErrorHandlerProvider,
                                vitalSignsViewItemsProvider,
                                itemAdapterProvider));
    }

    /**
     * The presenter goes in first, then the list and adapter. All three come from caching
     * providers, so the fragment holds the same objects the presenter was wired with.
     */
    private VitalSignsRecordFragment injectMembers(VitalSignsRecordFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        VitalSignsRecordFragmentMembersInjector.injectItems(instance, vitalSignsViewItemsProvider.get());
        VitalSignsRecordFragmentMembersInjector.injectAdapter(instance, itemAdapterProvider.get());
        return instance;
    }

    @Override
    public void inject(VitalSignsRecordFragment vitalSignsRecordFragment) {
        injectMembers(vitalSignsRecordFragment);
    }

    private VitalSignsRecordComponentImpl(AppComponent appComponentParam, VitalSignsView vitalSignsViewParam) {

        initialize(appComponentParam, vitalSignsViewParam);
    }

    public static VitalSignsRecordComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Both setters must run before build(); a second call to one replaces the earlier value.
     */
    private static final class Builder implements VitalSignsRecordComponent.Builder {
        private VitalSignsView module;

        private AppComponent appComponent;

        /**
         * Throws IllegalStateException for a missing input; when both are absent, the view is
         * reported.
         */
        @Override
        public VitalSignsRecordComponent build() {
            Preconditions.checkBuilderRequirement(module, VitalSignsView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new VitalSignsRecordComponentImpl(appComponent, module);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Rejects null immediately with a NullPointerException.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(VitalSignsView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Not cached: each get() queries the AppComponent and throws NullPointerException on a null
     * result.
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
     * Same uncached lookup for the error handler given to the presenter.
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
     * Same uncached lookup for the Application given to the presenter.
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
