/*
 * Wires the presenter, item lists, query and three adapters used by VitalSignsHistoryActivity,
 * then writes them into an activity. builder() gathers the AppComponent and the
 * VitalSignsHistoryModule, and build() constructs the component, whose constructor runs initialize
 * once. The module instance acts as the view for the presenter and for all three adapter
 * factories. Every provider except the module, the Application and the error handler is wrapped in
 * DoubleCheck. Each list, adapter, query and the presenter is therefore built at most once per
 * component, and one instance is shared by every consumer. Two adapters and the name-code list are
 * injected into the activity but are not passed to the presenter.
 */
package app.vitalsigns.inject;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.mobilenurse_library.criteria.entity.VitalSignsItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.VitalSignsHistoryQuery;
import com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient.history.VitalSignsHistoryActivity;
import com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient.history.VitalSignsHistoryActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient.history.VitalSignsHistoryPresenter;
import com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient.history.VitalSignsHistoryPresenter_Factory;

import java.util.List;

import app.inject.vitalsigns.CommonItemChoiceAdapterFactory;
import app.inject.vitalsigns.CommonItemChoiceListFactory;
import app.inject.vitalsigns.CommonNameCodeAdapterFactory;
import app.inject.vitalsigns.CommonNameCodeListFactory;
import app.inject.vitalsigns.TodayQueryFactory;
import app.inject.vitalsigns.VitalSignsItemChoiceAdapterFactory;
import app.inject.vitalsigns.VitalSignsItemListFactory;
import app.adapter3.MultiSelectAdapter;
import app.adapter3.SelectableNameCodeAdapter;
import app.vitalsigns.VitalSignsHistoryAdapter;
import vitalsigns.VitalSignsHistoryModule;
import history.VitalSignsHistoryProvider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VitalSignsHistoryComponentImpl implements VitalSignsHistoryComponent {

    /**
     * Provider of the builder's module instance, used below wherever a view argument is expected.
     */
    private Provider<VitalSignsHistoryModule> historyModule;
    private Provider<List<VitalSignsItem>> vitalSignsItemsProvider;
    /**
     * Produces a VitalSignsHistoryAdapter through the item-choice adapter factory; it shares its
     * item list with the presenter and the activity.
     */
    private Provider<VitalSignsHistoryAdapter> historyFilterProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<List<CommonItemChoiceBean>> commonItemChoicesProvider;
    private Provider<Application> applicationProvider;
    private Provider<VitalSignsHistoryQuery> historyQueryProvider;
    private Provider<VitalSignsHistoryPresenter> presenterProvider;
    /**
     * Adapter over the common item choices; the activity receives it as its callback.
     */
    private Provider<MultiSelectAdapter> historyCodeProvider;
    private Provider<List<CommonNameCode>> nameCodesProvider;
    /**
     * Adapter over the cached name-code list; both the list and this adapter reach the activity.
     */
    private Provider<SelectableNameCodeAdapter<CommonNameCode>> nameCodeListProvider;

    private final VitalSignsHistoryComponentImpl self = this;

    /**
     * Runs once from the constructor. Each factory captures the provider objects its arguments
     * hold at the moment it is created. historyModule and the list providers must therefore be
     * assigned before the adapters and the presenter that take them, or those factories would be
     * handed null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, VitalSignsHistoryModule vitalSignsHistoryModuleParam) {

        this.historyModule = InstanceFactory.create(vitalSignsHistoryModuleParam);
        // Cached, so the item adapter, the presenter and the activity all work on one list of
        // items.
        this.vitalSignsItemsProvider = DoubleCheck.provider(VitalSignsItemListFactory.getInstance());
        this.historyFilterProvider = DoubleCheck.provider(VitalSignsItemChoiceAdapterFactory.create(historyModule, vitalSignsItemsProvider));
        this.rxErrorHandlerProvider =
                new RxErrorHandlerProvider(appComponentParam);
        this.commonItemChoicesProvider = DoubleCheck.provider(CommonItemChoiceListFactory.getInstance());
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // One cached query per component; the presenter and the activity hold the same object, so
        // a change made through either is seen by the other.
        this.historyQueryProvider = DoubleCheck.provider(TodayQueryFactory.getInstance());

        // Takes the module, the item adapter, both choice lists, the query and the two
        // AppComponent-backed providers. The repository-backed provider is built inline and
        // cached, so one such object backs this presenter. Two inject calls on the same component
        // get the same presenter.
        this.presenterProvider =
                DoubleCheck.provider(VitalSignsHistoryPresenter_Factory.create(
                                (Provider) DoubleCheck.provider(
                                        VitalSignsHistoryProvider.create(
                                                new RepositoryManagerProvider(appComponentParam))),
                                historyModule,
                                historyFilterProvider,
                                vitalSignsItemsProvider,
                                rxErrorHandlerProvider,
                                commonItemChoicesProvider,
                                applicationProvider,
                                historyQueryProvider));

        // Assigned after the presenter, which is safe because the presenter factory does not take
        // this provider; it reuses the cached choice list the presenter also gets.
        this.historyCodeProvider = DoubleCheck.provider(CommonItemChoiceAdapterFactory.create(historyModule, commonItemChoicesProvider));

        // The name-code list and its adapter feed only the activity.
        this.nameCodesProvider = DoubleCheck.provider(CommonNameCodeListFactory.getInstance());

        this.nameCodeListProvider = DoubleCheck.provider(CommonNameCodeAdapterFactory.create(historyModule, nameCodesProvider));
    }

    /**
     * Sets eight members, presenter first. Every provider used here caches, so each injected list
     * and adapter is the same object the presenter or another adapter was built with, when they
     * share a provider.
     */
    private VitalSignsHistoryActivity injectMembers(VitalSignsHistoryActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        VitalSignsHistoryActivity_MembersInjector.injectAdapter(instance, historyFilterProvider.get());
        VitalSignsHistoryActivity_MembersInjector.injectVitalSignsItems(instance, vitalSignsItemsProvider.get());
        VitalSignsHistoryActivity_MembersInjector.injectQuery(instance, historyQueryProvider.get());
        VitalSignsHistoryActivity_MembersInjector.injectItemChoices(instance, commonItemChoicesProvider.get());
        VitalSignsHistoryActivity_MembersInjector.injectCallback(instance, historyCodeProvider.get());
        VitalSignsHistoryActivity_MembersInjector.injectNameCodes(instance, nameCodesProvider.get());
        VitalSignsHistoryActivity_MembersInjector.injectNameCodeSource(instance, nameCodeListProvider.get());
        return instance;
    }

    @Override
    public void inject(VitalSignsHistoryActivity vitalSignsHistoryActivity) {
        injectMembers(vitalSignsHistoryActivity);
    }

    private VitalSignsHistoryComponentImpl(AppComponent appComponentParam, VitalSignsHistoryModule vitalSignsHistoryModuleParam) {

        initialize(appComponentParam, vitalSignsHistoryModuleParam);
    }

    public static VitalSignsHistoryComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Holds the two required inputs until build(); setting one again keeps only the latest value.
     */
    private static final class Builder implements VitalSignsHistoryComponent.Builder {
        private VitalSignsHistoryModule module;

        private AppComponent appComponent;

        /**
         * Throws IllegalStateException for a missing input, reporting the module before the
         * AppComponent.
         */
        @Override
        public VitalSignsHistoryComponent build() {
            Preconditions.checkBuilderRequirement(module, VitalSignsHistoryModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new VitalSignsHistoryComponentImpl(appComponent, module);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Rejects null immediately with a NullPointerException instead of at build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(VitalSignsHistoryModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Not cached: each get() calls the AppComponent and throws NullPointerException if it returns
     * null.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
        }
    }

    /**
     * Same uncached lookup for the error handler passed to the presenter.
     */
    private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
        }
    }

    /**
     * Same uncached lookup for the Application, used only by the presenter.
     */
    private static final class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNullFromComponent(appComponent.application());
        }
    }
}
