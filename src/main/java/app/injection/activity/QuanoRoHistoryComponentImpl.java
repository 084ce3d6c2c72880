/*
 * Builds and wires the dependencies of QuanoRoHistoryActivity. A Builder takes the AppComponent
 * and a QuanoRoHistoryView, and initialize chains providers from the repository manager up to the
 * presenter. It also creates a label list, an adapter over that list, and a query object. inject
 * hands the presenter, list, adapter and query to the activity. AppComponent values pass through
 * uncached bridge providers, while the model, presenter, list, adapter and query are each memoized
 * with DoubleCheck. As a result, one component yields exactly one of each, and the adapter is
 * built from the same list provider that fills the activity's labelBeans.
 */
package app.injection.activity;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.QuanoRoHistoryQuery;
import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoLabelBean;
import com.drarodor.mobilenurse_library.custom.adapter.QuanoRoHistoryAdapter;
import com.drarodor.mobilenurse_library.mvp.ralleno.history.QuanoRoHistoryActivity;
import com.drarodor.mobilenurse_library.mvp.ralleno.history.QuanoRoHistoryActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.ralleno.history.QuanoRoHistoryModel;
import com.drarodor.mobilenurse_library.mvp.ralleno.history.QuanoRoHistoryPresenter;
import com.drarodor.mobilenurse_library.mvp.ralleno.history.QuanoRoHistoryPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import lab.di.QuanoRoHistoryAdapterFactory;
import lab.di.QuanoRoHistoryQueryFactory;
import lab.di.QuanoRoLabelListFactory;

import ralleno.QuanoRoHistoryModelFactory;
import ralleno.QuanoRoHistoryView;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuanoRoHistoryComponentImpl implements QuanoRoHistoryComponent {
    private final QuanoRoHistoryComponentImpl self;
    /**
     * Set once in initialize and only read afterwards, by the factories that captured them or by
     * the inject method.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<QuanoRoHistoryModel> modelProvider;
    private Provider<QuanoRoHistoryView> view;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<Application> applicationProvider;
    private Provider<QuanoRoHistoryPresenter> presenterProvider;
    private Provider<List<QuanoRoLabelBean>> historyListProvider;
    private Provider<QuanoRoHistoryAdapter> adapterProvider;
    private Provider<QuanoRoHistoryQuery> queryProvider;
    /**
     * Private, so instances exist only through Builder.build(), after both inputs have passed its
     * null checks.
     */
    private QuanoRoHistoryComponentImpl(AppComponent appComponent, QuanoRoHistoryView viewInstance) {
        this.self = this;

        initialize(appComponent, viewInstance);
    }

    /**
     * Returns a new, empty builder; skipping either setter makes build() throw.
     */
    public static QuanoRoHistoryComponentBuilder newBuilder() {
        return new Builder();
    }

    /**
     * Each provider must be assigned before being passed to a factory, because create(...) stores
     * the reference it is given. For example, presenterProvider is built only after modelProvider,
     * view, rxErrorHandlerProvider and applicationProvider exist.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final QuanoRoHistoryView viewInstance) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        // The first get() builds the model from the repository manager, and later calls return
        // that same model.
        this.modelProvider =
                DoubleCheck.provider(QuanoRoHistoryModelFactory.create(repositoryManagerProvider));

        // get() always returns the exact view given to the builder.
        this.view = InstanceFactory.create(viewInstance);

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // The presenter receives the cached model, the view, the error handler and the
        // Application; it is built lazily on the first inject.
        this.presenterProvider =
                DoubleCheck.provider(
                        QuanoRoHistoryPresenter_Factory.create(
                                (Provider) modelProvider, view, rxErrorHandlerProvider, applicationProvider));
        // This list is obtained through create() rather than getInstance(), but it is memoized
        // just like the others, so labelBeans and the adapter's list come from one cached
        // instance.
        this.historyListProvider =
                DoubleCheck.provider(QuanoRoLabelListFactory.create());
        // Must follow historyListProvider and view, which this factory captures.
        this.adapterProvider =
                DoubleCheck.provider(
                        QuanoRoHistoryAdapterFactory.create(
                                view, historyListProvider));
        // One query object per component; every inject through this component hands out that same
        // instance.
        this.queryProvider =
                DoubleCheck.provider((QuanoRoHistoryQueryFactory.getInstance()));
    }

    /**
     * Each get() builds its object on the first call and returns the cached one afterwards, so
     * repeated inject calls share the presenter, list, adapter and query.
     */
    private QuanoRoHistoryActivity injectQuanoRoHistoryActivity(
            QuanoRoHistoryActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        QuanoRoHistoryActivity_MembersInjector.injectLabelBeans(
                instance, historyListProvider.get());
        QuanoRoHistoryActivity_MembersInjector.injectAdapter(
                instance, adapterProvider.get());
        QuanoRoHistoryActivity_MembersInjector.injectQuery(
                instance, queryProvider.get());
        return instance;
    }

    @Override
    public void inject(QuanoRoHistoryActivity activity) {
        injectQuanoRoHistoryActivity(activity);
    }

    private static final class Builder
            implements QuanoRoHistoryComponentBuilder {
        private QuanoRoHistoryView view;

        private AppComponent appComponent;

        @Override
        public QuanoRoHistoryComponent build() {
            // Throws IllegalStateException naming QuanoRoHistoryView if view(...) was never
            // called; the AppComponent check works the same way.
            Preconditions.checkBuilderRequirement(view, QuanoRoHistoryView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new QuanoRoHistoryComponentImpl(appComponent, view);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A null argument fails here with NullPointerException instead of surfacing later in
            // build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(QuanoRoHistoryView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Uncached bridge: every get() asks AppComponent again and throws NullPointerException if it
     * returns null.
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
     * Same bridge pattern, for the error handler given to the presenter.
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
     * Same bridge pattern, for the Application given to the presenter.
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
