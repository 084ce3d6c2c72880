/*
 * Wires the dependencies of MilkQueryActivity. The builder takes an AppComponent and a
 * NorneRelContractView, and the constructor runs initialize once. initialize links cached
 * providers for the model, the presenter, two lists with their adapters, a status dictionary list
 * with its source, and two query objects. inject reads each provider and writes the result into
 * the activity through the members injectors. Every provider except the view and the two
 * AppComponent wrappers is a DoubleCheck, so repeated inject calls on one component hand out the
 * same objects.
 */
package app.nornerel.component;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQuery;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQueryStatusDict;
import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderBean;
import com.drarodor.mobilenurse_library.custom.adapter.breast_milk.NorneRelAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.breast_milk.RendaNexAdapter;
import com.drarodor.mobilenurse_library.mvp.milk.v2.query.MilkQueryActivity;
import com.drarodor.mobilenurse_library.mvp.milk.v2.query.MilkQueryActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.milk.v2.query.MilkQueryModel;
import com.drarodor.mobilenurse_library.mvp.milk.v2.query.MilkQueryPresenter;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.adapter.NameCodeAdapter;
import app.nornerel.di.NorneRelAdapterProvider;
import app.nornerel.di.NorneRelDictListProvider;
import app.nornerel.di.NorneRelFeedQueryProvider;
import app.nornerel.di.NorneRelPageListProvider;
import app.nornerel.di.NorneRelPageQueryProvider;
import app.nornerel.di.NorneRelStatusProvider;
import app.nornerel.di.RendaNexAdapterProvider;
import app.nornerel.di.RendaNexPageListProvider;
import nornerel.NorneRelContractView;
import nornerel.MilkQueryModelFactory;
import nornerel.MilkQueryPresenterFactory;

public final class MilkQueryComponentImpl implements MilkQueryComponent {
    private Provider<NorneRelContractView> view;

    private Provider<MilkQueryPresenter> presenterProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<MilkQueryModel> modelProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Read both by the activity's list field and by the provider for norneRelAdapterProvider.
     */
    private Provider<List<NorneRelBean>> norneRelListProvider;

    private Provider<NorneRelAdapter> norneRelAdapterProvider;

    /**
     * Plays the same role for the RendaNex order list that norneRelListProvider plays for the
     * NorneRel list, and is shared with rendaNexAdapterProvider.
     */
    private Provider<List<RendaNexOrderBean>> rendaNexOrderListProvider;

    private Provider<RendaNexAdapter> rendaNexAdapterProvider;

    private Provider<List<NorneRelQueryStatusDict>> statusDictListProvider;

    /**
     * Built from the view and statusDictListProvider, and injected as the activity's status dict
     * result.
     */
    private Provider<NameCodeAdapter<NorneRelQueryStatusDict>> statusDictSourceProvider;

    private Provider<NorneRelQuery> norneRelQueryProvider;

    /**
     * Filled by NorneRelFeedQueryProvider and injected into the activity's feed order query, not
     * into its NorneRelQuery field.
     */
    private Provider<NorneRelQuery> defaultNorneRelQueryProvider;

    private final MilkQueryComponentImpl milkQueryComponentImpl = this;

    private MilkQueryComponentImpl(AppComponent appComponent, NorneRelContractView viewParam) {

        initialize(appComponent, viewParam);

    }

    /**
     * Both appComponent and view must be set before build. Setter order does not matter.
     */
    public static MilkQueryComponentBuilder builder() {
        return new MilkQueryComponentBuilderImpl();
    }

    private static final class MilkQueryComponentBuilderImpl implements MilkQueryComponentBuilder {
        private NorneRelContractView view;

        private AppComponent appComponent;

