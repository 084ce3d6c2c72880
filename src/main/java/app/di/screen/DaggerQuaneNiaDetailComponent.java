/*
 * Builds the objects one QuaneNiaDetailActivity needs from an AppComponent and a
 * NordeVikHistoryView. initialize turns both inputs into providers once, and inject hands the
 * activity a presenter, a history item list and an adapter taken from them. The repository
 * manager, error handler and Application are fetched from the AppComponent on every request. The
 * model, presenter, list and adapter sit behind DoubleCheck, so each is created at most once per
 * component. Callers go through builder(), set both inputs and call build() before inject.
 */
package app.di.screen;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.view.NordeVikHistoryItem;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.detail.QuaneNiaDetailActivity;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.detail.QuaneNiaDetailActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.detail.QuaneNiaDetailModel;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.detail.QuaneNiaDetailPresenter;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.detail.QuaneNiaDetailPresenter_Factory;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.adapter.QuaneNiaDetailAdapter;
import app.provider.NordeVikHistoryItemListFactory;
import app.provider.NordeVikAdapterFactory;
import nordevik.NordeVikHistoryView;
import nordevik.QuaneNiaDetailModelFactory;

/**
 * Wires the tour-detail screen: the presenter, the history item list and its adapter for
 * QuaneNiaDetailActivity.
 */
public final class DaggerQuaneNiaDetailComponent implements QuaneNiaDetailComponent {
    private final DaggerQuaneNiaDetailComponent self;

    /**
     * Assigned as a side effect while the model provider is built in initialize; the model factory
     * is its only reader here.
     */
    private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

    private javax.inject.Provider<QuaneNiaDetailModel> modelProvider;

    private javax.inject.Provider<NordeVikHistoryView> viewProvider;

    private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private javax.inject.Provider<Application> applicationProvider;

    private javax.inject.Provider<QuaneNiaDetailPresenter> quaneNiaDetailPresenterProvider;

    /**
     * The adapter factory is handed this same memoized provider, so the activity and the adapter
     * draw on one cached list per component.
     */
    private javax.inject.Provider<List<NordeVikHistoryItem>> itemsProvider;

    private javax.inject.Provider<QuaneNiaDetailAdapter> adapterProvider;

    /**
     * Private, so instances come only from Builder.build, which has already rejected a missing
     * view or AppComponent.
     */
    private DaggerQuaneNiaDetailComponent(AppComponent appComponentParam, NordeVikHistoryView viewParam) {
        this.self = this;

        initialize(appComponentParam, viewParam);
    }

    public static QuaneNiaDetailComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, NordeVikHistoryView viewParam) {
        // The assignment inside the argument stores the repository-manager provider in its field
        // and passes it to the model factory in one step. DoubleCheck then caches the first model
        // it creates.
        this.modelProvider =
                dagger.internal.DoubleCheck.provider(
                        QuaneNiaDetailModelFactory.create(
                                repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam)));
        // InstanceFactory wraps the caller's view, so each get() returns that same object rather
        // than building one.
        this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
        // Not wrapped in DoubleCheck, so each get() asks the AppComponent again and leaves scoping
        // to it.
        this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // The factory captures the provider references at create time, so every one of them must
        // already be assigned; moving this above the view or error-handler lines would pass null.
        // The raw cast drops the model provider's generic type so it fits the factory's parameter,
        // which is why initialize suppresses unchecked warnings.
        this.quaneNiaDetailPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        QuaneNiaDetailPresenter_Factory.create(
                                (javax.inject.Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider));
        // DoubleCheck on top of the shared factory means one list per component: two activities
        // injected by the same component receive the same list object.
        this.itemsProvider = dagger.internal.DoubleCheck.provider(NordeVikHistoryItemListFactory.getInstance());
        // Must follow the view and list assignments, because both providers are captured here.
        this.adapterProvider =
                dagger.internal.DoubleCheck.provider(NordeVikAdapterFactory.create(viewProvider, itemsProvider));
    }

    /**
     * The presenter goes in first through the base-activity injector, then the list and the
     * adapter through the activity's own injector. The DoubleCheck providers create their objects
     * on the first get(), so the model and presenter are built when inject runs, not at build
     * time.
     */
    private QuaneNiaDetailActivity injectActivity(QuaneNiaDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, quaneNiaDetailPresenterProvider.get());
        QuaneNiaDetailActivity_MembersInjector.injectHistoryItems(instance, itemsProvider.get());
        QuaneNiaDetailActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    @Override
    public void inject(QuaneNiaDetailActivity activity) {
        injectActivity(activity);
    }

    private static final class Builder implements QuaneNiaDetailComponent.Builder {
        private NordeVikHistoryView view;

        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public QuaneNiaDetailComponent.Builder withComponent(AppComponent appComponent) {
            // checkNotNull throws NullPointerException at once, so a null argument fails here
            // rather than in build.
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public QuaneNiaDetailComponent.Builder withModule(NordeVikHistoryView view) {
            this.view = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public QuaneNiaDetailComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the class whose setter
            // was never called; the view is checked before the AppComponent.
            dagger.internal.Preconditions.checkBuilderRequirement(view, NordeVikHistoryView.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerQuaneNiaDetailComponent(appComponent, view);
        }
    }

    /**
     * Adapts AppComponent.repositoryManager() to a Provider; checkNotNullFromComponent turns a
     * null return into a NullPointerException instead of passing null on to the model factory.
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
     * Same adapter pattern for the AppComponent's RxErrorHandler, with the same null check on
     * every get().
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
     * Returns the AppComponent's Application on each get() and fails with NullPointerException if
     * that is null.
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
