/*
 * Wires the dependencies of the infection-control input screen. It injects the presenter, a list
 * of tour record items and a record adapter built over that list into the activity. The builder
 * must be given a view contract and an app component before build(). initialize runs once and
 * chains providers from the app component's repository manager to the model, and then to the
 * presenter, which also receives the view, the error handler and the application. Objects behind
 * DoubleCheck are created on first use and reused for as long as this component lives.
 */
package app.infection.di;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.common.ICMRecordAdapter;
import com.drarodor.mobilenurse_library.mvp.infection_control_measure.input.ICMActivity;
import com.drarodor.mobilenurse_library.mvp.infection_control_measure.input.ICMActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.infection_control_measure.input.ICMModel;
import com.drarodor.mobilenurse_library.mvp.infection_control_measure.input.ICMPresenter;
import com.drarodor.mobilenurse_library.mvp.infection_control_measure.input.ICMPresenterFactory;

import java.util.List;

import icm.ICMRecordAdapterFactory;
import icm.TourRecordListFactory;
import icm.factory.IcmModelFactory;
import icm.factory.IcmViewContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerICMInputComponent implements ICMInputComponent {

    private final DaggerICMInputComponent self = this;
    private javax.inject.Provider<Application> applicationProvider;
    private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;
    private javax.inject.Provider<ICMModel> modelProvider;
    private javax.inject.Provider<IcmViewContract> moduleProvider;
    private javax.inject.Provider<ICMPresenter> presenterProvider;
    private javax.inject.Provider<List<TourRecordViewItem>> historyProvider;
    private javax.inject.Provider<ICMRecordAdapter> adapterProvider;

    private DaggerICMInputComponent(AppComponent appComponentParam, IcmViewContract moduleParam) {
        initialize(appComponentParam, moduleParam);
    }

    public static ICMInputComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final IcmViewContract moduleParam) {
        // Assignment order follows the dependencies: each provider must be set before a later
        // factory receives it, because factories keep the reference they were given.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        // Wrapped by dagger.internal.DoubleCheck.provider, so the result is cached per component and every get() returns the
        // same model.
        this.modelProvider = dagger.internal.DoubleCheck.provider(IcmModelFactory.create(repositoryManagerProvider));
        // The caller's view contract is returned unchanged on every request; both the presenter
        // factory and the adapter factory receive it.
        this.moduleProvider = dagger.internal.InstanceFactory.create(moduleParam);
        this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // The model provider is passed as a raw Provider; the unchecked suppression on initialize
        // covers that cast.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        ICMPresenterFactory.create(
                                (javax.inject.Provider) modelProvider,
                                moduleProvider,
                                errorHandlerProvider,
                                applicationProvider));
        this.historyProvider = dagger.internal.DoubleCheck.provider(TourRecordListFactory.create());
        // The adapter receives the same cached record list that inject() assigns to the activity,
        // so both see the same items.
        this.adapterProvider =
                dagger.internal.DoubleCheck.provider(ICMRecordAdapterFactory.create(moduleProvider, historyProvider));
    }

    @Override
    public void inject(ICMActivity activity) {
        injectICMActivity(activity);
    }

    private ICMActivity injectICMActivity(ICMActivity instance) {
        // The presenter, list and adapter are cached after their first get(), so another activity
        // injected by this component would share them.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        ICMActivity_MembersInjector.injectTourRecordItems(instance, historyProvider.get());
        ICMActivity_MembersInjector.injectRecordAdapter(instance, adapterProvider.get());
        return instance;
    }

    /**
     * Each setter throws a NullPointerException on null, and the last value set is the one used.
     */
    private static final class Builder implements ICMInputComponent.Builder {
        private AppComponent appComponent;

        private IcmViewContract module;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(IcmViewContract module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public ICMInputComponent build() {
            // Throws an IllegalStateException naming the first input that was not set; the view
            // contract is checked before the app component.
            dagger.internal.Preconditions.checkBuilderRequirement(module, IcmViewContract.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerICMInputComponent(appComponent, module);
        }
    }

    /**
     * This class and the two provider classes after it keep only the app component and query it on
     * every get(). Each throws a NullPointerException when the component returns null.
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
