/*
 * Supplies the health information activity with a presenter built on each inject call from a
 * cached model and the stored list view. The Builder checks that the view and the AppComponent are
 * both set. The constructor keeps them, and initialize creates the cached model provider over the
 * repository manager. createPresenter builds the presenter; injectHealthInformationPresenter then
 * sets the error handler and the application from the AppComponent before the activity receives
 * it.
 */
package app.di.component;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.health_information.HealthInformationActivity;
import com.drarodor.mobilenurse_library.mvp.health_information.HealthInformationModel;
import com.drarodor.mobilenurse_library.mvp.health_information.HealthInformationPresenter;
import com.drarodor.mobilenurse_library.mvp.health_information.HealthInformationPresenter_Factory;
import com.drarodor.mobilenurse_library.mvp.health_information.HealthInformationPresenter_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import healthinformation.HealthInformationListView;
import healthinformation.HealthInformationModelFactory;

/**
 * 健康资料的依赖注入类。
  */
public final class HealthInformationComponentImpl implements HealthInformationComponent {
    private final HealthInformationComponentImpl componentInstance = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<HealthInformationModel> healthInformationModelProvider;

    /**
     * Held as fields because createPresenter runs at inject time and needs both.
     */
    private final HealthInformationListView module;
    private final AppComponent appComponent;

    private HealthInformationComponentImpl(AppComponent appComponent, HealthInformationListView module) {
        this.module = module;
        this.appComponent = appComponent;

        initialize(appComponent, module);
    }

    /**
     * 获取健康资料的构造类。
     *
     * @return 健康资料的构造类。
     */
    public static HealthInformationComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new presenter on each call, while the model comes from the DoubleCheck provider and
     * so is shared by all of them.
     */
    private HealthInformationPresenter createPresenter() {
        return injectHealthInformationPresenter(HealthInformationPresenter_Factory.newInstance(
                healthInformationModelProvider.get(), module));
    }

    /**
     * Only the model provider is prepared ahead of time; the presenter is left to createPresenter.
     */
    private void initialize(final AppComponent appComponent, final HealthInformationListView module) {
        repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        healthInformationModelProvider =
                DoubleCheck.provider(HealthInformationModelFactory.create(repositoryManagerProvider));
    }

    @Override
    public void inject(HealthInformationActivity activity) {
        injectHealthInformationActivity(activity);
    }

    private HealthInformationActivity injectHealthInformationActivity(HealthInformationActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
        return instance;
    }

    private HealthInformationPresenter injectHealthInformationPresenter(HealthInformationPresenter instance) {
        // The error handler and then the application are set after construction, so neither is
        // available inside the presenter's constructor. A null from the AppComponent throws
        // NullPointerException.
        HealthInformationPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
        HealthInformationPresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.application()));
        return instance;
    }

    private static final class Builder implements HealthInformationComponent.Builder {
        private HealthInformationListView module;
        private AppComponent appComponent;

        /**
         * 创建健康资料的依赖注入类。
         *
         * @return 健康资料的依赖注入类。
          */
        @Override
        public HealthInformationComponent build() {
            // Throws IllegalStateException if view or appComponent was not given.
            Preconditions.checkBuilderRequirement(module, HealthInformationListView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new HealthInformationComponentImpl(appComponent, module);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(HealthInformationListView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Queried afresh on every get(); a null result throws NullPointerException.
            return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
        }
    }
}
