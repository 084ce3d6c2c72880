/*
 * Wires a TalmeDorPresenter and writes it into TalmeDorActivity, the only member this component
 * injects. builder() collects the AppComponent and the view, and build() constructs the component,
 * whose constructor runs initialize once. The presenter and the history query are wrapped in
 * DoubleCheck, so each is created at most once per component instance; the model is cached the
 * same way. The repository manager and the error handler are fetched from the AppComponent on each
 * get().
 */
package app.vitalsigns.inject;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.submit.VitalSignsHistoryQuery;
import com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient.chart.TalmeDorActivity;
import com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient.chart.TalmeDorPresenter;
import com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient.chart.TalmeDorPresenter_Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.inject.vitalsigns.PastThreeDaysQueryFactory;
import vitalsigns.TalmeDorModelProvider;
import vitalsigns.TalmeDorView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalmeDorComponentImpl implements TalmeDorComponent {

    /**
     * Holds the builder's view for the presenter factory; its get() always returns that one
     * instance.
     */
    private Provider<TalmeDorView> chartModule;
    private Provider<VitalSignsHistoryQuery> vitalSignsHistoryQueryProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<TalmeDorPresenter> presenterProvider;

    private final TalmeDorComponentImpl self = this;

    /**
     * Runs once from the constructor. chartModule, the query provider and the error-handler
     * provider must be assigned before the presenter factory is created, because the factory
     * captures whichever provider objects the fields hold at that moment.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, TalmeDorView talmeDorViewParam) {

        this.chartModule = InstanceFactory.create(talmeDorViewParam);
        // Cached, so every get() in this component yields the same query object.
        this.vitalSignsHistoryQueryProvider = DoubleCheck.provider(PastThreeDaysQueryFactory.getInstance());
        this.rxErrorHandlerProvider =
                new RxErrorHandlerProvider(appComponentParam);

        // The model provider is built inline with its own repository-manager provider and cached
        // inside this presenter provider. Two inject calls on one component therefore share one
        // presenter, and that presenter shares one model.
        this.presenterProvider =
                DoubleCheck.provider(TalmeDorPresenter_Factory.create(
                                (Provider) DoubleCheck.provider(
                                        TalmeDorModelProvider.create(new RepositoryManagerProvider(appComponentParam))),
                                chartModule,
                                vitalSignsHistoryQueryProvider,
                                rxErrorHandlerProvider));
    }

    /**
     * Only the presenter is set; the view, query and model reach the activity only through that
     * presenter.
     */
    private TalmeDorActivity injectMembers(TalmeDorActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(TalmeDorActivity talmeDorActivity) {
        injectMembers(talmeDorActivity);
    }

    private TalmeDorComponentImpl(AppComponent appComponentParam, TalmeDorView talmeDorViewParam) {

        initialize(appComponentParam, talmeDorViewParam);
    }

    public static TalmeDorComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Both setters must be called before build(); a repeat call overwrites the stored value.
     */
    private static final class Builder implements TalmeDorComponent.Builder {
        private TalmeDorView module;

        private AppComponent appComponent;

        /**
         * Throws IllegalStateException for the first missing input, checking the view before the
         * AppComponent.
         */
        @Override
        public TalmeDorComponent build() {
            Preconditions.checkBuilderRequirement(module, TalmeDorView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new TalmeDorComponentImpl(appComponent, module);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Rejects null immediately with a NullPointerException.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(TalmeDorView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Each get() asks the AppComponent again and throws NullPointerException if that call returns
     * null.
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
     * Not cached: a fresh lookup on the AppComponent for every get().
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
}
