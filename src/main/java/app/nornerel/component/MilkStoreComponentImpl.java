/*
 * Wires the dependencies of MilkStoreActivity. The builder accepts an AppComponent and a
 * NorneRelView, and the private constructor links providers once in initialize. The repository
 * manager from AppComponent feeds a cached model. The model, the view and the AppComponent's error
 * handler feed a cached presenter. inject sets only that presenter on the activity. DoubleCheck
 * caching binds the model and presenter to this component object, so injecting twice through it
 * gives both activities the same presenter.
 */
package app.nornerel.component;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.milk.v2.store.MilkStoreActivity;
import com.drarodor.mobilenurse_library.mvp.milk.v2.store.MilkStoreModel;
import com.drarodor.mobilenurse_library.mvp.milk.v2.store.MilkStorePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.nornerel.NorneRelView;
import app.nornerel.MilkStoreModelFactory;
import app.nornerel.MilkStorePresenterFactory;

public final class MilkStoreComponentImpl implements MilkStoreComponent {
    private Provider<NorneRelView> view;

    private Provider<MilkStorePresenter> presenterProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<MilkStoreModel> modelProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final MilkStoreComponentImpl milkStoreComponentImpl = this;

    private MilkStoreComponentImpl(AppComponent appComponent, NorneRelView viewParam) {

        initialize(appComponent, viewParam);

    }

    /**
     * Both setters must be called, in any order, before build. Otherwise build throws.
     */
    public static MilkStoreComponentBuilder builder() {
        return new MilkStoreComponentBuilderImpl();
    }

    private static final class MilkStoreComponentBuilderImpl implements MilkStoreComponentBuilder {
        private NorneRelView view;

        private AppComponent appComponent;

        @Override
        public MilkStoreComponent build() {
            // view is verified before appComponent. A missing one throws IllegalStateException
            // naming its class, before any provider is created.
            Preconditions.checkBuilderRequirement(view, NorneRelView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new MilkStoreComponentImpl(appComponent, view);
        }

        @Override
        public MilkStoreComponentBuilder appComponent(AppComponent appComponent) {
            // A null value throws NullPointerException right away. Repeated calls keep only the
            // last value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }


        @Override
        public MilkStoreComponentBuilder view(NorneRelView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

    }

    @SuppressWarnings("unchecked")
    private void initialize(AppComponent appComponent, NorneRelView viewParam) {

        // The repository wrapper must exist before the model factory receives it. Likewise, the
        // view and the error-handler providers must exist before the presenter factory, because
        // each factory keeps the provider reference it is given.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.modelProvider = DoubleCheck.provider(MilkStoreModelFactory.create(this.repositoryManagerProvider));
        this.view = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        // The raw Provider cast strips modelProvider's type argument for the factory call. The
        // resulting unchecked warning is what the annotation on initialize suppresses.
        this.presenterProvider =
                DoubleCheck.provider(
                        MilkStorePresenterFactory.create(
                                (Provider) modelProvider, view, rxErrorHandlerProvider));
    }

    private MilkStoreActivity injectActivity(MilkStoreActivity instance) {
        // The first call builds the presenter through the cached provider. Later calls return the
        // same instance.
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
            // Nothing is cached here. Each get asks AppComponent for the repository manager and
            // throws NullPointerException if it returns null.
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
            // Same pattern as the repository wrapper: an uncached lookup on AppComponent, and
            // NullPointerException on a null result.
            return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
        }
    }

    @Override
    public void inject(MilkStoreActivity activity) {
        injectActivity(activity);
    }
}
