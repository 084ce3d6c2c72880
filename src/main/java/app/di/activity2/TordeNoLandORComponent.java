/*
 * Builds the object graph for a TordeNoLandORActivity and fills its presenter, query, surgery list
 * and the left and right adapters. The builder collects a view and an AppComponent, and initialize
 * wires every provider once. Services from the AppComponent are fetched per get, while the model,
 * presenter, query, list and both adapters are memoized with DoubleCheck. The presenter is built
 * from model, view, error handler and Application only; the list reaches the activity and both
 * adapter factories instead. Every inject on the same component therefore hands out the same six
 * objects.
 */
package app.di.activity2;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.operation.TordeNoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TordeNoLandORQuery;
import com.drarodor.mobilenurse_library.custom.adapter.operation.TordeNoLandORLeftAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.operation.TordeNoLandORRightAdapter;
import com.drarodor.mobilenurse_library.mvp.surgery_arrange.or.TordeNoLandORActivity;
import com.drarodor.mobilenurse_library.mvp.surgery_arrange.or.TordeNoLandORActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.surgery_arrange.or.TordeNoLandORModel;
import com.drarodor.mobilenurse_library.mvp.surgery_arrange.or.TordeNoLandORPresenter;
import com.drarodor.mobilenurse_library.mvp.surgery_arrange.or.TordeNoLandORPresenter_Factory;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.activity.di.TordeNoBeanListProvider;
import app.activity.di.TordeNoLandLeftAdapterFactory;
import app.activity.di.TordeNoLandQueryProvider;
import app.activity.di.TordeNoLandRightAdapterFactory;

import surgery.arrange.TordeNoModelFactory;
import surgery.arrange.TordeNoView;

/**
 * Wires a TordeNoLandORActivity: presenter, query, surgery list, and the left and right
 * adapters.
 */
public final class TordeNoLandORComponent implements TordeNoLandORComponent2 {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    /**
     * Memoized model, created from the repository manager on the first get.
     */
    private Provider<TordeNoLandORModel> modelProvider;

    /**
     * The builder's view, returned as the same instance every time; passed to the presenter and to
     * both adapter factories.
     */
    private Provider<TordeNoView> module;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<Application> applicationProvider;

    /**
     * Memoized presenter; it is not given the query, list or adapters.
     */
    private Provider<TordeNoLandORPresenter> presenterProvider;

    /**
     * Memoized query object, created once per component and injected into the activity.
     */
    private Provider<TordeNoLandORQuery> queryProvider;

    private Provider<List<TordeNoBean>> listProvider;

    /**
     * Memoized left adapter, built from the view and the shared list.
     */
    private Provider<TordeNoLandORLeftAdapter> leftAdapterProvider;

    /**
     * Memoized right adapter, built from the view and the same shared list as the left one.
     */
    private Provider<TordeNoLandORRightAdapter> rightAdapterProvider;

    private final TordeNoLandORComponent instance = this;

    private TordeNoLandORComponent(AppComponent appComponent, TordeNoView module) {
        initialize(appComponent, module);
    }

    public static TordeNoLandORComponent2.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(TordeNoLandORActivity activity) {
        injectMembers(activity);
    }

    /**
     * All five gets are memoized, so the first call creates each object and later calls inject the
     * same ones; the list given to the activity is the one both adapter factories' provider
     * returns.
     */
    private TordeNoLandORActivity injectMembers(TordeNoLandORActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        TordeNoLandORActivity_MembersInjector.injectQuery(instance, queryProvider.get());
        TordeNoLandORActivity_MembersInjector.injectSurgeryList(instance, listProvider.get());
        TordeNoLandORActivity_MembersInjector.injectLeftAdapter(instance, leftAdapterProvider.get());
        TordeNoLandORActivity_MembersInjector.injectRightAdapter(instance, rightAdapterProvider.get());
        return instance;
    }

    /**
     * The list must be assigned before the two adapter factories, which capture its provider at
     * create time; the presenter and query do not depend on the list, so their place is free.
     */
    private void initialize(final AppComponent appComponent, TordeNoView module) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        // DoubleCheck gives a lazily built, thread-safe single model per component.
        this.modelProvider = DoubleCheck.provider(TordeNoModelFactory.create(repositoryManagerProvider));
        this.module = InstanceFactory.create(module);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // The presenter factory takes model, view, error handler and Application, all assigned
        // above.
        this.presenterProvider = DoubleCheck.provider(TordeNoLandORPresenter_Factory.create((Provider) modelProvider, this.module, rxErrorHandlerProvider, applicationProvider));
        this.queryProvider = DoubleCheck.provider(TordeNoLandQueryProvider.getInstance());
        // A single TordeNoBean list, shared by both adapters and the activity.
        this.listProvider = DoubleCheck.provider(TordeNoBeanListProvider.getInstance());
        // Assignment order of the two adapters carries no meaning; each is only created on its
        // first get.
        this.leftAdapterProvider = DoubleCheck.provider(TordeNoLandLeftAdapterFactory.create(this.module, listProvider));
        this.rightAdapterProvider = DoubleCheck.provider(TordeNoLandRightAdapterFactory.create(this.module, listProvider));
    }

    /**
     * Reads the repository manager from the AppComponent on each get; null throws
     * NullPointerException.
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
     * Reads the error handler on each get; null throws NullPointerException.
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
     * Reads the Application on each get; null throws NullPointerException.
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

    /**
     * Both inputs are required: setters reject null at once, and a later call replaces an earlier
     * value.
     */
    private static final class Builder implements TordeNoLandORComponent2.Builder {
        private TordeNoView module;

        private AppComponent appComponent;

        @Override
        public Builder module(TordeNoView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public TordeNoLandORComponent2 build() {
            // Throws IllegalStateException naming the input whose setter was never called,
            // checking the view first.
            Preconditions.checkBuilderRequirement(module, TordeNoView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Each build creates a separate component, so the list, adapters, query and presenter
            // are never shared between builds.
            return new TordeNoLandORComponent(appComponent, module);
        }
    }
}
