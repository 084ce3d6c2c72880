/*
 * Supplies the one dependency an InDeptManageActivity receives, its presenter. It builds that
 * presenter from an AppComponent and an InDeptView. The Builder collects both and the constructor
 * runs initialize, which only links providers together. The presenter and its model are created
 * lazily on the first inject and cached by DoubleCheck, so later injections from the same
 * component reuse them. The repository manager, error handler and application are read from the
 * AppComponent whenever their providers are asked.
 */
package app.injection;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.in_dept.InDeptManageActivity;
import com.drarodor.mobilenurse_library.mvp.in_dept.InDeptManageModel;
import com.drarodor.mobilenurse_library.mvp.in_dept.InDeptManagePresenter;
import com.drarodor.mobilenurse_library.mvp.in_dept.InDeptManagePresenter_Factory;

import app.indept.InDeptManageModelFactory;
import app.indept.InDeptView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 入科管理
 */
public final class InDeptManageComponentImpl implements InDeptManageComponent {
    private final InDeptManageComponentImpl self = this;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<InDeptManageModel> modelProvider;
    /**
     * Holds the builder's view; get always returns that same instance.
     */
    private Provider<InDeptView> view;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<Application> applicationProvider;
    private Provider<InDeptManagePresenter> presenterProvider;

    private InDeptManageComponentImpl(AppComponent appComponentParam, InDeptView inDeptView) {
        initialize(appComponentParam, inDeptView);
    }

    public static InDeptManageComponent.Builder builder() {
        return new Builder();
    }

    /**
     * 初始化
     */
    private void initialize(AppComponent appComponent, InDeptView inDeptView) {

        // Uncached; every get goes back to appComponent.repositoryManager().
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        //获取InDeptManageModel
        this.modelProvider = DoubleCheck.provider(InDeptManageModelFactory.create(repositoryManagerProvider));
        // The view provider must be assigned before the presenter factory below, which captures
        // this field's value when it is called.
        this.view = InstanceFactory.create(inDeptView);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Only providers are handed over, so no model or presenter exists until the first get in
        // injectActivity. The raw Provider cast passes the model provider unchanged.
        this.presenterProvider = DoubleCheck.provider(InDeptManagePresenter_Factory.create((Provider) this.modelProvider, this.view, this.rxErrorHandlerProvider, this.applicationProvider));
    }

    /**
     * activity
     */
    private InDeptManageActivity injectActivity(InDeptManageActivity inDeptManageActivity) {
        // This is the only member injected; a second inject on the same component receives the
        // same cached presenter.
        BaseActivity_MembersInjector.injectMPresenter(inDeptManageActivity, this.presenterProvider.get());
        return inDeptManageActivity;
    }

    @Override
    public void inject(InDeptManageActivity inDeptManageActivity) {
        this.injectActivity(inDeptManageActivity);
    }


    /**
     * build requires both setters to have been called; each setter throws NullPointerException on
     * a null argument.
     */
    private static final class Builder implements InDeptManageComponent.Builder {
        private AppComponent appComponent;

        private InDeptView view;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder inDeptManageModule(InDeptView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public InDeptManageComponent build() {
            // view is checked before appComponent, so when both are missing the
            // IllegalStateException names InDeptView.
            Preconditions.checkBuilderRequirement(view, InDeptView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new InDeptManageComponentImpl(appComponent, view);
        }
    }

    /**
     * Each get calls the AppComponent again, and checkNotNullFromComponent throws
     * NullPointerException if the result is null.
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
     * Same pattern, returning the component's RxErrorHandler.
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
     * Same pattern, returning the component's Application.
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
