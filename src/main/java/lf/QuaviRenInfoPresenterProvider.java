/*
 * Dagger factory that assembles a QuaviRenInfoPresenter in two stages: the constructor gets the
 * bed model and the view, then the error handler, the bed list and the Application are set through
 * QuaviRenInfoPresenterInjector. Every get() draws values from all five providers and returns a
 * new presenter, so any sharing of instances comes from the providers themselves.
 */
package lf;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.resp_group.QuaviRenBedEntity;
import com.drarodor.mobilenurse_library.mvp.soldevik.resp_group.QuaviRenInfoPresenter;
import com.drarodor.mobilenurse_library.mvp.soldevik.resp_group.QuaviRenInfoPresenterInjector;

import java.util.List;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class QuaviRenInfoPresenterProvider implements Factory<QuaviRenInfoPresenter> {
    private final Provider<QuaviRenBedModel> modelProvider;
    private final Provider<QuaviRenBedView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<List<QuaviRenBedEntity>> bedListProvider;
    private final Provider<Application> applicationProvider;

    public QuaviRenInfoPresenterProvider(Provider<QuaviRenBedModel> modelProvider, Provider<QuaviRenBedView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<List<QuaviRenBedEntity>> bedListProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.bedListProvider = bedListProvider;
        this.applicationProvider = applicationProvider;
    }


    @Override
    public QuaviRenInfoPresenter get() {
        // Construction comes first because the injector methods need an existing instance; the
        // presenter's constructor therefore runs before the error handler, bed list and
        // Application are set, so it must not rely on them.
        QuaviRenInfoPresenter instance = newQuaviRenInfoPresenter(modelProvider.get(), viewProvider.get());
        QuaviRenInfoPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        QuaviRenInfoPresenterInjector.injectBedList(instance, bedListProvider.get());
        QuaviRenInfoPresenterInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Creating the factory only stores the providers and resolves nothing until get() runs.
     */
    public static QuaviRenInfoPresenterProvider create(Provider<QuaviRenBedModel> model,Provider<QuaviRenBedView> viewProvider,
                                                        Provider<RxErrorHandler> errorHandlerProvider,
                                                        Provider<List<QuaviRenBedEntity>> bedListProvider,
                                                        Provider<Application> applicationProvider) {
        return new QuaviRenInfoPresenterProvider(model,viewProvider,errorHandlerProvider,bedListProvider,applicationProvider);
    }

    public static QuaviRenInfoPresenter newQuaviRenInfoPresenter(QuaviRenBedModel model,QuaviRenBedView view) {
        return new QuaviRenInfoPresenter(model,view);
    }
}
