/*
 * Supplies the dependencies of a FennoViaListActivity, built from an AppComponent and a
 * FennoViaListView. The Builder collects both and rejects null or missing values. The private
 * constructor then runs initialize once, which chains the providers together without creating any
 * objects yet. When inject is called, it pulls a presenter, a list param, a bean list and an
 * adapter from those providers and writes them into the activity. Every provider wrapped in
 * DoubleCheck builds its object on the first get and returns that same instance for the life of
 * this component.
 */
package app.injection;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.FennoViaBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.FennoViaListParam;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.FennoViaAdapter;
import com.drarodor.mobilenurse_library.mvp.in_dept.detail.FennoViaListActivity;
import com.drarodor.mobilenurse_library.mvp.in_dept.detail.FennoViaListActivityMembersInjector;
import com.drarodor.mobilenurse_library.mvp.in_dept.detail.FennoViaListModel;
import com.drarodor.mobilenurse_library.mvp.in_dept.detail.FennoViaListPresenter;
import com.drarodor.mobilenurse_library.mvp.in_dept.detail.FennoViaListPresenter_Factory;

import java.util.List;

import app.fennoVia.FennoViaListModelFactory;
import app.fennoVia.FennoViaListView;
import app.di.provider.FennoViaAdapterFactory;
import app.di.provider.FennoViaBeanListProvider;
import app.di.provider.FennoViaListParamProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 入科患者列表
 */
public final class FennoViaListComponentImpl implements FennoViaListComponent {
    private final FennoViaListComponentImpl self = this;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<FennoViaListModel> modelProvider;
    /**
     * Wraps the view passed to the builder, so every get returns that one instance.
     */
    private Provider<FennoViaListView> view;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<Application> applicationProvider;
    private Provider<FennoViaListPresenter> presenterProvider;
    private Provider<FennoViaListParam> paramProvider;
    /**
     * Cached, so any get returns one shared list, whether the caller is the activity injection or
     * the adapter factory.
     */
    private Provider<List<FennoViaBean>> beanListProvider;
    private Provider<FennoViaAdapter> adapterProvider;

    private FennoViaListComponentImpl(AppComponent appComponentParam, FennoViaListView fennoViaListView) {
        initialize(appComponentParam, fennoViaListView);
    }

    public static FennoViaListComponent.Builder builder() {
        return new Builder();
    }

    /**
     * 初始化
     */
    private void initialize(AppComponent appComponent, FennoViaListView fennoViaListView) {
        // Not cached: each get calls appComponent.repositoryManager() again.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        // DoubleCheck memoizes, so the model is built at most once per component, however many
        // dependents ask for it.
        this.modelProvider = DoubleCheck.provider(FennoViaListModelFactory.create(repositoryManagerProvider));
        this.view = InstanceFactory.create(fennoViaListView);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // The factory receives providers, not instances, so nothing is created here; the model and
        // presenter come into being on the first presenterProvider.get() in injectActivity. The
        // four fields passed must be assigned above this line, because Java passes their current
        // values, which the factory keeps.
        this.presenterProvider = DoubleCheck.provider(FennoViaListPresenter_Factory.create((Provider) this.modelProvider, this.view, this.rxErrorHandlerProvider, this.applicationProvider));
        this.paramProvider = DoubleCheck.provider(FennoViaListParamProvider.create());
        this.beanListProvider = DoubleCheck.provider(FennoViaBeanListProvider.create());
        // Must follow the view and beanListProvider assignments for the same reason: the factory
        // captures the values those fields hold now.
        this.adapterProvider = DoubleCheck.provider(FennoViaAdapterFactory.create(view, beanListProvider));
    }

    /**
     * activity
     */
    private FennoViaListActivity injectActivity(FennoViaListActivity fennoViaListActivity) {
        // Calling inject twice on one component hands out the same presenter, param, list and
        // adapter both times, since every provider read here is cached.
        BaseActivity_MembersInjector.injectMPresenter(fennoViaListActivity, presenterProvider.get());
        FennoViaListActivityMembersInjector.injectListParam(fennoViaListActivity, paramProvider.get());
        FennoViaListActivityMembersInjector.injectPatients(fennoViaListActivity, beanListProvider.get());
        FennoViaListActivityMembersInjector.injectAdapter(fennoViaListActivity, adapterProvider.get());

        return fennoViaListActivity;
    }

    @Override
    public void inject(FennoViaListActivity fennoViaListActivity) {
        this.injectActivity(fennoViaListActivity);
    }


    /**
     * Both setters must be called before build; each setter rejects null immediately, so a null
     * never reaches the component.
     */
    private static final class Builder implements FennoViaListComponent.Builder {
        private AppComponent appComponent;

        private FennoViaListView view;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Preconditions.checkNotNull throws NullPointerException on null here, not later at
            // build time.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder fennoViaListModule(FennoViaListView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public FennoViaListComponent build() {
            // Throws IllegalStateException naming the missing type if a setter was never called;
            // view is checked first, so if both are missing the error names FennoViaListView.
            Preconditions.checkBuilderRequirement(view, FennoViaListView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new FennoViaListComponentImpl(appComponent, view);
        }
    }

    /**
     * Reads from the AppComponent on every get; checkNotNullFromComponent throws
     * NullPointerException if the component returns null.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent component;

        RepositoryManagerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNullFromComponent(component.repositoryManager());
        }
    }

    /**
     * Same pattern as RepositoryManagerProvider, for the error handler.
     */
    private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent component;

        RxErrorHandlerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNullFromComponent(component.rxErrorHandler());
        }
    }

    /**
     * Same pattern, for the Application.
     */
    private static final class ApplicationProvider implements Provider<Application> {
        private final AppComponent component;

        ApplicationProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNullFromComponent(component.application());
        }
    }
}
