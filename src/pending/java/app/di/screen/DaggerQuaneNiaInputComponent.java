package app.di.screen;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.framework.common.commonbusiness.dict.VelteZaTypeBean;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.input.QuaneNiaInputActivity;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.input.QuaneNiaInputActivityMembersInjector;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.input.QuaneNiaInputModel;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.input.QuaneNiaInputPresenter;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.input.QuaneNiaInputPresenterFactory;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.quaneNia.QuaneNiaInputModelFactory;
import app.quaneNia.QuaneNiaView;
import app.provider.VelteZaTypeListProvider;
import app.provider.TourRecordAdapterFactory2;
import app.provider.TourRecordListProvider;

/**
 * Wires the tour-input screen: the presenter with the document types, the tour record list and its
 * adapter for QuaneNiaInputActivity.
 */
public final class DaggerQuaneNiaInputComponent implements QuaneNiaInputComponent {
    private final DaggerQuaneNiaInputComponent self;

    private xn.a_2<IRepositoryManager> repositoryManagerProvider;

    private xn.a_2<QuaneNiaInputModel> modelProvider;

    private xn.a_2<QuaneNiaView> viewProvider;

    private xn.a_2<RxErrorHandler> errorHandlerProvider;

    private xn.a_2<Application> applicationProvider;

    private xn.a_2<List<VelteZaTypeBean>> docTypesProvider;

    private xn.a_2<QuaneNiaInputPresenter> presenterProvider;

    private xn.a_2<List<TourRecordViewItem>> tourRecordsProvider;

    private xn.a_2<TourRecordAdapter> adapterProvider;

    private DaggerQuaneNiaInputComponent(AppComponent appComponentParam, QuaneNiaView viewParam) {
        this.self = this;

        initialize(appComponentParam, viewParam);
    }

    public static QuaneNiaInputComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, QuaneNiaView viewParam) {
        // The repository-manager provider is created inline for the model factory, its only user.
        this.modelProvider =
                rn.a_2.b(
                        QuaneNiaInputModelFactory.create(
                                repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam)));
        this.viewProvider = rn.c_2.a(viewParam);
        this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // The presenter and the activity get this list from one provider, so both see the same
        // list object.
        this.docTypesProvider = rn.a_2.b(VelteZaTypeListProvider.getInstance());
        this.presenterProvider =
                rn.a_2.b(
                        QuaneNiaInputPresenterFactory.create(
                                modelProvider,
                                viewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                docTypesProvider));
        // The record list is shared by the adapter and the activity.
        this.tourRecordsProvider = rn.a_2.b(TourRecordListProvider.getInstance());
        this.adapterProvider =
                rn.a_2.b(TourRecordAdapterFactory2.create(viewProvider, tourRecordsProvider));
    }

    private QuaneNiaInputActivity injectActivity(QuaneNiaInputActivity instance) {
        // The presenter goes first, then the records, the adapter and the document types.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        QuaneNiaInputActivityMembersInjector.injectTourRecords(instance, tourRecordsProvider.get());
        QuaneNiaInputActivityMembersInjector.injectAdapter(instance, adapterProvider.get());
        QuaneNiaInputActivityMembersInjector.injectDocTypes(instance, docTypesProvider.get());
        return instance;
    }

    @Override
    public void inject(QuaneNiaInputActivity activity) {
        injectActivity(activity);
    }

    /**
     * build() fails unless both the view and the AppComponent were set.
     */
    private static final class Builder implements QuaneNiaInputComponent.Builder {
        private QuaneNiaView view;

        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public QuaneNiaInputComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = rn.d_2.b(appComponent);
            return this;
        }

        @Override
        public QuaneNiaInputComponent.Builder view(QuaneNiaView view) {
            this.view = rn.d_2.b(view);
            return this;
        }

        @Override
        public QuaneNiaInputComponent build() {
            rn.d_2.a(view, QuaneNiaView.class);
            rn.d_2.a(appComponent, AppComponent.class);
            return new DaggerQuaneNiaInputComponent(appComponent, view);
        }
    }

    /**
     * Each call goes back to the AppComponent and keeps nothing.
     */
    private static final class RepositoryManagerProvider implements xn.a_2<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return rn.d_2.d(appComponent.repositoryManager());
        }
    }

    private static final class RxErrorHandlerProvider implements xn.a_2<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return rn.d_2.d(appComponent.rxErrorHandler());
        }
    }

    private static final class ApplicationProvider implements xn.a_2<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return rn.d_2.d(appComponent.application());
        }
    }
}
