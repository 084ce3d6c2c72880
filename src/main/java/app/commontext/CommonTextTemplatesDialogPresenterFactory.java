/*
 * Builds a CommonTextTemplatesDialogPresenter for Dagger. get pulls a model and a view from their
 * providers and constructs the presenter with them. It then sets the application and the
 * RxErrorHandler through the members injector. Each call yields a new presenter, and create and
 * the static provideDialogPresenter expose the same steps to generated components.
 */
package app.commontext;

import android.app.Application;

import com.drarodor.mobilenurse_library.mvp.tool.templates.common_text.CommonTextTemplatesDialogPresenter;
import com.drarodor.mobilenurse_library.mvp.tool.templates.common_text.CommonTextTemplatesDialogPresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 常用语对话框 Presenter工厂类
 */
public final class CommonTextTemplatesDialogPresenterFactory implements Factory<CommonTextTemplatesDialogPresenter> {
    private final Provider<CommonTextModel> modelProvider;

    private final Provider<CommonTextView> viewProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    public CommonTextTemplatesDialogPresenterFactory(
            Provider<CommonTextModel> modelProvider,
            Provider<CommonTextView> viewProvider,
            Provider<Application> applicationProvider,
            Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.applicationProvider = applicationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static CommonTextTemplatesDialogPresenterFactory create(
            Provider<CommonTextModel> modelProvider,
            Provider<CommonTextView> viewProvider,
            Provider<Application> applicationProvider,
            Provider<RxErrorHandler> errorHandlerProvider) {
        return new CommonTextTemplatesDialogPresenterFactory(
                modelProvider, viewProvider, applicationProvider, errorHandlerProvider);
    }

    /**
     * Only the model and view reach the constructor, so a caller that uses this static method
     * alone gets a presenter without an application or error handler; get adds those afterwards.
     */
    public static CommonTextTemplatesDialogPresenter provideDialogPresenter(CommonTextModel model, CommonTextView view) {
        return new CommonTextTemplatesDialogPresenter(model, view);
    }

    @Override
    public CommonTextTemplatesDialogPresenter get() {
        CommonTextTemplatesDialogPresenter presenter = provideDialogPresenter(modelProvider.get(), viewProvider.get());
        // Field injection runs only after construction, so the application and error handler are
        // still unset while the presenter's constructor runs, and code there cannot rely on them.
        CommonTextTemplatesDialogPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        CommonTextTemplatesDialogPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        return presenter;
    }
}
