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

    private xn.a_2<IRepositoryManager> repositoryManagerProvider;

    private xn.a_2<QuaneNiaQueryModel> modelProvider;

    private xn.a_2<QuaneNiaListView> viewProvider;

    private xn.a_2<RxErrorHandler> errorHandlerProvider;

    private xn.a_2<Application> applicationProvider;

    private xn.a_2<QuaneNiaQueryPresenter> presenterProvider;

    private xn.a_2<List<NordeVikQueryItemBean>> itemsProvider;

    private xn.a_2<QuaneNiaQueryAdapter> adapterProvider;

    private xn.a_2<QuaneNiaAllWardQuery> queryProvider;

    private xn.a_2<List<WardPatrolStatusDict>> patrolStatusProvider;

    private xn.a_2<List<WardPatrolSortOrderDict>> sortOrderProvider;

    private DaggerQuaneNiaQueryComponent(AppComponent appComponentParam, QuaneNiaListView viewParam) {
        this.self = this;

        initialize(appComponentParam, viewParam);
    }

    public static QuaneNiaQueryComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, QuaneNiaListView viewParam) {
        // The repository-manager provider is assigned inside the model call, its only use.
        this.modelProvider =
                rn.a_2.b(
                        QuaneNiaQueryModelProvider.create(
                                repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam)));
        this.viewProvider = rn.c_2.a(viewParam);
        this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // The presenter here takes no query or lists; those are injected only into the activity.
        this.presenterProvider =
                rn.a_2.b(
                        QuaneNiaQueryPresenter_Factory.create(
                                modelProvider, viewProvider, errorHandlerProvider, applicationProvider));
        // The result list is shared by the adapter and the activity, so updates to it show up in
        // the adapter.
        this.itemsProvider = rn.a_2.b(NordeVikQueryItemListProvider.getInstance());
        this.adapterProvider =
                rn.a_2.b(QuaneNiaQueryAdapterFactory.create(viewProvider, itemsProvider));
        // The query object and the two dictionary lists have no dependencies, so their order among
        // themselves is free.
        this.queryProvider = rn.a_2.b(QuaneNiaAllWardQueryProvider.getInstance());
        this.patrolStatusProvider = rn.a_2.b(WardPatrolStatusListProvider.getInstance());
        this.sortOrderProvider = rn.a_2.b(WardPatrolSortOrderListProvider.getInstance());
    }

    private QuaneNiaQueryActivity injectActivity(QuaneNiaQueryActivity instance) {
        // The presenter is injected first, then the list, the adapter, the query and both
        // dictionary lists.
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

    /**
     * Both the view and the AppComponent are required. build() checks them before constructing the
     * component.
     */
    private static final class Builder implements QuaneNiaQueryComponent.Builder {
        private QuaneNiaListView view;

        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public QuaneNiaQueryComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = rn.d_2.b(appComponent);
            return this;
        }

        @Override
        public QuaneNiaQueryComponent.Builder view(QuaneNiaListView view) {
            this.view = rn.d_2.b(view);
            return this;
        }

        @Override
        public QuaneNiaQueryComponent build() {
            rn.d_2.a(view, QuaneNiaListView.class);
            rn.d_2.a(appComponent, AppComponent.class);
            return new DaggerQuaneNiaQueryComponent(appComponent, view);
        }
    }

    /**
     * Reads the repository manager from the AppComponent on each get().
     */
    private static final class RepositoryManagerProvider implements xn.a_2<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return rn.d_2.d(appComponent.repositoryManager());
        }
    }

    private static final class RxErrorHandlerProvider implements xn.a_2<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return rn.d_2.d(appComponent.rxErrorHandler());
        }
    }

    private static final class ApplicationProvider implements xn.a_2<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return rn.d_2.d(appComponent.application());
        }
    }
}
