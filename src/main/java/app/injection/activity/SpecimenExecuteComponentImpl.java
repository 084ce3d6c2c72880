/*
 * Builds and wires the dependencies of SpecimenExecuteActivity. A Builder collects the
 * AppComponent and a SpecimenExecuteViewContract, and initialize chains providers from the
 * repository manager to the presenter. It also sets up a flow-line node list and an adapter built
 * from that list and the view. inject hands the presenter, adapter and node list to the activity.
 * AppComponent values come through uncached bridges; the model, presenter, node list and adapter
 * are memoized with DoubleCheck. This means each is created once per component, and the adapter's
 * list provider is the same one that fills the activity's flowLineNodes.
 */
package app.injection.activity;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.SpecimenNode;
import com.drarodor.mobilenurse_library.mvp.lab.specimen_execute.SpecimenExecuteActivity;
import com.drarodor.mobilenurse_library.mvp.lab.specimen_execute.SpecimenExecuteActivityInjector;
import com.drarodor.mobilenurse_library.mvp.lab.specimen_execute.SpecimenExecuteModel;
import com.drarodor.mobilenurse_library.mvp.lab.specimen_execute.SpecimenExecutePresenter;
import com.drarodor.mobilenurse_library.mvp.lab.specimen_execute.SpecimenExecutePresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import app.flowline.SpecimenFlowAdapter;

import lab.specimen.SpecimenExecuteModelFactory;
import lab.specimen.SpecimenExecuteViewContract;

import lab.di.FlowLineAltFactory;
import lab.di.FlowLineNodesAltFactory;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpecimenExecuteComponentImpl implements SpecimenExecuteComponent {
    private final SpecimenExecuteComponentImpl self;
    /**
     * Each provider field is assigned once in initialize and then only read.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<SpecimenExecuteModel> modelProvider;
    private Provider<SpecimenExecuteViewContract> view;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<Application> applicationProvider;
    private Provider<SpecimenExecutePresenter> presenterProvider;
    private Provider<List<SpecimenNode>> specimenListProvider;
    private Provider<SpecimenFlowAdapter> adapterProvider;
    /**
     * Private, so instances come only from Builder.build(), after both inputs have passed its null
     * checks.
     */
    private SpecimenExecuteComponentImpl(AppComponent appComponent, SpecimenExecuteViewContract viewInstance) {
        this.self = this;

        initialize(appComponent, viewInstance);

    }

    /**
     * Returns a new, empty builder; leaving either setter uncalled makes build() throw.
     */
    public static SpecimenExecuteComponentBuilder newBuilder() {
        return new Builder();
    }

    /**
     * Providers are assigned in dependency order because each create(...) stores the references it
     * receives. For example, adapterProvider is assigned only after view and specimenListProvider
     * exist.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final SpecimenExecuteViewContract viewInstance) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        // The first get() builds the model from the repository manager, and later calls return
        // that same model.
        this.modelProvider =
                DoubleCheck.provider(SpecimenExecuteModelFactory.create(repositoryManagerProvider));

        // get() always returns the exact view instance passed to the builder.
        this.view = InstanceFactory.create(viewInstance);

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // The presenter takes the cached model, the view, the error handler and the Application;
        // it is created lazily on the first inject.
        this.presenterProvider =
                DoubleCheck.provider(
                        SpecimenExecutePresenterFactory.create(
                                (Provider) modelProvider, view, rxErrorHandlerProvider, applicationProvider));
        // One cached node list per component, shared by the adapter factory below and the
        // activity's flowLineNodes field.
        this.specimenListProvider =
                DoubleCheck.provider(FlowLineNodesAltFactory.getInstance());
        // Must come after view and specimenListProvider, since this factory captures both.
        this.adapterProvider =
                DoubleCheck.provider(
                        FlowLineAltFactory.create(view, specimenListProvider));
    }

    private SpecimenExecuteActivity injectSpecimenExecuteActivity(
            SpecimenExecuteActivity instance) {
        // The adapter is injected before the node list; because both providers are memoized, that
        // order does not change which list instance the activity receives.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        SpecimenExecuteActivityInjector.injectFlowLineAdapter(instance, adapterProvider.get());
        SpecimenExecuteActivityInjector.injectFlowLineNodes(instance, specimenListProvider.get());
        return instance;
    }

    @Override
    public void inject(SpecimenExecuteActivity activity) {
        injectSpecimenExecuteActivity(activity);
    }

    private static final class Builder implements SpecimenExecuteComponentBuilder {
        private SpecimenExecuteViewContract view;

        private AppComponent appComponent;

        @Override
        public SpecimenExecuteComponent build() {
            // Throws IllegalStateException naming SpecimenExecuteViewContract if view(...) was
            // never called; the AppComponent check works the same way.
            Preconditions.checkBuilderRequirement(view, SpecimenExecuteViewContract.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new SpecimenExecuteComponentImpl(appComponent, view);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Rejects null immediately with NullPointerException, so build() fails only for a
            // setter that was skipped.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(SpecimenExecuteViewContract view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Uncached bridge: each get() asks AppComponent again and throws NullPointerException if the
     * result is null.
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
     * Same bridge pattern, for the error handler passed to the presenter.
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
     * Same bridge pattern, for the Application passed to the presenter.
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
