package app.dalsavex;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.ca.QuerySignResultParam;
import com.drarodor.mobilenurse_library.mvp.ca.qr.QrCaSignatureDialogPresenter;
import com.drarodor.mobilenurse_library.mvp.ca.qr.QrCaSignatureDialogPresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rn.b_2;

import xn.a_2;

/**
 * Builds the QR signature dialog presenter by constructor, then sets its field members in a fixed
 * order.
 */
public final class QrCaSignatureDialogPresenterFactory implements b_2<QrCaSignatureDialogPresenter> {
    private final a_2<DalsaVexModel> modelProvider;
    private final a_2<DalsaVexView> viewProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<QuerySignResultParam> paramProvider;

    public QrCaSignatureDialogPresenterFactory(
            a_2<DalsaVexModel> modelProvider,
            a_2<DalsaVexView> viewProvider,
            a_2<Application> applicationProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<QuerySignResultParam> paramProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.applicationProvider = applicationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.paramProvider = paramProvider;
    }

    public static QrCaSignatureDialogPresenterFactory create(
            a_2<DalsaVexModel> modelProvider,
            a_2<DalsaVexView> viewProvider,
            a_2<Application> applicationProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<QuerySignResultParam> paramProvider) {
        return new QrCaSignatureDialogPresenterFactory(
                modelProvider, viewProvider, applicationProvider, errorHandlerProvider, paramProvider);
    }

    /**
     * Only model and view go through the constructor; application, error handler and query param
     * are set afterwards in get.
     */
    public static QrCaSignatureDialogPresenter provideInstance(DalsaVexModel model,
                                                               DalsaVexView mRootView) {
        return new QrCaSignatureDialogPresenter(model, mRootView);
    }

    @Override
    public QrCaSignatureDialogPresenter get() {
        // Fields are set only after construction, so the presenter's constructor cannot use the
        // application, error handler or query param.
        QrCaSignatureDialogPresenter instance = provideInstance(modelProvider.get(), viewProvider.get());
        QrCaSignatureDialogPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        QrCaSignatureDialogPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        // Every get asks paramProvider again, so each presenter holds whatever param that provider
        // returns at that time.
        QrCaSignatureDialogPresenterMembersInjector.injectQuerySignResultParam(instance, paramProvider.get());
        return instance;
    }
}
