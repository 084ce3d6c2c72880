/*
 * Builds the round-history screen's objects from an AppComponent and a SelsaTixView. Here the
 * presenter depends on more than the model and view: it also takes the patient-item query, the
 * history adapter and the round item list. Those three providers must therefore exist before the
 * presenter is created. All of them are memoized, so the presenter and the activity hold the same
 * query, list and adapter objects. A second, independent name-code list and its selectable adapter
 * are built afterwards, for the activity only.
 */
package app.di.screen;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CommonPatientItemQuery;
import com.drarodor.mobilenurse_library.custom.adapter.nursing_patrol.SelsaTixHistoryAdapter;
import com.drarodor.mobilenurse_library.mvp.nursing_round.SelsaTixHistoryActivity;
import com.drarodor.mobilenurse_library.mvp.nursing_round.SelsaTixHistoryActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.nursing_round.SelsaTixHistoryModel;
import com.drarodor.mobilenurse_library.mvp.nursing_round.SelsaTixHistoryPresenter;
import com.drarodor.mobilenurse_library.mvp.nursing_round.SelsaTixHistoryPresenter_Factory;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.adapter3.SelectableNameCodeAdapter;
import app.provider.CommonNameCodeAdapterFactory;
import app.provider.CommonNameCodeListFactory;
import app.provider.CommonPatientItemQueryFactory;
import app.provider.SelsaTixHistoryAdapterFactory;
import app.provider.SelsaTixItemListFactory;
import zenrerix.SelsaTixHistoryModelFactory;
import zenrerix.SelsaTixView;

/**
 * Wires the round-history screen: the presenter, adapters and shared lists for one
 * SelsaTixHistoryActivity, built from an AppComponent and a SelsaTixView.
 */
public final class DaggerSelsaTixHistoryComponent implements SelsaTixHistoryComponent {
    private final DaggerSelsaTixHistoryComponent self;

    /**
     * Filled while the model provider is constructed and then held only through the model factory.
     */
    private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

    private javax.inject.Provider<SelsaTixHistoryModel> modelProvider;

    private javax.inject.Provider<SelsaTixView> viewProvider;

    private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private javax.inject.Provider<Application> applicationProvider;

    /**
     * Cached once per component and shared between the presenter and the activity's query member.
     */
    private javax.inject.Provider<CommonPatientItemQuery> queryProvider;

    /**
     * One cached list feeds the history adapter, the presenter and the activity's round items.
     */
    private javax.inject.Provider<List<SelsaTixItem>> itemsProvider;

    /**
     * The presenter and the activity receive the same adapter, because both read this memoized
     * provider.
     */
    private javax.inject.Provider<SelsaTixHistoryAdapter> adapterProvider;

    private javax.inject.Provider<SelsaTixHistoryPresenter> presenterProvider;

    /**
     * Used only by the name-code adapter and the activity's dictionary list; the presenter does
     * not see it.
     */
    private javax.inject.Provider<List<CommonNameCode>> dictProvider;

    private javax.inject.Provider<SelectableNameCodeAdapter<CommonNameCode>> dictAdapterProvider;

    /**
     * Only Builder.build calls this, after confirming both inputs are present.
     */
    private DaggerSelsaTixHistoryComponent(AppComponent appComponentParam, SelsaTixView viewParam) {
        this.self = this;

        initialize(appComponentParam, viewParam);
    }

    public static SelsaTixHistoryComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, SelsaTixView viewParam) {
        // Assigns the repository-manager provider and passes it to the model factory in a single
        // expression; the model is then cached by DoubleCheck.
        this.modelProvider =
                dagger.internal.DoubleCheck.provider(
                        SelsaTixHistoryModelFactory.create(
                                repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam)));
        // Every get() returns the view handed to the builder.
        this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
        // This and the Application provider fetch from the AppComponent on each call.
        this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // The query, items and adapter providers are set up before the presenter, because the
        // presenter factory below captures all three.
        this.queryProvider = dagger.internal.DoubleCheck.provider(CommonPatientItemQueryFactory.getInstance());
        this.itemsProvider = dagger.internal.DoubleCheck.provider(SelsaTixItemListFactory.getInstance());
        // Captures the view and item providers, so it must come after both.
        this.adapterProvider =
                dagger.internal.DoubleCheck.provider(SelsaTixHistoryAdapterFactory.create(viewProvider, itemsProvider));
        // Seven providers go in here. The model provider is passed without a raw cast, since its
        // type matches the factory's parameter. If any of these were still unassigned, the factory
        // would capture null.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        SelsaTixHistoryPresenter_Factory.create(
                                modelProvider,
                                viewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                queryProvider,
                                adapterProvider,
                                itemsProvider));
        // Independent of everything above, so it only has to precede the adapter that wraps it.
        this.dictProvider = dagger.internal.DoubleCheck.provider(CommonNameCodeListFactory.getInstance());
        // Builds a name-code adapter over the same cached list the activity receives as its
        // dictionary list.
        this.dictAdapterProvider =
                dagger.internal.DoubleCheck.provider(CommonNameCodeAdapterFactory.create(viewProvider, dictProvider));
    }

    /**
     * The first get() on each provider creates and caches its object. The presenter's get()
     * therefore also triggers the query, list and adapter, and the activity receives those same
     * instances.
     */
    private SelsaTixHistoryActivity injectActivity(SelsaTixHistoryActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        SelsaTixHistoryActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
        SelsaTixHistoryActivity_MembersInjector.injectRoundItems(instance, itemsProvider.get());
        SelsaTixHistoryActivity_MembersInjector.injectQuery(instance, queryProvider.get());
        SelsaTixHistoryActivity_MembersInjector.injectDictList(instance, dictProvider.get());
        SelsaTixHistoryActivity_MembersInjector.injectDictAdapter(instance, dictAdapterProvider.get());
        return instance;
    }

    @Override
    public void inject(SelsaTixHistoryActivity activity) {
        injectActivity(activity);
    }

    private static final class Builder implements SelsaTixHistoryComponent.Builder {
        private SelsaTixView view;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Named appComponent rather than withComponent and returns this Builder type; it throws
         * NullPointerException on null.
         */
        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(SelsaTixView view) {
            // Null views are refused immediately with NullPointerException.
            this.view = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public SelsaTixHistoryComponent build() {
            // IllegalStateException results if either setter was skipped, the view checked first.
            dagger.internal.Preconditions.checkBuilderRequirement(view, SelsaTixView.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSelsaTixHistoryComponent(appComponent, view);
        }
    }

    /**
     * Provides the AppComponent's repository manager and fails with NullPointerException on a null
     * result.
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
     * Asks the AppComponent for its error handler on each get(), null-checked.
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
     * Asks the AppComponent for its Application on each get(), null-checked.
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
