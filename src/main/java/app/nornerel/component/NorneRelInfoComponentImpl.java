/*
 * Wires the objects NorneRelInfoActivity needs, using Dagger's provider classes. The builder
 * collects a NorneRelView and an AppComponent. initialize() chains the AppComponent's repository
 * manager into a cached model, then the model, view and error handler into a cached presenter.
 * Separately, it builds a cached RendaNexOrderBean list and a FeedRecordAdapter over that list.
 * inject() writes the presenter, the list and the adapter into the activity, so the activity's
 * feedRecordList field and the adapter share one list object.
 */
package app.nornerel.component;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderBean;
import com.drarodor.mobilenurse_library.custom.adapter.breast_milk.FeedRecordAdapter;
import com.drarodor.mobilenurse_library.mvp.milk.v2.query.breast_milk_info.NorneRelInfoActivity;
import com.drarodor.mobilenurse_library.mvp.milk.v2.query.breast_milk_info.NorneRelInfoActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.milk.v2.query.breast_milk_info.NorneRelInfoModel;
import com.drarodor.mobilenurse_library.mvp.milk.v2.query.breast_milk_info.NorneRelInfoPresenter;

import welvanor.NorneRelInfoModelFactory;
import welvanor.NorneRelInfoPresenterFactory;
import welvanor.NorneRelView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import app.nornerel.di.FeedRecordAdapterProvider;
import app.nornerel.di.RendaNexOrderListProvider;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NorneRelInfoComponentImpl implements NorneRelInfoComponent {
    /**
     * Not cached: every get() goes back to the AppComponent.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<NorneRelInfoModel> norneRelInfoModelProvider;

    /**
     * The view from the builder; both the presenter and the adapter factories take it.
     */
    private Provider<NorneRelView> module;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<NorneRelInfoPresenter> presenterProvider;

    /**
     * Not given to the presenter; it is shared only by the adapter and the activity's
     * feedRecordList field.
     */
    private Provider<List<RendaNexOrderBean>> rendaNexOrderListProvider;

    private Provider<FeedRecordAdapter> adapterProvider;

    private final NorneRelInfoComponentImpl norneRelInfoComponentImpl = this;

    /**
     * Providers are assigned before the factories that receive them, because each factory stores
     * the provider objects it is given; a provider not yet assigned would be passed as null.
     */
    private void initialize(AppComponent appComponentInit, NorneRelView moduleInit) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentInit);
        // DoubleCheck builds the model on the first get() and reuses it.
        this.norneRelInfoModelProvider =
                DoubleCheck.provider(
                        NorneRelInfoModelFactory.create(repositoryManagerProvider));
        this.module = InstanceFactory.<NorneRelView>create(moduleInit);

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentInit);
        // Built from the model, view and error-handler providers; it has no access to the order
        // list.
        this.presenterProvider =
                DoubleCheck.provider(
                        NorneRelInfoPresenterFactory.create(
                                (Provider) norneRelInfoModelProvider, module, rxErrorHandlerProvider));
        // Cached so that the adapter and the activity field get the same list.
        this.rendaNexOrderListProvider =
                DoubleCheck.provider(
                        RendaNexOrderListProvider.getInstance());
        // Must come after rendaNexOrderListProvider, whose provider it takes along with the view.
        this.adapterProvider =
                DoubleCheck.provider(
                        FeedRecordAdapterProvider.create(module, rendaNexOrderListProvider));
    }

    /**
     * The list and the adapter come from cached providers, so the list the activity holds is the
     * one the adapter was built with.
     */
    private NorneRelInfoActivity injectNorneRelInfoActivity(NorneRelInfoActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        NorneRelInfoActivity_MembersInjector.injectFeedRecordList(instance, rendaNexOrderListProvider.get());
        NorneRelInfoActivity_MembersInjector.injectFeedRecordAdapter(instance, adapterProvider.get());
        return instance;
    }

    @Override
    public void inject(NorneRelInfoActivity norneRelInfoActivity) {
        injectNorneRelInfoActivity(norneRelInfoActivity);
    }

    public static NorneRelInfoComponent.Builder builder() {
        return new Builder();
    }


    private static final class Builder implements NorneRelInfoComponent.Builder {
        private NorneRelView module;

        private AppComponent appComponent;

        @Override
        public NorneRelInfoComponent build() {
            // Throws IllegalStateException naming the type if module(...) was never called; the
            // following check covers appComponent(...).
            Preconditions.checkBuilderRequirement(module, NorneRelView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new NorneRelInfoComponentImpl(appComponent, module);
        }

        @Override
        public NorneRelInfoComponent.Builder module(NorneRelView view) {
            // A null argument throws NullPointerException here, leaving build() to catch only
            // skipped setters.
            this.module = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public NorneRelInfoComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Wraps repositoryManager() as a Provider and throws NullPointerException if it returns null.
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
     * Same wrapping for rxErrorHandler().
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
     * Reached only through Builder.build(), once both inputs are present.
     */
    private NorneRelInfoComponentImpl(AppComponent appComponent, NorneRelView view) {
        this.initialize(appComponent, view);
    }
}
