/*
 * Sets up the tour-input screen for one QuaneNiaInputActivity, given an AppComponent and a
 * QuaneNiaView. Unlike the other tour screens, the presenter here also receives a list of document
 * types, and the activity is injected with that same memoized list. initialize must therefore
 * create the document-type provider before the presenter. inject fills the presenter, tour record
 * list, adapter and document types; each DoubleCheck provider builds its object on the first get()
 * and reuses it afterwards.
 */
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

import app.quanenia.QuaneNiaInputModelFactory;
import app.quanenia.QuaneNiaView;
import app.provider.VelteZaTypeListProvider;
import app.provider.TourRecordAdapterFactory2;
import app.provider.TourRecordListProvider;

/**
 * Wires the tour-input screen: the presenter with the document types, the tour record list and its
 * adapter for QuaneNiaInputActivity.
 */
public final class DaggerQuaneNiaInputComponent implements QuaneNiaInputComponent {
    private final DaggerQuaneNiaInputComponent self;

    /**
     * Receives its value inside the model provider's construction rather than on a line of its
     * own.
     */
    private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

    private javax.inject.Provider<QuaneNiaInputModel> modelProvider;

    private javax.inject.Provider<QuaneNiaView> viewProvider;

    private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private javax.inject.Provider<Application> applicationProvider;

    /**
     * Passed both to the presenter factory and to the activity's injector; being memoized, it
     * yields one list object for both within this component.
     */
    private javax.inject.Provider<List<VelteZaTypeBean>> docTypesProvider;

    private javax.inject.Provider<QuaneNiaInputPresenter> presenterProvider;

    /**
     * The activity's member and the adapter factory share this cached provider.
     */
    private javax.inject.Provider<List<TourRecordViewItem>> tourRecordsProvider;

    private javax.inject.Provider<TourRecordAdapter> adapterProvider;

    /**
     * Reached only through Builder.build, which guarantees both arguments are non-null.
     */
    private DaggerQuaneNiaInputComponent(AppComponent appComponentParam, QuaneNiaView viewParam) {
        this.self = this;

        initialize(appComponentParam, viewParam);
    }

    public static QuaneNiaInputComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, QuaneNiaView viewParam) {
        // The inline assignment records the repository-manager provider while handing it to the
        // model factory; DoubleCheck keeps the first model created.
        this.modelProvider =
                dagger.internal.DoubleCheck.provider(
                        QuaneNiaInputModelFactory.create(
                                repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam)));
        // Returns the exact view given to the builder on every call.
        this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
        // Uncached: every get() consults the AppComponent, as does the Application provider that
        // follows.
        this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // Must come before the presenter is created, because the presenter factory takes this
        // provider; assigned later, the factory would receive null.
        this.docTypesProvider = dagger.internal.DoubleCheck.provider(VelteZaTypeListProvider.getInstance());
        // Five providers are captured here, and all of them must already be set. The raw cast on
        // the model provider bypasses its generic type to fit the factory signature, matching the
        // unchecked suppression on the method.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        QuaneNiaInputPresenterFactory.create(
                                (javax.inject.Provider) modelProvider,
                                viewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                docTypesProvider));
        // One tour record list per component, thanks to DoubleCheck.
        this.tourRecordsProvider = dagger.internal.DoubleCheck.provider(TourRecordListProvider.getInstance());
        // Depends on the view and tour record providers, so it follows both.
        this.adapterProvider =
                dagger.internal.DoubleCheck.provider(TourRecordAdapterFactory2.create(viewProvider, tourRecordsProvider));
    }

    /**
     * The injection order is presenter, records, adapter, then document types. Each get() either
     * builds its object on first use or returns the cached one, so the document types the activity
     * receives are the same object the presenter's provider returns.
     */
    private QuaneNiaInputActivity injectActivity(QuaneNiaInputActivity instance) {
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

    private static final class Builder implements QuaneNiaInputComponent.Builder {
        private QuaneNiaView view;

        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public QuaneNiaInputComponent.Builder withComponent(AppComponent appComponent) {
            // A null AppComponent throws NullPointerException right here.
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public QuaneNiaInputComponent.Builder withModule(QuaneNiaView view) {
            // Null views are rejected immediately with NullPointerException.
            this.view = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public QuaneNiaInputComponent build() {
            // Throws IllegalStateException naming whichever required input was never supplied, the
            // view checked first.
            dagger.internal.Preconditions.checkBuilderRequirement(view, QuaneNiaView.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerQuaneNiaInputComponent(appComponent, view);
        }
    }

    /**
     * Exposes the AppComponent's repository manager as a Provider, throwing NullPointerException
     * if the component returns null.
     */
    private static final class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
        }
    }

    /**
     * Delegates to AppComponent.rxErrorHandler() on every call and rejects a null result.
     */
    private static final class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
        }
    }

    /**
     * Delegates to AppComponent.application() each time, with the same null rejection.
     */
    private static final class ApplicationProvider implements javax.inject.Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.application());
        }
    }
}
