/*
 * Supplies a PatientHomePageActivity with its presenter. Unlike scoped wiring, only the model is
 * cached. Each inject builds a fresh presenter from the cached model and the builder's
 * PatientHomeView. That presenter then gets its Application and RxErrorHandler set afterwards as
 * fields, read straight from the AppComponent. The Builder checks that both the view and the
 * AppComponent were given before the constructor stores them and links the model provider.
 */
package app.injection;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.patient.PatientHomePageActivity;
import com.drarodor.mobilenurse_library.mvp.patient.PatientHomePageModel;
import com.drarodor.mobilenurse_library.mvp.patient.PatientHomePagePresenter;
import com.drarodor.mobilenurse_library.mvp.patient.PatientHomePagePresenter_Factory;
import com.drarodor.mobilenurse_library.mvp.patient.PatientHomePagePresenter_MembersInjector;

import patienthome.PatientHomeModelFactory;
import patienthome.PatientHomeView;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

// 患者主页
public final class PatientHomePageComponentImpl implements PatientHomePageComponent {
    private final PatientHomePageComponentImpl self = this;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<PatientHomePageModel> modelProvider;
    /**
     * Kept as a plain field, not a provider, because createPresenter passes the instance directly.
     */
    private final PatientHomeView view;
    /**
     * Retained so injectPresenter can read the application and error handler on every call.
     */
    private final AppComponent appComponent;

    private PatientHomePageComponentImpl(AppComponent appComponentParam, PatientHomeView patientHomeView) {
        this.view = patientHomeView;
        this.appComponent = appComponentParam;
        // The view and appComponent fields are assigned first; initialize itself uses only its
        // parameters.
        initialize(appComponentParam, patientHomeView);

    }

    public static PatientHomePageComponent.Builder builder() {
        return new Builder();
    }

    /**
     * 初始化
     */
    private void initialize(AppComponent appComponent, PatientHomeView patientHomeView) {

        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        // DoubleCheck caches the model, so every presenter this component creates shares one model
        // instance.
        this.modelProvider = DoubleCheck.provider(PatientHomeModelFactory.create(repositoryManagerProvider));
    }

    /**
     * Fills the two fields that construction does not set; each read throws NullPointerException
     * if the AppComponent returns null.
     */
    private PatientHomePagePresenter injectPresenter(PatientHomePagePresenter patientHomePagePresenter) {
        PatientHomePagePresenter_MembersInjector.injectApplication(patientHomePagePresenter, Preconditions.checkNotNullFromComponent(appComponent.application()));
        PatientHomePagePresenter_MembersInjector.injectErrorHandler(patientHomePagePresenter, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
        return patientHomePagePresenter;
    }

    private PatientHomePagePresenter createPresenter() {
        // Not cached: each call creates a new presenter. Two inject calls therefore give two
        // presenters that share one model.
        return injectPresenter(PatientHomePagePresenter_Factory.create(modelProvider.get(), this.view));
    }


    /**
     * activity
     */
    private PatientHomePageActivity injectActivity(PatientHomePageActivity patientHomePageActivity) {
        BaseActivity_MembersInjector.injectMPresenter(patientHomePageActivity, createPresenter());
        return patientHomePageActivity;
    }

    @Override
    public void inject(PatientHomePageActivity patientHomePageActivity) {
        this.injectActivity(patientHomePageActivity);
    }


    /**
     * build needs both the view and the AppComponent; each setter throws NullPointerException on
     * null.
     */
    private static final class Builder implements PatientHomePageComponent.Builder {
        private AppComponent appComponent;

        private PatientHomeView view;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder patientHomePageModule(PatientHomeView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public PatientHomePageComponent build() {
            // view is checked first, so with both missing the IllegalStateException names
            // PatientHomeView.
            Preconditions.checkBuilderRequirement(view, PatientHomeView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new PatientHomePageComponentImpl(appComponent, view);
        }
    }

    /**
     * Uncached; each get returns appComponent.repositoryManager(), or throws NullPointerException
     * if that is null.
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
}
