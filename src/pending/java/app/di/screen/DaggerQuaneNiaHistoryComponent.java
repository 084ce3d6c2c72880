package app.di.screen;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.framework.common.commonbusiness.dict.QuaneNiaDict;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaHistoryBean;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.history.QuaneNiaHistoryActivity;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.history.QuaneNiaHistoryActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.history.QuaneNiaHistoryModel;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.history.QuaneNiaHistoryPresenter;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.history.QuaneNiaHistoryPresenter_Factory;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.adapter.QuaneNiaAdapter;
import app.quanenia.QuaneNiaHistoryModelFactory;
import app.quanenia.QuaneNiaHistoryView;
import app.provider.QuaneNiaDictListFactory;
import app.provider.QuaneNiaHistoryAdapterFactory;
import app.provider.QuaneNiaHistoryBeanListFactory;

/**
 * Wires the tour-history screen: the presenter, the history list, its adapter and the tour
 * dictionary list for QuaneNiaHistoryActivity.
 */
public final class DaggerQuaneNiaHistoryComponent implements QuaneNiaHistoryComponent {
    private final DaggerQuaneNiaHistoryComponent self;

    private xn.a_2<IRepositoryManager> repositoryManagerProvider;

    private xn.a_2<QuaneNiaHistoryModel> modelProvider;

    private xn.a_2<QuaneNiaHistoryView> viewProvider;

    private xn.a_2<RxErrorHandler> errorHandlerProvider;

    private xn.a_2<Application> applicationProvider;

    private xn.a_2<QuaneNiaHistoryPresenter> presenterProvider;

    private xn.a_2<List<QuaneNiaHistoryBean>> itemsProvider;

    private xn.a_2<QuaneNiaAdapter> adapterProvider;

    private xn.a_2<List<QuaneNiaDict>> dictProvider;

    private DaggerQuaneNiaHistoryComponent(AppComponent appComponentParam, QuaneNiaHistoryView viewParam) {
        this.self = this;

        initialize(appComponentParam, viewParam);
    }

    public static QuaneNiaHistoryComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, QuaneNiaHistoryView viewParam) {
        // The repository-manager provider is assigned inline, since only the model factory uses
        // it.
        this.modelProvider =
                rn.a_2.b(
                        QuaneNiaHistoryModelFactory.create(
                                repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam)));
        this.viewProvider = rn.c_2.a(viewParam);
        this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.presenterProvider =
                rn.a_2.b(
                        QuaneNiaHistoryPresenter_Factory.create(
                                modelProvider, viewProvider, errorHandlerProvider, applicationProvider));
        // The history list provider feeds both the adapter and the activity, so they share one
        // list.
        this.itemsProvider = rn.a_2.b(QuaneNiaHistoryBeanListFactory.getInstance());
        this.adapterProvider =
                rn.a_2.b(QuaneNiaHistoryAdapterFactory.create(viewProvider, itemsProvider));
        // The dictionary list is used only by the activity, so it can be created last.
        this.dictProvider = rn.a_2.b(QuaneNiaDictListFactory.getInstance());
    }

    private QuaneNiaHistoryActivity injectActivity(QuaneNiaHistoryActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        QuaneNiaHistoryActivity_MembersInjector.injectHistoryList(instance, itemsProvider.get());
        // The adapter is passed through the injector named injectDependency.
        QuaneNiaHistoryActivity_MembersInjector.injectDependency(instance, adapterProvider.get());
        QuaneNiaHistoryActivity_MembersInjector.injectTourDicts(instance, dictProvider.get());
        return instance;
    }

    @Override
    public void inject(QuaneNiaHistoryActivity activity) {
        injectActivity(activity);
    }

    /**
     * The view and the AppComponent are each checked on set and again in build().
     */
    private static final class Builder implements QuaneNiaHistoryComponent.Builder {
        private QuaneNiaHistoryView view;

        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public QuaneNiaHistoryComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = rn.d_2.b(appComponent);
            return this;
        }

        @Override
        public QuaneNiaHistoryComponent.Builder view(QuaneNiaHistoryView view) {
            this.view = rn.d_2.b(view);
            return this;
        }

        @Override
        public QuaneNiaHistoryComponent build() {
            rn.d_2.a(view, QuaneNiaHistoryView.class);
            rn.d_2.a(appComponent, AppComponent.class);
            return new DaggerQuaneNiaHistoryComponent(appComponent, view);
        }
    }

    /**
     * Returns the AppComponent's repository manager on each call and keeps no copy.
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
