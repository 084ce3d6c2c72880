/*
 * Wires the dependencies of MilkHomeActivity with Dagger's runtime helpers. The builder collects
 * an AppComponent and a MilkHomeView, and the constructor runs initialize once to link the
 * providers. The repository manager from AppComponent feeds a cached model. The model, the view
 * instance and the error handler then feed a cached presenter. inject writes that presenter into
 * the activity. Because the model and presenter sit behind DoubleCheck, every inject call on one
 * component object hands over the same presenter.
 */
package app.nornerel.component;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.milk.v2.home.MilkHomeActivity;
import com.drarodor.mobilenurse_library.mvp.milk.v2.home.MilkHomeModel;
import com.drarodor.mobilenurse_library.mvp.milk.v2.home.MilkHomePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import milk.MilkHomeModelFactory;
import milk.MilkHomePresenterFactory;
import milk.MilkHomeView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MilkHomeComponentImpl implements MilkHomeComponent {
    private Provider<MilkHomeView> view;

    private Provider<MilkHomePresenter> presenterProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<MilkHomeModel> modelProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final MilkHomeComponentImpl milkHomeComponentImpl = this;

    private MilkHomeComponentImpl(AppComponent appComponent, MilkHomeView viewParam) {

        initialize(appComponent, viewParam);

    }

    /**
     * Callers must set both appComponent and view, in either order, before calling build.
     */
    public static MilkHomeComponentBuilder builder() {
        return new MilkHomeComponentBuilderImpl();
    }

    private static final class MilkHomeComponentBuilderImpl implements MilkHomeComponentBuilder {
        private MilkHomeView view;

        private AppComponent appComponent;

        @Override
        public MilkHomeComponent build() {
            // Checks run on view first and then appComponent. A missing value throws
            // IllegalStateException naming that class, and no component is created.
            Preconditions.checkBuilderRequirement(view, MilkHomeView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new MilkHomeComponentImpl(appComponent, view);
        }

        @Override
        public MilkHomeComponentBuilder appComponent(AppComponent appComponent) {
            // A null argument fails here at once with NullPointerException rather than later in
            // build. Calling the method again replaces the earlier value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }


        @Override
        public MilkHomeComponentBuilder view(MilkHomeView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

    }

    @SuppressWarnings("unchecked")
    private void initialize(AppComponent appComponent, MilkHomeView viewParam) {

        // The order is required because each provider object is handed to the next factory when
        // that factory is created. A field read before it is assigned would be passed on as null.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.modelProvider = DoubleCheck.provider(MilkHomeModelFactory.create(this.repositoryManagerProvider));
        this.view = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        // The raw Provider cast drops the model provider's type argument so the factory accepts
        // it. That cast raises the unchecked warning that the method's annotation silences.
        this.presenterProvider =
                DoubleCheck.provider(
                        MilkHomePresenterFactory.create(
                                (Provider) modelProvider, view, rxErrorHandlerProvider));
    }

    private MilkHomeActivity injectActivity(MilkHomeActivity instance) {
        // presenterProvider is cached, so this get creates the presenter only on the first inject
        // and returns that same object afterwards.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

        return instance;
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // This wrapper keeps no cache, so each get asks AppComponent again. A null answer
            // throws NullPointerException here instead of reaching the model.
            return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
        }
    }

    private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // This works like the repository wrapper above: no caching, and a null rxErrorHandler
            // from AppComponent throws NullPointerException.
            return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
        }
    }

    @Override
    public void inject(MilkHomeActivity activity) {
        injectActivity(activity);
    }
}
