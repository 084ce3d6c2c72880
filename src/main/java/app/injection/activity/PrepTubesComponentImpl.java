/*
 * Builds and wires the dependencies of PrepTubesActivity. A Builder gathers the AppComponent and a
 * PrepTubesView, and initialize links them into providers. inject copies a presenter and two
 * list-and-adapter pairs into the activity. The first pair fills specimenItems and adapter; the
 * second fills selectedItems and the second adapter. Each adapter is built from its own pair's
 * memoized list provider plus the shared view. Everything except the AppComponent bridges is
 * wrapped in DoubleCheck, so it is created on first use and reused for the rest of this
 * component's life.
 */
package app.injection.activity;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.custom.adapter.lab_exam.PrepTubesAdapter;
import com.drarodor.mobilenurse_library.mvp.lab.prep_tubes.PrepTubesActivity;
import com.drarodor.mobilenurse_library.mvp.lab.prep_tubes.PrepTubesActivityInjector;
import lab.SpecimenModel;
import com.drarodor.mobilenurse_library.mvp.lab.prep_tubes.PrepTubesPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import lab.PrepTubesModelFactory;
import lab.PrepTubesPresenterFactory;
import lab.PrepTubesView;

import lab.di.PrepTubesAdapterAltFactory;
import lab.di.PrepTubesAdapterFactory;
import lab.di.PrepTubesItemsAltFactory;
import lab.di.PrepTubesItemsFactory;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrepTubesComponentImpl implements PrepTubesComponent {
    private final PrepTubesComponentImpl self;
    /**
     * Assigned once in initialize and only read afterwards, by the factories that captured them or
     * by injectPrepTubesActivity.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<SpecimenModel> modelProvider;
    private Provider<PrepTubesView> view;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<PrepTubesPresenter> presenterProvider;
    private Provider<List<SpecimenItem>> specimenListProvider;
    private Provider<PrepTubesAdapter> adapterProvider;
    private Provider<List<SpecimenItem>> specimenListProvider2;
    private Provider<PrepTubesAdapter> adapterProvider2;
    /**
     * Reachable only through Builder.build(), so both arguments are already known to be non-null
     * when initialize runs.
     */
    private PrepTubesComponentImpl(AppComponent appComponent, PrepTubesView viewInstance) {
        this.self = this;

        initialize(appComponent, viewInstance);

    }

    /**
     * Returns a new builder; build() throws unless both setters were called.
     */
    public static PrepTubesComponentBuilder newBuilder() {
        return new Builder();
    }

    /**
     * Order matters: each create(...) keeps the provider references it receives, so every input
     * must be assigned before the factory that uses it. For example, both adapters need view,
     * which is set before either of them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final PrepTubesView viewInstance) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        // The first get() builds the model from the repository manager; later calls return the
        // cached model.
        this.modelProvider = (Provider) DoubleCheck.provider(PrepTubesModelFactory.create(repositoryManagerProvider));

        // Every get() returns the exact view passed to the builder.
        this.view = InstanceFactory.create(viewInstance);

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        // Takes only the model, view and error handler; this presenter factory receives no
        // Application.
        this.presenterProvider =
                DoubleCheck.provider(
                        PrepTubesPresenterFactory.create(
                                modelProvider, view, rxErrorHandlerProvider));
        // Source of the list injected as specimenItems and also captured by the first adapter, so
        // both read one cached instance per component.
        this.specimenListProvider =
                DoubleCheck.provider(PrepTubesItemsFactory.getInstance());
        this.adapterProvider =
                DoubleCheck.provider(
                        PrepTubesAdapterFactory.create(
                                specimenListProvider, view));
        // Second, independent memoized list, feeding selectedItems and the second adapter.
        this.specimenListProvider2 =
                DoubleCheck.provider(PrepTubesItemsAltFactory.getInstance());

        // Mirrors adapterProvider but takes the second list, so the two adapters are never built
        // from the same list provider.
        this.adapterProvider2 = DoubleCheck.provider(PrepTubesAdapterAltFactory.create(specimenListProvider2, view));
    }

    /**
     * Each get() creates its object on the first call only. Calling inject again on the same
     * component hands out the same presenter, lists and adapters.
     */
    private PrepTubesActivity injectPrepTubesActivity(PrepTubesActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        PrepTubesActivityInjector.injectSpecimenItems(instance, specimenListProvider.get());
        PrepTubesActivityInjector.injectAdapter(instance, adapterProvider.get());
        PrepTubesActivityInjector.injectSelectedItems(instance, specimenListProvider2.get());
        PrepTubesActivityInjector.injectSecondAdapter(instance, adapterProvider2.get());
        return instance;
    }

    @Override
    public void inject(PrepTubesActivity activity) {
        injectPrepTubesActivity(activity);
    }

    private static final class Builder
            implements PrepTubesComponent.PrepTubesComponentBuilder {
        private PrepTubesView view;

        private AppComponent appComponent;

        @Override
        public PrepTubesComponent build() {
            // Throws IllegalStateException if view(...) was never called; the AppComponent check
            // follows the same rule.
            Preconditions.checkBuilderRequirement(view, PrepTubesView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new PrepTubesComponentImpl(appComponent, view);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Null is rejected here with NullPointerException, so build() reports only setters
            // that were never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(PrepTubesView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Uncached bridge from AppComponent: each get() asks the app component again, and a null
     * result throws NullPointerException.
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
     * Same uncached bridge, for the error handler used by the presenter.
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
}
