/*
 * Builds the object graph for the ward-selection dialog activity and fills that activity's fields.
 * A Builder collects the app-wide component and the dialog module, build() checks that both are
 * present, and the constructor wires a chain of providers once in initialize(). The repository
 * manager and error handler are fetched from the app component on each request. The model,
 * presenter, both lists, both adapters and the query are each made once per component and then
 * reused. inject() reads these providers and writes their values into the activity.
 */
package app.di.activity3;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonBranchHospEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonWardEntity;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WardQuery;
import com.drarodor.mobilenurse_library.custom.adapter.common.SelectWardAdapter;
import com.drarodor.mobilenurse_library.mvp.tool.select_ward_dialog.SelectWardDialogActivity;
import com.drarodor.mobilenurse_library.mvp.tool.select_ward_dialog.SelectWardDialogActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.tool.select_ward_dialog.SelectWardDialogModel;
import com.drarodor.mobilenurse_library.mvp.tool.select_ward_dialog.SelectWardDialogPresenter;

import java.util.List;

import contract.SelectWardDialogModule;
import selectward.SelectWardDialogModelFactory;
import selectward.SelectWardDialogPresenterFactory;

import app.di.provider2.BranchHospAdapterFactory;
import app.di.provider2.BranchHospListFactory;
import app.di.provider2.WardAdapterFactory;
import app.di.provider2.WardListFactory;
import app.di.provider2.WardQueryFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSelectWardDialogComponent implements SelectWardDialogComponent {
    private Provider<SelectWardDialogModel> selectWardDialogModelProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<SelectWardDialogModule> selectWardDialogModuleProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<SelectWardDialogPresenter>
            selectWardDialogPresenterProvider;

    private Provider<List<CommonBranchHospEntity>> branchHospListProvider;

    private Provider<SelectWardAdapter<CommonBranchHospEntity>>
            branchHospAdapterProvider;

    private Provider<List<CommonWardEntity>> wardListProvider;

    private Provider<SelectWardAdapter<CommonWardEntity>> wardAdapterProvider;

    private Provider<WardQuery> wardQueryProvider;

    private final DaggerSelectWardDialogComponent selectWardDialogComponent = this;

    /**
     * Private, so instances come only through Builder.build(), which has already rejected missing
     * or null arguments.
     */
    private DaggerSelectWardDialogComponent(
            AppComponent appComponentParam,
            SelectWardDialogModule selectWardDialogModuleParam) {
        initialize( appComponentParam, selectWardDialogModuleParam);
    }

    public static SelectWardDialogComponent.Builder builder() {
        return new DaggerSelectWardDialogComponent.Builder();
    }

    /**
     * The order of assignments matters because each factory keeps the provider objects it is given
     * when it is created. A provider must therefore be assigned before any line that passes it on.
     * Moving the presenter step above the model step would hand the presenter factory a null model
     * provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
            final AppComponent appComponentParam,
            final SelectWardDialogModule selectWardDialogModuleParam) {
        // Not cached: each get() asks the app component again and throws if it returns null.
        this.repositoryManagerProvider =
                new Activity3_RepositoryManagerFactory( appComponentParam);
        // DoubleCheck makes the first get() build the model and every later get() return that same
        // instance, so all consumers in this component share one model.
        this.selectWardDialogModelProvider =
                DoubleCheck.provider(
                        SelectWardDialogModelFactory.create(
                                repositoryManagerProvider));

        // Wraps the builder's module so it can be passed where a provider is expected; every get()
        // returns that same module object.
        this.selectWardDialogModuleProvider =
                InstanceFactory.create(selectWardDialogModuleParam);
        this.rxErrorHandlerProvider =
                new Activity3_RxErrorHandlerFactory(appComponentParam);

        // The raw Provider cast drops the type argument so the model provider can be passed to the
        // presenter factory. The unchecked conversion this causes is what the annotation on
        // initialize suppresses.
        this.selectWardDialogPresenterProvider =
                DoubleCheck.provider(
                        SelectWardDialogPresenterFactory.create(
                                (Provider) selectWardDialogModelProvider,
                                selectWardDialogModuleProvider,
                                rxErrorHandlerProvider));

        // Cached, so the list written into the activity is the one object this provider returns to
        // any caller, including the branch hospital adapter factory.
        this.branchHospListProvider = DoubleCheck.provider(BranchHospListFactory.getInstance());

        this.branchHospAdapterProvider =
                DoubleCheck.provider(
                        BranchHospAdapterFactory.create(
                                selectWardDialogModuleProvider,
                                branchHospListProvider));

        // Same caching as the branch hospital list: one ward list per component, reached both by
        // the activity field and through the ward adapter factory's provider.
        this.wardListProvider = DoubleCheck.provider(WardListFactory.getInstance());

        this.wardAdapterProvider =
                DoubleCheck.provider(
                        WardAdapterFactory.create(selectWardDialogModuleProvider, wardListProvider));

        this.wardQueryProvider = DoubleCheck.provider(WardQueryFactory.getInstance());
    }

    /**
     * Calling this twice on one component gives both activities the same presenter, lists,
     * adapters and query, because every provider read here is cached.
     */
    @Override
    public void inject(SelectWardDialogActivity selectWardDialogActivity) {
        injectSelectWardDialogActivity(selectWardDialogActivity);
    }

    /**
     * The presenter goes in through the base activity injector and the rest through the activity's
     * own injector. The returned instance is the same one that was passed in.
     */
    private SelectWardDialogActivity injectSelectWardDialogActivity( SelectWardDialogActivity instance) {
        BaseActivity_MembersInjector
                .injectMPresenter( instance, selectWardDialogPresenterProvider.get());
        SelectWardDialogActivity_MembersInjector.injectBranchHospList( instance,branchHospListProvider.get());
        SelectWardDialogActivity_MembersInjector.injectBranchHospAdapter( instance,branchHospAdapterProvider.get());
        SelectWardDialogActivity_MembersInjector.injectWardList( instance,wardListProvider.get());
        SelectWardDialogActivity_MembersInjector.injectWardAdapter( instance, wardAdapterProvider.get());
        SelectWardDialogActivity_MembersInjector.injectWardQuery( instance, wardQueryProvider.get());
        return instance;
    }

    private static final class Builder implements SelectWardDialogComponent.Builder {
        private SelectWardDialogModule selectWardDialogModule;

        private AppComponent appComponent;

        @Override
        public SelectWardDialogComponent build() {
            // Throws IllegalStateException naming the missing module or component if either setter
            // was never called.
            Preconditions.checkBuilderRequirement(selectWardDialogModule, SelectWardDialogModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSelectWardDialogComponent(
                    appComponent,selectWardDialogModule);
        }

        @Override
        public Builder selectWardDialogModule(
                SelectWardDialogModule selectWardDialogModuleParam) {
            // A null argument is rejected here at once, and calling the setter again replaces the
            // earlier value.
            this.selectWardDialogModule = Preconditions.checkNotNull(selectWardDialogModuleParam);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }
    }

    /**
     * Asks the app component on every get() and throws a NullPointerException if it returns null;
     * nothing is cached here.
     */
    private static final class Activity3_RxErrorHandlerFactory
            implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        Activity3_RxErrorHandlerFactory(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNullFromComponent(
                    appComponent.rxErrorHandler());
        }
    }

    /**
     * Does the same lookup and null check for the repository manager.
     */
    private static final class Activity3_RepositoryManagerFactory
            implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        Activity3_RepositoryManagerFactory(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNullFromComponent(
                    appComponent.repositoryManager());
        }
    }
}
