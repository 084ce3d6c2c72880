/*
 * Builds a QrCaSignatureDialogPresenter in two stages. First the model and view are passed to the
 * constructor through provideInstance. Then the members injector sets the Application, the
 * RxErrorHandler and the QuerySignResultParam on the new instance. All five values come from
 * providers held in fields and are fetched fresh on every get() call.
 */
package app.dalsavex;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.ca.QuerySignResultParam;
import com.drarodor.mobilenurse_library.mvp.ca.qr.QrCaSignatureDialogPresenter;
import com.drarodor.mobilenurse_library.mvp.ca.qr.QrCaSignatureDialogPresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrCaSignatureDialogPresenterFactory implements Factory<QrCaSignatureDialogPresenter> {
    private final Provider<DalsaVexModel> modelProvider;
    private final Provider<DalsaVexView> viewProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<QuerySignResultParam> paramProvider;

    public QrCaSignatureDialogPresenterFactory(
            Provider<DalsaVexModel> modelProvider,
            Provider<DalsaVexView> viewProvider,
            Provider<Application> applicationProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<QuerySignResultParam> paramProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.applicationProvider = applicationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.paramProvider = paramProvider;
    }

    public static QrCaSignatureDialogPresenterFactory create(
            Provider<DalsaVexModel> modelProvider,
            Provider<DalsaVexView> viewProvider,
            Provider<Application> applicationProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<QuerySignResultParam> paramProvider) {
        return new QrCaSignatureDialogPresenterFactory(
                modelProvider, viewProvider, applicationProvider, errorHandlerProvider, paramProvider);
    }

    /**
     * Sets only the constructor arguments, so a presenter made here directly has none of the three
     * injected members.
     */
    public static QrCaSignatureDialogPresenter provideInstance(DalsaVexModel model,
                                                               DalsaVexView mRootView) {
        return new QrCaSignatureDialogPresenter(model, mRootView);
    }

    @Override
    public QrCaSignatureDialogPresenter get() {
        // The presenter exists before its members are set, so code run by its constructor cannot
        // yet see the application, error handler or sign-result parameter.
        QrCaSignatureDialogPresenter instance = provideInstance(modelProvider.get(), viewProvider.get());
        // The three injections below must follow construction; skipping any leaves that member
        // unset on the returned presenter.
        QrCaSignatureDialogPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        QrCaSignatureDialogPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        // The query parameter is fetched from its provider here, once per presenter built.
        QrCaSignatureDialogPresenterMembersInjector.injectQuerySignResultParam(instance, paramProvider.get());
        return instance;
    }
}
