/*
 * Prepares a QuaneNiaQueryActivity from an AppComponent and a QuaneNiaListView. initialize creates
 * a memoized model and presenter, a result item list shared with its adapter, and three standalone
 * values: an all-ward query object, a patrol-status list and a sort-order list. inject then sets
 * six activity members. Only the presenter depends on the model, view and AppComponent services.
 * The three standalone values reach the activity alone, so their position in initialize is free as
 * long as they are set before inject.
 */
package app.di.screen;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.framework.common.commonbusiness.dict.WardPatrolSortOrderDict;
import com.drarodor.framework.common.commonbusiness.dict.WardPatrolStatusDict;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.NordeVikQueryItemBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaAllWardQuery;
import com.drarodor.mobilenurse_library.custom.adapter.nursing_patrol.QuaneNiaQueryAdapter;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.query.QuaneNiaQueryActivity;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.query.QuaneNiaQueryActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.query.QuaneNiaQueryModel;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.query.QuaneNiaQueryPresenter;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.query.QuaneNiaQueryPresenter_Factory;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import quanenia.QuaneNiaListView;
import quanenia.QuaneNiaQueryModelProvider;
import app.provider.NordeVikQueryItemListProvider;
import app.provider.QuaneNiaAllWardQueryProvider;
import app.provider.QuaneNiaQueryAdapterFactory;
import app.provider.WardPatrolSortOrderListProvider;
import app.provider.WardPatrolStatusListProvider;

/**
 * Wires the tour-query screen: the presenter, the result list, its adapter, the all-ward query and
 * the status and sort-order lists for QuaneNiaQueryActivity.
 */
public final class DaggerQuaneNiaQueryComponent implements QuaneNiaQueryComponent {
    private final DaggerQuaneNiaQueryComponent self;

    /**
     * Gets its value as part of building the model provider and is not read anywhere else in this
     * class.
     */
    private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

    private javax.inject.Provider<QuaneNiaQueryModel> modelProvider;

    private javax.inject.Provider<QuaneNiaListView> viewProvider;

    private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private javax.inject.Provider<Application> applicationProvider;

    private javax.inject.Provider<QuaneNiaQueryPresenter> presenterProvider;

    /**
     * Cached per component, and passed to the adapter factory as well as to the activity's item
     * member.
     */
    private javax.inject.Provider<List<NordeVikQueryItemBean>> itemsProvider;

    private javax.inject.Provider<QuaneNiaQueryAdapter> adapterProvider;

    /**
     * Memoized, so repeated injections with one component hand out the same query object; changes
     * one activity makes to it are seen by another activity injected by the same component.
     */
    private javax.inject.Provider<QuaneNiaAllWardQuery> queryProvider;

    /**
     * Like the sort-order list below, it is used only by the activity, not by the presenter or
     * adapter.
     */
    private javax.inject.Provider<List<WardPatrolStatusDict>> patrolStatusProvider;

    private javax.inject.Provider<List<WardPatrolSortOrderDict>> sortOrderProvider;

    /**
     * Instances come only from Builder.build, after both inputs are verified.
     */
    private DaggerQuaneNiaQueryComponent(AppComponent appComponentParam, QuaneNiaListView viewParam) {
        this.self = this;

        initialize(appComponentParam, viewParam);
    }

    public static QuaneNiaQueryComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, QuaneNiaListView viewParam) {
        // Stores the repository-manager provider in its field mid-expression and feeds it to the
        // model factory; DoubleCheck reuses the first model built.
        this.modelProvider =
                dagger.internal.DoubleCheck.provider(
                        QuaneNiaQueryModelProvider.create(
                                repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam)));
        // Yields the builder's view unchanged on each call.
        this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
        // Not cached here; the AppComponent decides what each get() returns, for this and the
        // Application provider.
        this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // The model, view, error-handler and Application providers must already be assigned,
        // because the factory keeps these references. The raw cast makes the typed model provider
        // acceptable to the factory and is why unchecked warnings are suppressed.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        QuaneNiaQueryPresenter_Factory.create(
                                (javax.inject.Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider));
        // DoubleCheck gives one result list per component.
        this.itemsProvider = dagger.internal.DoubleCheck.provider(NordeVikQueryItemListProvider.getInstance());
        // Must follow the view and item providers that it captures.
        this.adapterProvider =
                dagger.internal.DoubleCheck.provider(QuaneNiaQueryAdapterFactory.create(viewProvider, itemsProvider));
        // The query object and both dictionary lists come from shared getInstance factories, each
        // wrapped so that the component builds it once.
        this.queryProvider = dagger.internal.DoubleCheck.provider(QuaneNiaAllWardQueryProvider.getInstance());
        this.patrolStatusProvider = dagger.internal.DoubleCheck.provider(WardPatrolStatusListProvider.getInstance());
        this.sortOrderProvider = dagger.internal.DoubleCheck.provider(WardPatrolSortOrderListProvider.getInstance());
    }

    /**
     * The presenter is injected first via the base-activity injector, then the five screen
     * members. Any provider not yet asked creates its object on this first get(), so nothing heavy
     * is built before inject.
     */
    private QuaneNiaQueryActivity injectActivity(QuaneNiaQueryActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        QuaneNiaQueryActivity_MembersInjector.injectNordeVikItems(instance, itemsProvider.get());
        QuaneNiaQueryActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
        QuaneNiaQueryActivity_MembersInjector.injectQuery(instance, queryProvider.get());
        QuaneNiaQueryActivity_MembersInjector.injectPatrolStatusList(instance, patrolStatusProvider.get());
        QuaneNiaQueryActivity_MembersInjector.injectSortOrderList(instance, sortOrderProvider.get());
        return instance;
    }

    @Override
    public void inject(QuaneNiaQueryActivity activity) {
        injectActivity(activity);
    }

    private static final class Builder implements QuaneNiaQueryComponent.Builder {
        private QuaneNiaListView view;

        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public QuaneNiaQueryComponent.Builder withComponent(AppComponent appComponent) {
            // checkNotNull raises NullPointerException for a null AppComponent.
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public QuaneNiaQueryComponent.Builder withModule(QuaneNiaListView view) {
            // A null view fails here with NullPointerException.
            this.view = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public QuaneNiaQueryComponent build() {
            // Missing inputs produce IllegalStateException; the view is reported before the
            // AppComponent.
            dagger.internal.Preconditions.checkBuilderRequirement(view, QuaneNiaListView.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerQuaneNiaQueryComponent(appComponent, view);
        }
    }

    /**
     * Wraps AppComponent.repositoryManager(); a null return becomes a NullPointerException.
     */
    private static final class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
        }
    }

    /**
     * Pulls the RxErrorHandler from the AppComponent on each get(), null-checked.
     */
    private static final class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
        }
    }

    /**
     * Pulls the Application from the AppComponent on each get(), null-checked.
     */
    private static final class ApplicationProvider implements javax.inject.Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.application());
        }
    }
}
