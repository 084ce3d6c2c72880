/*
 * Builds and wires the dependencies of PackSubmitActivity. A Builder collects the AppComponent and
 * a SpecimenView, and the private constructor wires every provider once in initialize. inject then
 * pulls the presenter, flow adapter and node list from those providers into the activity. Values
 * owned by AppComponent are fetched fresh through small bridging providers, while the model,
 * presenter, node list and adapter are wrapped in DoubleCheck, so each is built once per component
 * instance and reused afterwards. The adapter is built from the same memoized list provider that
 * fills the activity's nodes.
 */
package app.injection.activity;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.SpecimenNode;
import com.drarodor.mobilenurse_library.mvp.lab.pack_submit.PackSubmitActivity;
import com.drarodor.mobilenurse_library.mvp.lab.pack_submit.PackSubmitActivity_MembersInjector;
import app.raldatec.SpecimenModel;
import app.raldatec.SpecimenModel;
import com.drarodor.mobilenurse_library.mvp.lab.pack_submit.PackSubmitPresenter;
import com.drarodor.mobilenurse_library.mvp.lab.pack_submit.PackSubmitPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import app.flowline.SpecimenFlowAdapter;

import app.raldatec.PackSubmitModelFactory;
import app.raldatec.SpecimenView;

import lab.di.FlowLineActivityFactory;
import lab.di.FlowLineNodesFactory;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PackSubmitComponentImpl implements PackSubmitComponent {
    private final PackSubmitComponentImpl self;
    /**
     * Each provider field is assigned once in initialize and then only read, either by a factory
     * that captured it or by injectPackSubmitActivity.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<SpecimenModel> modelProvider;
    private Provider<SpecimenView> view;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<Application> applicationProvider;
    private Provider<PackSubmitPresenter> presenterProvider;
    private Provider<List<SpecimenNode>> specimenListProvider;
    private Provider<SpecimenFlowAdapter> adapterProvider;
    /**
     * Private, so instances come only from Builder.build(), which has already rejected a missing
     * view or AppComponent. All providers are set up here before any inject call can read them.
     */
    private PackSubmitComponentImpl(AppComponent appComponent, SpecimenView viewInstance) {
        this.self = this;

        initialize(appComponent, viewInstance);

    }

    /**
     * Returns a new, empty builder; appComponent(...) and view(...) must both be called before
     * build(), or build() throws.
     */
    public static PackSubmitComponentBuilder newBuilder() {
        return new Builder();
    }

    /**
     * Assigns providers in dependency order. Each factory keeps the provider objects passed to
     * create(), so a provider must already be assigned before it is handed to a factory; otherwise
     * that factory would capture null and fail on its first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final SpecimenView viewInstance) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        // DoubleCheck memoizes: the first get() builds the model from the repository manager, and
        // every later get() returns that same model.
        this.modelProvider = (Provider)
                DoubleCheck.provider(PackSubmitModelFactory.create(repositoryManagerProvider));

        // Wraps the view given to the builder; every get() returns that exact instance.
        this.view = InstanceFactory.create(viewInstance);

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Needs modelProvider, view, rxErrorHandlerProvider and applicationProvider, which is why
        // those four are assigned above. The presenter is created lazily on the first inject and
        // then reused.
        this.presenterProvider =
                DoubleCheck.provider(
                        PackSubmitPresenter_Factory.create(
                                modelProvider, view, rxErrorHandlerProvider, applicationProvider));
        // Memoized once per component, so the list passed to the adapter factory and the list
        // injected as the activity's nodes come from one cached instance.
        this.specimenListProvider =
                DoubleCheck.provider(FlowLineNodesFactory.getInstance());
        // Must come after specimenListProvider and view, since the factory captures both.
        this.adapterProvider =
                DoubleCheck.provider(
                        FlowLineActivityFactory.create(
                                view, specimenListProvider));
    }

    private PackSubmitActivity injectPackSubmitActivity(
            PackSubmitActivity instance) {
        // The first call to each get() builds the object. Injecting another activity with this
        // same component reuses the presenter, adapter and list instead of building new ones.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        PackSubmitActivity_MembersInjector.injectHelper(instance, adapterProvider.get());
        PackSubmitActivity_MembersInjector.injectNodes(instance, specimenListProvider.get());
        return instance;
    }

    @Override
    public void inject(PackSubmitActivity activity) {
        injectPackSubmitActivity(activity);
    }

    private static final class Builder
            implements PackSubmitComponent.PackSubmitComponentBuilder {
        private SpecimenView view;

        private AppComponent appComponent;

        @Override
        public PackSubmitComponent build() {
            // Throws IllegalStateException naming the missing type if view(...) was never called;
            // appComponent is checked the same way on the next line.
            Preconditions.checkBuilderRequirement(view, SpecimenView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new PackSubmitComponentImpl(appComponent, view);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Rejects null at once with NullPointerException, so build() can fail only for a
            // setter that was skipped.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(SpecimenView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Bridges AppComponent to a Provider. Nothing is cached here: each get() asks the app
     * component again, and a null result throws NullPointerException rather than being injected.
     */
    private static final class RepositoryManagerProvider
            implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            IRepositoryManager result = appComponent.repositoryManager();
            return Preconditions.checkNotNullFromComponent(result);
        }
    }

    /**
     * Same uncached bridge as RepositoryManagerProvider, for the error handler passed to the
     * presenter.
     */
    private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler result = appComponent.rxErrorHandler();
            return Preconditions.checkNotNullFromComponent(result);
        }
    }

    /**
     * Same uncached bridge, for the Application instance the presenter factory takes.
     */
    private static final class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application result = appComponent.application();
            return Preconditions.checkNotNullFromComponent(result);
        }
    }
}
