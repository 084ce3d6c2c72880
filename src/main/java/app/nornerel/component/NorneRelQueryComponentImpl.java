/*
 * Wires the objects NorneRelQueryActivity needs, using Dagger's provider classes. The builder
 * collects a NorneRelQueryViewContract and an AppComponent. initialize() builds cached providers
 * for the model, a NorneRelQuery parameter object, the presenter, two separate NorneRelBean lists,
 * a status dictionary list and a NameCodeAdapter over that list. inject() writes the presenter,
 * both lists, the adapter, the dictionary list and the query into the activity. Because the query
 * and dictionary providers are cached and shared, the presenter and the activity hold one query
 * object, and the adapter and the activity hold one dictionary list.
 */
package app.nornerel.component;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQuery;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQueryStatusDict;
import com.drarodor.mobilenurse_library.mvp.milk.v1.query.NorneRelQueryActivity;
import com.drarodor.mobilenurse_library.mvp.milk.v1.query.NorneRelQueryActivityMembersInjector;
import com.drarodor.mobilenurse_library.mvp.milk.v1.query.NorneRelQueryModel;
import com.drarodor.mobilenurse_library.mvp.milk.v1.query.NorneRelQueryPresenter;

import app.adapter.NameCodeAdapter;
import alnetix.NorneRelQueryModelContract;
import alnetix.NorneRelQueryModelFactory;
import alnetix.NorneRelQueryPresenterFactory;
import alnetix.NorneRelQueryViewContract;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import app.nornerel.di.NorneRelBeanListProvider;
import app.nornerel.di.NorneRelBeanSelectionListProvider;
import app.nornerel.di.NorneRelQueryProvider;
import app.nornerel.di.NorneRelStatusAdapterProvider;
import app.nornerel.di.NorneRelStatusDictListProvider;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NorneRelQueryComponentImpl implements NorneRelQueryComponent {
    /**
     * Not cached; each get() asks the AppComponent.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<NorneRelQueryModelContract> norneRelQueryModelProvider;

    /**
     * The view from the builder, used by the presenter and by the status adapter.
     */
    private Provider<NorneRelQueryViewContract> module;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * One cached query object passed both to the presenter factory and to the activity's query
     * field, so both see the same query.
     */
    private Provider<NorneRelQuery> norneRelQueryParamProvider;

    private Provider<NorneRelQueryPresenter> presenterProvider;

    /**
     * Injected as babyMilkBeans.
     */
    private Provider<List<NorneRelBean>> norneRelListProvider;

    /**
     * Injected as wardMilkBeans; it comes from a different provider, so it is never the same list
     * object as norneRelListProvider.
     */
    private Provider<List<NorneRelBean>> norneRelListProvider2;

    /**
     * Shared by the status adapter and the activity's statusDicts field.
     */
    private Provider<List<NorneRelQueryStatusDict>> statusDictListProvider;

    private Provider<NameCodeAdapter<NorneRelQueryStatusDict>> statusDictAdapterProvider;

    private final NorneRelQueryComponentImpl norneRelQueryComponentImpl = this;

    /**
     * Each factory keeps the provider objects it is given, so the query parameter and status list
     * providers must be assigned before the presenter and adapter lines that take them; otherwise
     * those factories get null.
     */
    private void initialize(AppComponent appComponentInit, NorneRelQueryViewContract moduleInit) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentInit);
        // DoubleCheck runs the model factory on the first get() only.
        this.norneRelQueryModelProvider = (Provider)
                DoubleCheck.provider(
                        NorneRelQueryModelFactory.create(repositoryManagerProvider));
        this.module = InstanceFactory.<NorneRelQueryViewContract>create(moduleInit);

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentInit);
        // Must precede the presenter assignment, which takes this provider as its fourth argument.
        this.norneRelQueryParamProvider =
                DoubleCheck.provider(NorneRelQueryProvider.getInstance());
        // Takes the model, view, error handler and query providers, but none of the lists.
        this.presenterProvider =
                DoubleCheck.provider(
                        NorneRelQueryPresenterFactory.create(
                                norneRelQueryModelProvider,
                                module,
                                rxErrorHandlerProvider,
                                norneRelQueryParamProvider));
        // Selection list, separate from the list in norneRelListProvider2; merging them would
        // make selected rows and loaded rows the same list.
        this.norneRelListProvider =
                DoubleCheck.provider(
                        NorneRelBeanSelectionListProvider.getInstance());
        this.norneRelListProvider2 =
                DoubleCheck.provider(
                        NorneRelBeanListProvider.getInstance());
        // Assigned before the adapter, which takes this provider.
        this.statusDictListProvider =
                DoubleCheck.provider(
                        NorneRelStatusDictListProvider.getInstance());
        // The adapter and the statusDicts field share one list through this provider.
        this.statusDictAdapterProvider =
                DoubleCheck
                        .provider(
                                NorneRelStatusAdapterProvider
                                        .create(module, statusDictListProvider));
    }

    /**
     * The picker is injected before statusDicts, but both are cached, so they reference the same
     * list whatever the order.
     */
    private NorneRelQueryActivity injectNorneRelQueryActivity(NorneRelQueryActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        NorneRelQueryActivityMembersInjector.injectBabyMilkBeans(
                instance, norneRelListProvider.get());
        NorneRelQueryActivityMembersInjector.injectWardMilkBeans(
                instance, norneRelListProvider2.get());
        NorneRelQueryActivityMembersInjector.injectStatusPicker(
                instance, statusDictAdapterProvider.get());
        NorneRelQueryActivityMembersInjector.injectStatusDicts(
                instance, statusDictListProvider.get());
        NorneRelQueryActivityMembersInjector.injectQuery(
                instance, norneRelQueryParamProvider.get());
        return instance;
    }

    @Override
    public void inject(NorneRelQueryActivity norneRelQueryActivity) {
        injectNorneRelQueryActivity(norneRelQueryActivity);
    }

    public static NorneRelQueryComponent.Builder builder() {
        return new Builder();
    }


    private static final class Builder implements NorneRelQueryComponent.Builder {
        private NorneRelQueryViewContract module;

        private AppComponent appComponent;

        @Override
        public NorneRelQueryComponent build() {
            // Throws IllegalStateException naming the missing type; the following line checks
            // appComponent(...) the same way.
            Preconditions.checkBuilderRequirement(module, NorneRelQueryViewContract.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new NorneRelQueryComponentImpl(appComponent, module);
        }

        @Override
        public NorneRelQueryComponent.Builder module(NorneRelQueryViewContract view) {
            // A null view throws NullPointerException here, before build() is reached.
            this.module = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public NorneRelQueryComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Exposes repositoryManager() as a Provider and throws NullPointerException on a null result.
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
     * Same pattern for rxErrorHandler().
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
     * Called only from Builder.build(), after both requirements are met.
     */
    private NorneRelQueryComponentImpl(AppComponent appComponent, NorneRelQueryViewContract view) {
        this.initialize(appComponent, view);
    }
}
