/*
 * Builds the dependency graph for the admission assessment pager fragment and fills the fragment's
 * fields. A Builder collects the AppComponent and the view contract and checks that both are set.
 * The constructor then runs initialize once to wire the providers. The repository manager and
 * error handler are pulled from the AppComponent on demand. The model, presenter, assessment type
 * list and filter helper are each wrapped in DoubleCheck, so each is created once per component
 * and reused. inject reads those cached providers and writes their values into the fragment.
 */
package app.di.component;

import com.drarodor.arms.base.BaseFragment_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NurAssessType;
import com.drarodor.mobilenurse_library.mvp.velteza.admission_assessment.AdmAssessModel;
import com.drarodor.mobilenurse_library.mvp.velteza.admission_assessment.AdmAssessPagerFragment;
import com.drarodor.mobilenurse_library.mvp.velteza.admission_assessment.AdmAssessPagerFragment_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.velteza.admission_assessment.AdmAssessPresenter;
import com.drarodor.mobilenurse_library.mvp.velteza.admission_assessment.AdmAssessPresenter_Factory;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import di.nursing.NurAssessFactory;
import di.nursing.NurAssessListFactory;
import braverix.AdmAssessModelFactory;
import braverix.AdmAssessViewContract;
import nursing.careplan.ui.NurAssessTypeAdapter;

/**
 * Description：依赖注入类。
 */
public final class AdmAssessPagerComponentImpl implements AdmAssessPagerComponent {
    private final AdmAssessPagerComponentImpl componentInstance = this;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<AdmAssessModel> admAssessModelProvider;
    private Provider<AdmAssessViewContract> moduleProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<AdmAssessPresenter> presenterProvider;
    /**
     * Cached list of assessment types: the fragment gets this list, and helperProvider is built
     * from this same provider.
     */
    private Provider<List<NurAssessType>> assessTypesProvider;
    private Provider<NurAssessTypeAdapter> helperProvider;

    private AdmAssessPagerComponentImpl(AppComponent appComponent, AdmAssessViewContract module) {
        initialize(appComponent, module);
    }

    /**
     * 创建Builder。
     *
     * @return Builder。
     */
    public static AdmAssessPagerComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each factory keeps the provider fields passed to it, so a provider must
     * be assigned before any factory that takes it, or that factory would hold null.
     */
    private void initialize(final AppComponent appComponent, final AdmAssessViewContract module) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        // DoubleCheck builds the model on the first get() and returns that same model on every
        // later call.
        this.admAssessModelProvider =
                DoubleCheck.provider(AdmAssessModelFactory.create(repositoryManagerProvider));

        // Wraps the view, already checked for null by the Builder, so it can go where a Provider
        // is expected; the same view object reaches both the presenter and the helper.
        this.moduleProvider = InstanceFactory.create(module);

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        // The presenter receives the model, the view and the error handler, in that order. Because
        // it is cached, a second inject call on this component hands the same presenter to the new
        // fragment.
        this.presenterProvider = DoubleCheck.provider(AdmAssessPresenter_Factory
                .create((Provider) admAssessModelProvider, moduleProvider, rxErrorHandlerProvider));
        this.assessTypesProvider = DoubleCheck.provider(NurAssessListFactory.create());
        this.helperProvider = DoubleCheck
                .provider(NurAssessFactory.create(assessTypesProvider, moduleProvider));
    }

    @Override
    public void inject(AdmAssessPagerFragment fragment) {
        injectFragment(fragment);
    }

    private AdmAssessPagerFragment injectFragment(AdmAssessPagerFragment instance) {
        // The first get() builds the presenter, and through it the model and the repository
        // manager; later calls reuse them.
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        AdmAssessPagerFragment_MembersInjector
                .injectAssessTypes(instance, assessTypesProvider.get());
        AdmAssessPagerFragment_MembersInjector.injectAssessFilter(instance, helperProvider.get());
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
            // Asks the AppComponent on each get(); a null result throws NullPointerException
            // instead of reaching the model.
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

    private static final class Builder implements AdmAssessPagerComponent.Builder {
        private AdmAssessViewContract module;
        private AppComponent appComponent;

        @Override
        public AdmAssessPagerComponent build() {
            // build throws IllegalStateException if either setter was never called, so module and
            // appComponent must both be given first.
            Preconditions.checkBuilderRequirement(module, AdmAssessViewContract.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new AdmAssessPagerComponentImpl(appComponent, module);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A null argument throws NullPointerException here, at the setter, rather than later
            // in build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(AdmAssessViewContract module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
