package app.infection.di;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.framework.common.commonbusiness.dict.ICMDict;
import com.drarodor.mobilenurse_library.criteria.entity.icm.ICMHistoryBean;
import com.drarodor.mobilenurse_library.mvp.infection_control_measure.history.ICMHistoryActivity;
import com.drarodor.mobilenurse_library.mvp.infection_control_measure.history.ICMHistoryActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.infection_control_measure.history.ICMHistoryModel;
import com.drarodor.mobilenurse_library.mvp.infection_control_measure.history.ICMHistoryPresenter;
import com.drarodor.mobilenurse_library.mvp.infection_control_measure.history.ICMHistoryPresenter_Factory;

import java.util.List;

import app.infection.history.ICMHistoryModelProvider;
import app.infection.history.ICMHistoryView;
import app.nursing.IcmHistoryAdapter;
import icm.ICMDictListFactory;
import icm.ICMHistoryBeanListFactory;
import icm.ICMHistoryViewFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for the history screen; compared with the other two it also supplies a dictionary
 * list.
 */
public final class DaggerICMHistoryComponent implements ICMHistoryComponent {

    private final DaggerICMHistoryComponent self = this;
    private xn.a_2<Application> applicationProvider;
    private xn.a_2<RxErrorHandler> errorHandlerProvider;
    private xn.a_2<IRepositoryManager> repositoryManagerProvider;
    private xn.a_2<ICMHistoryModel> modelProvider;
    private xn.a_2<ICMHistoryView> moduleProvider;
    private xn.a_2<ICMHistoryPresenter> presenterProvider;
    private xn.a_2<List<ICMHistoryBean>> historyProvider;
    private xn.a_2<IcmHistoryAdapter> adapterProvider;
    private xn.a_2<List<ICMDict>> dictProvider;

    private DaggerICMHistoryComponent(AppComponent appComponentParam, ICMHistoryView moduleParam) {
        initialize(appComponentParam, moduleParam);
    }

    public static ICMHistoryComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Same order as the other components. The adapter takes the view and the cached list; the
     * dictionary list does not depend on anything.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final ICMHistoryView moduleParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.modelProvider = rn.a_2.b(ICMHistoryModelProvider.create(repositoryManagerProvider));
        this.moduleProvider = rn.c_2.a(moduleParam);
        this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.presenterProvider =
                rn.a_2.b(
                        ICMHistoryPresenter_Factory.create(
                                (xn.a_2) modelProvider,
                                moduleProvider,
                                errorHandlerProvider,
                                applicationProvider));
        // Cached, so the activity and the adapter share this one list.
        this.historyProvider = rn.a_2.b(ICMHistoryBeanListFactory.create());
        this.adapterProvider =
                rn.a_2.b(ICMHistoryViewFactory.create(moduleProvider, historyProvider));
        this.dictProvider = rn.a_2.b(ICMDictListFactory.create());
    }

    @Override
    public void inject(ICMHistoryActivity activity) {
        injectICMHistoryActivity(activity);
    }

    /**
     * The adapter instance goes in through injectPresenter; the dictionary list is injected last.
     */
    private ICMHistoryActivity injectICMHistoryActivity(ICMHistoryActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        ICMHistoryActivity_MembersInjector.injectHistoryList(instance, historyProvider.get());
        ICMHistoryActivity_MembersInjector.injectPresenter(instance, adapterProvider.get());
        ICMHistoryActivity_MembersInjector.injectDictList(instance, dictProvider.get());
        return instance;
    }

    private static final class Builder implements ICMHistoryComponent.Builder {
        private AppComponent appComponent;

        private ICMHistoryView module;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = rn.d_2.b(appComponent);
            return this;
        }

        @Override
        public Builder module(ICMHistoryView module) {
            this.module = rn.d_2.b(module);
            return this;
        }

        /**
         * Both the view and the app component are required; build throws if either is missing.
         */
        @Override
        public ICMHistoryComponent build() {
            rn.d_2.a(module, ICMHistoryView.class);
            rn.d_2.a(appComponent, AppComponent.class);
            return new DaggerICMHistoryComponent(appComponent, module);
        }
    }

    private static final class RepositoryManagerProvider implements xn.a_2<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Returns whatever the app component holds, passed through rn.d_2.d.
         */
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
