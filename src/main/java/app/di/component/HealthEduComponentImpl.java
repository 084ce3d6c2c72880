/*
 * Wires the health education pager fragment with a presenter and two list-and-adapter pairs, one
 * for intention assessment items and one for health education items. The Builder takes the
 * AppComponent, and the view through its view method, and checks both before the constructor runs
 * initialize. initialize turns the AppComponent's repository manager, error handler and
 * application into providers. It then wraps the model, presenter, both lists and both adapters in
 * DoubleCheck, so each is created once per component. inject reads those cached providers in turn
 * and sets the results on the fragment.
 */
package app.di.component;

import android.app.Application;

import com.drarodor.arms.base.BaseFragment_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.HealthEduMode;
import com.drarodor.mobilenurse_library.mvp.health_education.HealthEduModel;
import com.drarodor.mobilenurse_library.mvp.health_education.HealthEduPagerFragment;
import com.drarodor.mobilenurse_library.mvp.health_education.HealthEduPagerFragment_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.health_education.HealthEduPresenter;
import com.drarodor.mobilenurse_library.mvp.health_education.HealthEduPresenter_Factory;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import zallenix.HealthEduModelFactory;
import zallenix.HealthEduView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import di.nursing.HealthEduAdapterFactory;
import di.nursing.HealthEduListFactory;
import di.nursing.IntentionAssessAdapterFactory;
import di.nursing.IntentionAssessListFactory;
import nursing.careplan.ui.HealthEduAdapter;
import nursing.careplan.ui.IntentionAssessAdapter;

public final class HealthEduComponentImpl implements HealthEduPagerComponent {
    private final HealthEduComponentImpl componentInstance = this;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<HealthEduModel> modelProvider;
    /**
     * The view wrapped as a Provider; the presenter factory and both adapter factories take this
     * same provider.
     */
    private Provider<HealthEduView> module;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<Application> applicationProvider;
    private Provider<HealthEduPresenter> presenterProvider;
    private Provider<List<HealthEduMode.IntentionAssessItem>> intentionAssessItemsProvider;
    private Provider<IntentionAssessAdapter> intentionAssessProvider;
    private Provider<List<HealthEduMode.HealthEduItem>> healthEduItemsProvider;
    private Provider<HealthEduAdapter> healthEduProvider;

    private HealthEduComponentImpl(AppComponent appComponent, HealthEduView view) {
        initialize(appComponent, view);
    }

    /**
     * 获取Builder。
     *
     * @return Builder。
     */
    public static HealthEduPagerComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned before the factories that take them, since each factory keeps the
     * provider reference it was given and would otherwise hold null.
     */
    private void initialize(final AppComponent appComponent, final HealthEduView view) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.modelProvider = DoubleCheck.provider(HealthEduModelFactory.create(repositoryManagerProvider));
        this.module = InstanceFactory.create(view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // The presenter gets the model, view, error handler and application, in that order. The
        // application is fetched from the AppComponent only when the presenter is first built.
        this.presenterProvider = DoubleCheck.provider(HealthEduPresenter_Factory.create(
                (Provider) modelProvider, module, rxErrorHandlerProvider, applicationProvider));
        // Cached, so every get() returns the one list; this provider is also the one passed to the
        // intention assessment adapter factory, and the health education pair below is built the
        // same way.
        intentionAssessItemsProvider = DoubleCheck.provider(IntentionAssessListFactory.create());
        intentionAssessProvider = DoubleCheck.provider(IntentionAssessAdapterFactory.create(module,
                intentionAssessItemsProvider));
        healthEduItemsProvider = DoubleCheck.provider(HealthEduListFactory.create());
        healthEduProvider = DoubleCheck.provider(HealthEduAdapterFactory.create(module, healthEduItemsProvider));

    }

    @Override
    public void inject(HealthEduPagerFragment fragment) {
        injectHealthEduFragment(fragment);
    }

    /**
     * Each get() builds its object on first use only. Calling inject on a second fragment through
     * the same component hands it the same presenter, lists and adapters.
     */
    private HealthEduPagerFragment injectHealthEduFragment(HealthEduPagerFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        HealthEduPagerFragment_MembersInjector.injectIntentionAssessItems(instance, intentionAssessItemsProvider.get());
        HealthEduPagerFragment_MembersInjector.injectIntentionAssessAdapter(instance, intentionAssessProvider.get());
        HealthEduPagerFragment_MembersInjector.injectHealthEduItems(instance, healthEduItemsProvider.get());
        HealthEduPagerFragment_MembersInjector.injectHealthEduAdapter(instance, healthEduProvider.get());
        return instance;
    }

    private static final class RepositoryManagerProvider
            implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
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
            return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
        }
    }

    private static final class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // A null from the AppComponent throws NullPointerException instead of reaching the
            // presenter.
            return Preconditions.checkNotNullFromComponent(appComponent.application());
        }
    }

    private static final class Builder implements HealthEduPagerComponent.Builder {
        private HealthEduView module;
        private AppComponent appComponent;

        /**
          * 创建用于新创建{@link HealthEduPagerFragment}的组件。
         *
         * @return {@link HealthEduPagerFragment}的子组件。
         */
        @Override
        public HealthEduPagerComponent build() {
            // Throws IllegalStateException if view or appComponent was skipped.
            Preconditions.checkBuilderRequirement(module, HealthEduView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new HealthEduComponentImpl(appComponent, module);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(HealthEduView module) {
            // Rejects null at once with NullPointerException.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
