/*
 * Builds and injects the objects behind a DrugQueryStatisticsActivity. builder() returns a Builder
 * that must receive an AppComponent and a DrugQueryView before build(). build() passes both to the
 * private constructor, whose initialize step links the providers. Values owned by the AppComponent
 * (repository manager, error handler, application) are fetched anew on every request through small
 * delegating providers. The statistics model, presenter, DrugItem list and adapter are memoized
 * with DoubleCheck, so one instance of each serves the whole component. inject then copies the
 * presenter, list and adapter into the activity's fields.
 */
package app.drug.di;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.custom.adapter.drug.DrugQueryStatisticsAdapter;
import com.drarodor.mobilenurse_library.mvp.drug_put_verify.query_statistics.DrugQueryStatisticsActivity;
import com.drarodor.mobilenurse_library.mvp.drug_put_verify.query_statistics.DrugQueryStatisticsActivityInjector;
import com.drarodor.mobilenurse_library.mvp.drug_put_verify.query_statistics.DrugQueryStatisticsModel;
import com.drarodor.mobilenurse_library.mvp.drug_put_verify.query_statistics.DrugQueryStatisticsPresenter;
import com.drarodor.mobilenurse_library.mvp.drug_put_verify.query_statistics.DrugQueryStatisticsPresenterFactory;

import drug.query.DrugQueryStatisticsModelFactory;
import drug.query.DrugQueryView;
import app.drug.di2.DrugQueryStatisticsAdapterFactory;
import app.drug.di2.DrugStatisticsItemListFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerDrugQueryStatisticsComponent implements DrugQueryStatisticsComponent {
    private Provider<Application> applicationProvider;

    // Wrapped by the memoized model provider, so in practice it is asked for the repository
    // manager only when the model is first built.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<DrugQueryStatisticsModel> drugQueryStatisticsModelProvider;

    private Provider<DrugQueryView> view;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<DrugQueryStatisticsPresenter> presenterProvider;

    // One list per component: the activity's drugItems field and the adapter factory both draw
    // from this single memoized provider.
    private Provider<List<DrugItem>> listProvider;

    private Provider<DrugQueryStatisticsAdapter> adapterProvider;

    // Self reference kept by the generated component
    private final DaggerDrugQueryStatisticsComponent drugQueryStatisticsComponent = this;

    // Reached only through Builder.build(), after both required arguments have been checked.
    private DaggerDrugQueryStatisticsComponent(AppComponent appComponentParam,
            DrugQueryView viewParam) {
        initialize(appComponentParam, viewParam);
    }

    public static DrugQueryStatisticsComponent.DrugQueryStatisticsComponentBuilder builder() {
        return new Builder();
    }

    // Each statement reads fields set by earlier ones, for example the presenter line needs the
    // model, view, error handler and application providers. Reordering them would pass null
    // providers into the factories.
    private void initialize(final AppComponent appComponentParam, final DrugQueryView viewParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        // DoubleCheck keeps the first model, so later presenter creations, if any, reuse it.
        this.drugQueryStatisticsModelProvider = DoubleCheck.provider(DrugQueryStatisticsModelFactory.create(repositoryManagerProvider));
        // The view object itself is held, not copied; both the presenter and the adapter factory
        // receive this provider.
        this.view = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // The presenter depends on four providers; being memoized, it is created once on the first
        // get() and reused by every later inject.
        this.presenterProvider = DoubleCheck.provider(DrugQueryStatisticsPresenterFactory.create((Provider) drugQueryStatisticsModelProvider, view, rxErrorHandlerProvider, applicationProvider));
        this.listProvider = DoubleCheck.provider(DrugStatisticsItemListFactory.getInstance());
        // Unlike the order-check component, this adapter factory takes the view first and the list
        // provider second.
        this.adapterProvider = DoubleCheck.provider(DrugQueryStatisticsAdapterFactory.create(view, listProvider));
    }

    @Override
    public void inject(DrugQueryStatisticsActivity activity) {
        injectDrugQueryStatisticsActivity(activity);
    }

    // The presenter is set first, then the list and the adapter; since every provider here is
    // memoized, the order does not change which instances the activity ends up holding.
    private DrugQueryStatisticsActivity injectDrugQueryStatisticsActivity(DrugQueryStatisticsActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        DrugQueryStatisticsActivityInjector.injectDrugItems(instance, listProvider.get());
        DrugQueryStatisticsActivityInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    // A view and an AppComponent are both mandatory; build() throws IllegalStateException for
    // whichever is missing, checking the view first.
    private static final class Builder implements DrugQueryStatisticsComponent.DrugQueryStatisticsComponentBuilder {
        private AppComponent appComponent;

        private DrugQueryView view;

        @Override
        public DrugQueryStatisticsComponent build() {
            Preconditions.checkBuilderRequirement(this.view, DrugQueryView.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerDrugQueryStatisticsComponent(appComponent, view);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Passing null fails immediately with a NullPointerException; a second call overwrites
            // the stored value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(DrugQueryView view) {
            // Same immediate null check for the view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    // Asks the AppComponent on every get(); a null application() result raises a
    // NullPointerException.
    private static final class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNullFromComponent(appComponent.application());
        }
    }

    // Uncached delegate to repositoryManager(), with the same null check.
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

    // Uncached delegate to rxErrorHandler(), with the same null check.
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
