/*
 * Assembles the tour-history screen's objects for a QuaneNiaHistoryActivity from an AppComponent
 * and a QuaneNiaHistoryView. initialize creates the providers in dependency order: model, view,
 * app-wide services, presenter, bean list, adapter and dictionary list. inject then fills four
 * activity members from them. All providers except the view and the AppComponent-backed ones are
 * memoized with DoubleCheck, so a single component hands out one presenter, one list, one adapter
 * and one dictionary list however often it injects.
 */
package app.di.screen;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.framework.common.commonbusiness.dict.QuaneNiaDict;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaHistoryBean;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.history.QuaneNiaHistoryActivity;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.history.QuaneNiaHistoryActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.history.QuaneNiaHistoryModel;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.history.QuaneNiaHistoryPresenter;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.history.QuaneNiaHistoryPresenter_Factory;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.adapter.QuaneNiaAdapter;
import app.quanenia.QuaneNiaHistoryModelFactory;
import app.quanenia.QuaneNiaHistoryView;
import app.provider.QuaneNiaDictListFactory;
import app.provider.QuaneNiaHistoryAdapterFactory;
import app.provider.QuaneNiaHistoryBeanListFactory;

/**
 * Wires the tour-history screen: the presenter, the history list, its adapter and the tour
 * dictionary list for QuaneNiaHistoryActivity.
 */
public final class DaggerQuaneNiaHistoryComponent implements QuaneNiaHistoryComponent {
    private final DaggerQuaneNiaHistoryComponent self;

    /**
     * Set inline during the model provider's construction; it stays referenced by the model
     * factory.
     */
    private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

    private javax.inject.Provider<QuaneNiaHistoryModel> modelProvider;

    private javax.inject.Provider<QuaneNiaHistoryView> viewProvider;

    private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private javax.inject.Provider<Application> applicationProvider;

    private javax.inject.Provider<QuaneNiaHistoryPresenter> presenterProvider;

    /**
     * Shared by the activity's history list member and the adapter factory, so both work from the
     * one cached list this component produces.
     */
    private javax.inject.Provider<List<QuaneNiaHistoryBean>> itemsProvider;

    private javax.inject.Provider<QuaneNiaAdapter> adapterProvider;

    /**
     * Not referenced by any other provider; it is read only when the activity is injected.
     */
    private javax.inject.Provider<List<QuaneNiaDict>> dictProvider;

    /**
     * Only Builder.build calls this, after both inputs have passed the required-value checks.
     */
    private DaggerQuaneNiaHistoryComponent(AppComponent appComponentParam, QuaneNiaHistoryView viewParam) {
        this.self = this;

        initialize(appComponentParam, viewParam);
    }

    public static QuaneNiaHistoryComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, QuaneNiaHistoryView viewParam) {
        // Wraps the model factory in DoubleCheck, so the first get() creates the model and later
        // calls return that instance. The repository-manager provider is assigned to its field in
        // the same expression.
        this.modelProvider =
                dagger.internal.DoubleCheck.provider(
                        QuaneNiaHistoryModelFactory.create(
                                repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam)));
        // The view supplied to the builder is returned as-is by every get().
        this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
        // This and the Application provider read from the AppComponent on each call, without
        // caching here.
        this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // Needs the model, view, error-handler and Application providers assigned above, since the
        // factory keeps those references. The raw Provider cast lets the typed model provider
        // match the factory's parameter and is covered by the method's unchecked suppression.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        QuaneNiaHistoryPresenter_Factory.create(
                                (javax.inject.Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider));
        // Memoized, so the bean list exists once per component no matter how many consumers ask
        // for it.
        this.itemsProvider = dagger.internal.DoubleCheck.provider(QuaneNiaHistoryBeanListFactory.getInstance());
        // Created after the view and bean-list providers because it captures both.
        this.adapterProvider =
                dagger.internal.DoubleCheck.provider(QuaneNiaHistoryAdapterFactory.create(viewProvider, itemsProvider));
        // Placed last since no other provider depends on it; moving it earlier changes nothing.
        this.dictProvider = dagger.internal.DoubleCheck.provider(QuaneNiaDictListFactory.getInstance());
    }

    /**
     * Each get() here creates its object lazily on first use. The adapter reaches the activity
     * through injectDependency and the dictionary list through injectDisplayModeList. The
     * presenter is set first through the base-activity injector.
     */
    private QuaneNiaHistoryActivity injectActivity(QuaneNiaHistoryActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        QuaneNiaHistoryActivity_MembersInjector.injectHistoryList(instance, itemsProvider.get());
        QuaneNiaHistoryActivity_MembersInjector.injectDependency(instance, adapterProvider.get());
        QuaneNiaHistoryActivity_MembersInjector.injectDisplayModeList(instance, dictProvider.get());
        return instance;
    }

    @Override
    public void inject(QuaneNiaHistoryActivity activity) {
        injectActivity(activity);
    }

    private static final class Builder implements QuaneNiaHistoryComponent.Builder {
        private QuaneNiaHistoryView view;

        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public QuaneNiaHistoryComponent.Builder withComponent(AppComponent appComponent) {
            // Rejects null immediately with NullPointerException.
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public QuaneNiaHistoryComponent.Builder withModule(QuaneNiaHistoryView view) {
            this.view = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public QuaneNiaHistoryComponent build() {
            // Either missing input makes build throw IllegalStateException; the view's absence is
            // reported first if both are missing.
            dagger.internal.Preconditions.checkBuilderRequirement(view, QuaneNiaHistoryView.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerQuaneNiaHistoryComponent(appComponent, view);
        }
    }

    /**
     * Bridges AppComponent.repositoryManager() into a Provider and throws NullPointerException if
     * the component yields null.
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
     * Reads the error handler from the AppComponent on every get(), applying the same null check.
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
     * Supplies the AppComponent's Application, rejecting a null result the same way.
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
