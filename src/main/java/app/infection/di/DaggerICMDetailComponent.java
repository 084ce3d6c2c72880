/*
 * Wires the dependencies of the infection-control detail screen and injects them into its
 * activity. A caller must set both an app component and a view contract on the builder before
 * build(); the constructor then runs initialize once. initialize chains providers so that the
 * model draws on the app's repository manager, and the presenter receives the model, the view
 * contract, the error handler and the application. inject() then places the presenter, a history
 * list and an adapter built over that same list into the activity. Each object wrapped in
 * DoubleCheck is created on its first request and reused for the life of this component.
 */
package app.infection.di;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryItem;
import com.drarodor.mobilenurse_library.mvp.infection_control_measure.detail.ICMDetailActivity;
import com.drarodor.mobilenurse_library.mvp.infection_control_measure.detail.ICMDetailActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.infection_control_measure.detail.ICMDetailModel;
import com.drarodor.mobilenurse_library.mvp.infection_control_measure.detail.ICMDetailPresenter;
import com.drarodor.mobilenurse_library.mvp.infection_control_measure.detail.ICMDetailPresenter_Factory;

import java.util.List;

import app.pti.adapter.PtiHistoryItemAdapter;
import icm.ICMHistoryAdapterFactory;
import icm.ICMHistoryItemListFactory;
import mvp.infectioncontrol.ICMDetailModelFactory;
import mvp.infectioncontrol.InfectionControlMeasureViewContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerICMDetailComponent implements ICMDetailComponent {

    private final DaggerICMDetailComponent self = this;
    private javax.inject.Provider<Application> applicationProvider;
    private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;
    private javax.inject.Provider<ICMDetailModel> modelProvider;
    private javax.inject.Provider<InfectionControlMeasureViewContract> moduleProvider;
    private javax.inject.Provider<ICMDetailPresenter> presenterProvider;
    private javax.inject.Provider<List<PTIHistoryItem>> historyProvider;
    private javax.inject.Provider<PtiHistoryItemAdapter> adapterProvider;

    private DaggerICMDetailComponent(AppComponent appComponentParam, InfectionControlMeasureViewContract moduleParam) {
        initialize(appComponentParam, moduleParam);
    }

    public static ICMDetailComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final InfectionControlMeasureViewContract moduleParam) {
        // Providers are assigned in dependency order. Each one must exist before it is passed to a
        // factory below, because each factory keeps the provider reference it receives at that
        // moment.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.modelProvider = dagger.internal.DoubleCheck.provider(ICMDetailModelFactory.create(repositoryManagerProvider));
        // Wraps the caller's view contract so that every request yields that same object; both the
        // presenter and the adapter receive it.
        this.moduleProvider = dagger.internal.InstanceFactory.create(moduleParam);
        this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // The model provider is passed as a raw Provider; the unchecked suppression on initialize
        // covers that cast.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        ICMDetailPresenter_Factory.create(
                                (javax.inject.Provider) modelProvider,
                                moduleProvider,
                                errorHandlerProvider,
                                applicationProvider));
        this.historyProvider = dagger.internal.DoubleCheck.provider(ICMHistoryItemListFactory.create());
        // historyProvider is cached, so the adapter is built over the same list that inject()
        // hands to the activity, and changes to that list are seen by both.
        this.adapterProvider =
                dagger.internal.DoubleCheck.provider(ICMHistoryAdapterFactory.create(moduleProvider, historyProvider));
    }

    @Override
    public void inject(ICMDetailActivity activity) {
        injectICMDetailActivity(activity);
    }

    private ICMDetailActivity injectICMDetailActivity(ICMDetailActivity instance) {
        // After the first call each get() returns the cached instance, so a second activity
        // injected by this component would share the same presenter, list and adapter.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        ICMDetailActivity_MembersInjector.injectHistoryItems(instance, historyProvider.get());
        ICMDetailActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    /**
     * Collects both inputs. Each setter throws a NullPointerException at once on null, and the
     * last value set is the one used.
     */
    private static final class Builder implements ICMDetailComponent.Builder {
        private AppComponent appComponent;

        private InfectionControlMeasureViewContract module;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(InfectionControlMeasureViewContract module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public ICMDetailComponent build() {
            // Throws an IllegalStateException naming the first missing input; the view contract is
            // checked before the app component.
            dagger.internal.Preconditions.checkBuilderRequirement(module, InfectionControlMeasureViewContract.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerICMDetailComponent(appComponent, module);
        }
    }

    /**
     * This class and the two provider classes below keep only the app component and ask it again
     * on every get(), with no caching. Each throws a NullPointerException if the component returns
     * null.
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
