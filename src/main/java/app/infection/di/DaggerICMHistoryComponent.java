/*
 * Wires the dependencies of the infection-control history screen and injects four of them into its
 * activity: the presenter, a history bean list, an adapter over that list and a dictionary list.
 * The builder must receive a history view and an app component before build(). initialize creates
 * the provider graph once: the repository manager feeds the model, and the model feeds the
 * presenter together with the view, the error handler and the application. Each object wrapped in
 * DoubleCheck is made on its first request and then reused for the whole life of this component.
 */
package app.infection.di;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.framework.common.commonbusiness.dict.ICMDict;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryBean;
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

public final class DaggerICMHistoryComponent implements ICMHistoryComponent {

    private final DaggerICMHistoryComponent self = this;
    private javax.inject.Provider<Application> applicationProvider;
    private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;
    private javax.inject.Provider<ICMHistoryModel> modelProvider;
    private javax.inject.Provider<ICMHistoryView> moduleProvider;
    private javax.inject.Provider<ICMHistoryPresenter> presenterProvider;
    private javax.inject.Provider<List<PTIHistoryBean>> historyProvider;
    private javax.inject.Provider<IcmHistoryAdapter> adapterProvider;
    private javax.inject.Provider<List<ICMDict>> dictProvider;

    private DaggerICMHistoryComponent(AppComponent appComponentParam, ICMHistoryView moduleParam) {
        initialize(appComponentParam, moduleParam);
    }

    public static ICMHistoryComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final ICMHistoryView moduleParam) {
        // Order matters here. A provider must be assigned before it is handed to a factory further
        // down, because each factory keeps the reference it was given.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.modelProvider = dagger.internal.DoubleCheck.provider(ICMHistoryModelProvider.create(repositoryManagerProvider));
        // The history view given to the builder is returned unchanged on every request; both the
        // presenter and the adapter receive it.
        this.moduleProvider = dagger.internal.InstanceFactory.create(moduleParam);
        this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        ICMHistoryPresenter_Factory.create(
                                (javax.inject.Provider) modelProvider,
                                moduleProvider,
                                errorHandlerProvider,
                                applicationProvider));
        this.historyProvider = dagger.internal.DoubleCheck.provider(ICMHistoryBeanListFactory.create());
        // Built from the same cached history list that inject() gives the activity, so the adapter
        // and the activity work on one list.
        this.adapterProvider =
                dagger.internal.DoubleCheck.provider(ICMHistoryViewFactory.create(moduleProvider, historyProvider));
        // The dictionary list depends on nothing else in this component and is read only by
        // inject().
        this.dictProvider = dagger.internal.DoubleCheck.provider(ICMDictListFactory.create());
    }

    @Override
    public void inject(ICMHistoryActivity activity) {
        injectICMHistoryActivity(activity);
    }

    private ICMHistoryActivity injectICMHistoryActivity(ICMHistoryActivity instance) {
        // After the first call each get() returns the cached object, so a second activity injected
        // by this component would share all four objects.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        ICMHistoryActivity_MembersInjector.injectHistoryList(instance, historyProvider.get());
        // The adapter goes into the member whose injector is named injectPresenter; the base
        // presenter is set separately above.
        ICMHistoryActivity_MembersInjector.injectPresenter(instance, adapterProvider.get());
        ICMHistoryActivity_MembersInjector.injectDictList(instance, dictProvider.get());
        return instance;
    }

    /**
     * Each setter throws a NullPointerException on null. build() checks that both inputs were set,
     * checking the view first, and throws an IllegalStateException naming the missing type.
     */
    private static final class Builder implements ICMHistoryComponent.Builder {
        private AppComponent appComponent;

        private ICMHistoryView module;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(ICMHistoryView module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public ICMHistoryComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(module, ICMHistoryView.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerICMHistoryComponent(appComponent, module);
        }
    }

    /**
     * Holds only the app component and caches nothing; the two provider classes below work the
     * same way for the error handler and the application.
     */
    private static final class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Returns whatever the app component holds, passed through dagger.internal.Preconditions.checkNotNullFromComponent.
         */
        @Override
        public IRepositoryManager get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
        }
    }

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
