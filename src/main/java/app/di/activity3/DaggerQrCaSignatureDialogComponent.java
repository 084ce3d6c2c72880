/*
 * Wires QrCaSignatureDialogActivity with its presenter and the QuerySignResultParam it shares with
 * that presenter. The builder needs a DalsaVexView and an AppComponent. initialize() sets up
 * repository manager, application and error handler providers that query the AppComponent on each
 * request, and caches the model, parameter and presenter per component with DoubleCheck. inject()
 * writes the presenter, then the parameter, into the activity.
 */
package app.di.activity3;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.ca.QuerySignResultParam;
import com.drarodor.mobilenurse_library.mvp.ca.qr.QrCaSignatureDialogActivity;
import com.drarodor.mobilenurse_library.mvp.ca.qr.QrCaSignatureDialogActivityMembersInjector;
import com.drarodor.mobilenurse_library.mvp.ca.qr.QrCaSignatureDialogModel;
import com.drarodor.mobilenurse_library.mvp.ca.qr.QrCaSignatureDialogPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.dalsavex.DalsaVexView;
import app.dalsavex.QrCaSignatureDialogModelFactory;
import app.dalsavex.QrCaSignatureDialogPresenterFactory;
import app.di.provider2.SignResultParamFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerQrCaSignatureDialogComponent implements QrCaSignatureDialogComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<QrCaSignatureDialogModel> qrCaSignatureDialogModelProvider;

    /**
     * Always returns the DalsaVexView passed to the builder.
     */
    private Provider<DalsaVexView> moduleProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Cached, so the activity's sign result field and anything the presenter draws from this
     * provider are one object.
     */
    private Provider<QuerySignResultParam> querySignResultParamProvider;

    private Provider<QrCaSignatureDialogPresenter> qrCaSignatureDialogPresenterProvider;

    private final DaggerQrCaSignatureDialogComponent daggerQrCaSignatureDialogComponent = this;

    private DaggerQrCaSignatureDialogComponent(AppComponent appComponent, DalsaVexView module) {
        initialize(appComponent, module);
    }

    public static QrCaSignatureDialogComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final DalsaVexView module) {
        // Providers are created in dependency order. Everything the presenter factory takes must
        // be assigned before it is created, or the factory would receive null fields.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.qrCaSignatureDialogModelProvider = DoubleCheck.provider(QrCaSignatureDialogModelFactory.create(repositoryManagerProvider));
        this.moduleProvider = (InstanceFactory.create(module));
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        // The parameter comes from SignResultParamFactory and is created on the first get(), not
        // here.
        this.querySignResultParamProvider = DoubleCheck.provider(SignResultParamFactory.getInstance());
        // Takes five arguments in this order: model, view, application, error handler, parameter.
        // The raw cast skips the generic check on the model provider, and the suppression on
        // initialize covers the warning.
        this.qrCaSignatureDialogPresenterProvider = DoubleCheck.provider(QrCaSignatureDialogPresenterFactory.create((Provider) qrCaSignatureDialogModelProvider, moduleProvider, applicationProvider, rxErrorHandlerProvider, querySignResultParamProvider));
    }

    /**
     * The presenter is fetched before the parameter, and its first creation also triggers the
     * model and the AppComponent lookups. Repeated injection by this component reuses both cached
     * objects.
     */
    private QrCaSignatureDialogActivity injectQrCaSignatureDialogActivity(QrCaSignatureDialogActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, qrCaSignatureDialogPresenterProvider.get());
        QrCaSignatureDialogActivityMembersInjector.injectSignResultParam(instance, querySignResultParamProvider.get());
        return instance;
    }

    @Override
    public void inject(QrCaSignatureDialogActivity activity) {
        injectQrCaSignatureDialogActivity(activity);
    }

    /**
     * QrCaSignatureDialogComponent Builder
     */
    private static final class Builder implements QrCaSignatureDialogComponent.Builder {
        private DalsaVexView module;
        private AppComponent appComponent;

        @Override
        public QrCaSignatureDialogComponent build() {
            // IllegalStateException names the first unset part, checking the view before the
            // AppComponent. Each call yields a new component with empty caches.
            Preconditions.checkBuilderRequirement(module, DalsaVexView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerQrCaSignatureDialogComponent(appComponent, module);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(DalsaVexView view) {
            // Null is rejected here with NullPointerException; a second call replaces the view.
            this.module = Preconditions.checkNotNull(view);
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
            // Re-queried on each get(); a null from the AppComponent throws NullPointerException.
            return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
        }
    }

    private static final class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // Same per-call lookup and null check for the application.
            return Preconditions.checkNotNullFromComponent(appComponent.application());
        }
    }

    private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Same per-call lookup and null check for the error handler.
            return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
        }
    }
}