        @Override
        public MilkQueryComponent build() {
            // view is checked before appComponent. Either one missing throws
            // IllegalStateException, and no component is constructed.
            Preconditions.checkBuilderRequirement(view, NorneRelContractView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new MilkQueryComponentImpl(appComponent, view);
        }

        @Override
        public MilkQueryComponentBuilder appComponent(AppComponent appComponent) {
            // Rejects null immediately with NullPointerException. A second call overwrites the
            // first value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }


        @Override
        public MilkQueryComponentBuilder view(NorneRelContractView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

    }

    @SuppressWarnings("unchecked")
    private void initialize(AppComponent appComponent, NorneRelContractView viewParam) {

        // Each provider is passed by reference into a later factory, so it must be assigned first.
        // Otherwise that factory would keep a null provider.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.modelProvider = DoubleCheck.provider(MilkQueryModelFactory.create(this.repositoryManagerProvider));
        this.view = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        // The raw cast on modelProvider removes its type argument so the presenter factory takes
        // it. That cast is the source of the unchecked warning that the method suppresses.
        this.presenterProvider =
                DoubleCheck.provider(
                        MilkQueryPresenterFactory.create(
                                (Provider) modelProvider, view, rxErrorHandlerProvider));
        // Suppliers that need no inputs come from getInstance. Those built on the view and an
        // earlier list use create with that list's provider.
        this.norneRelListProvider =
                DoubleCheck.provider(NorneRelPageListProvider.getInstance());
        // Must follow norneRelListProvider, which it wraps. The adapter then shares that one
        // cached list.
        this.norneRelAdapterProvider =
                DoubleCheck.provider(NorneRelAdapterProvider.create(view, norneRelListProvider));
        // This must precede rendaNexAdapterProvider, which receives this provider object when it
        // is created.
        this.rendaNexOrderListProvider =
                DoubleCheck.provider(RendaNexPageListProvider.getInstance());
        this.rendaNexAdapterProvider =
                DoubleCheck.provider(RendaNexAdapterProvider.create(view, rendaNexOrderListProvider));
        // This must be assigned before statusDictSourceProvider, which is created from this
        // provider.
        this.statusDictListProvider =
                DoubleCheck.provider(NorneRelDictListProvider.create());
        this.statusDictSourceProvider =
                DoubleCheck.provider(NorneRelStatusProvider.create(view, statusDictListProvider));
        // Both query fields have type NorneRelQuery. They are kept apart only by which supplier
        // fills them, so swapping these two lines would swap the activity's queries.
        this.norneRelQueryProvider =
                DoubleCheck.provider(NorneRelPageQueryProvider.getInstance());
        this.defaultNorneRelQueryProvider =
                DoubleCheck.provider(NorneRelFeedQueryProvider.getInstance());
    }

    /**
     * The presenter is set first through the base activity injector, and the remaining fields are
     * specific to this activity. Because each provider is cached, the order of the get calls does
     * not change which objects arrive. For example, the status source is read before the status
     * list, yet the list injected afterwards is the same object that the source was built on.
     */
    private MilkQueryActivity injectActivity(MilkQueryActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        MilkQueryActivity_MembersInjector.injectNorneRelList(instance, norneRelListProvider.get());
        MilkQueryActivity_MembersInjector.injectNorneRelAdapter(instance, norneRelAdapterProvider.get());
        MilkQueryActivity_MembersInjector.injectRendaNexList(instance, rendaNexOrderListProvider.get());
        MilkQueryActivity_MembersInjector.injectRendaNexAdapter(instance, rendaNexAdapterProvider.get());
        MilkQueryActivity_MembersInjector.injectStatusDictResult(instance, statusDictSourceProvider.get());
        MilkQueryActivity_MembersInjector.injectStatusDictList(instance, statusDictListProvider.get());
        // The NorneRelPageQueryProvider result fills the NorneRelQuery field, and the next line
        // fills the feed order query from the other supplier.
        MilkQueryActivity_MembersInjector.injectNorneRelQuery(instance, norneRelQueryProvider.get());
        MilkQueryActivity_MembersInjector.injectFeedOrderQuery(instance, defaultNorneRelQueryProvider.get());
        return instance;
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // The result is not cached, so every get calls AppComponent again. A null result
            // throws NullPointerException.
            return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
        }
    }

    private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Behaves the same as the repository wrapper: a fresh call to AppComponent on each
            // get, and NullPointerException on null.
            return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
        }
    }

    @Override
    public void inject(MilkQueryActivity activity) {
        injectActivity(activity);
    }
}
