/*
 * Wires the presenter for NorneRelDetailActivity using Dagger's provider classes. The builder
 * collects a NorneRelView and an AppComponent, and the private constructor runs initialize() to
 * chain a repository-manager provider into a cached model, then the model, view and error handler
 * into a cached presenter. inject() sets only the activity's presenter. That presenter is cached
 * per component, so every activity injected by one component shares it.
 */
package app.nornerel.component;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.milk.v1.detail.NorneRelDetailActivity;
import briraria.NorneRelModelApi;
import com.drarodor.mobilenurse_library.mvp.milk.v1.detail.NorneRelDetailPresenter;

import briraria.NorneRelDetailModelFactory;
import briraria.NorneRelDetailPresenterFactory;
import briraria.NorneRelView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NorneRelDetailComponentImpl implements NorneRelDetailComponent {
    /**
     * Not cached; each get() calls the AppComponent again.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<NorneRelModelApi> norneRelDetailModelProvider;

    /**
     * Holds the view given to the builder; only the presenter factory reads it.
     */
    private Provider<NorneRelView> module;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<NorneRelDetailPresenter> presenterProvider;

    private final NorneRelDetailComponentImpl norneRelDetailComponentImpl = this;

    /**
     * The presenter must be assigned last: its factory keeps the provider objects passed in, and a
     * field not yet assigned would be passed as null.
     */
    private void initialize(AppComponent appComponentInit, NorneRelView moduleInit) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentInit);
        // DoubleCheck creates the model on the first get() and returns that same object
        // afterwards.
        this.norneRelDetailModelProvider = (Provider)
                DoubleCheck.provider(
                        NorneRelDetailModelFactory.create(repositoryManagerProvider));
        this.module = InstanceFactory.<NorneRelView>create(moduleInit);

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentInit);
        // Cached, so the first get() builds the presenter and later calls reuse it.
        this.presenterProvider =
                DoubleCheck.provider(
                        NorneRelDetailPresenterFactory.create(
                                norneRelDetailModelProvider, module, rxErrorHandlerProvider));
    }

    /**
     * Injects only the presenter; there are no list or adapter fields to fill for this activity.
     */
    private NorneRelDetailActivity injectNorneRelDetailActivity(NorneRelDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(NorneRelDetailActivity norneRelDetailActivity) {
        injectNorneRelDetailActivity(norneRelDetailActivity);
    }

    public static NorneRelDetailComponent.Builder builder() {
        return new Builder();
    }


    private static final class Builder implements NorneRelDetailComponent.Builder {
        private NorneRelView module;

        private AppComponent appComponent;

        @Override
        public NorneRelDetailComponent build() {
            // Throws IllegalStateException naming the type if module(...) was skipped; the next
            // check does the same for appComponent(...).
            Preconditions.checkBuilderRequirement(module, NorneRelView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new NorneRelDetailComponentImpl(appComponent, module);
        }

        @Override
        public NorneRelDetailComponent.Builder module(NorneRelView view) {
            // A null view fails here with NullPointerException rather than later inside build().
            this.module = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public NorneRelDetailComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Exposes the AppComponent's repositoryManager() as a Provider and throws NullPointerException
     * if that call returns null.
     */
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

    /**
     * Same as the repository adapter, for rxErrorHandler().
     */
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

    /**
     * Only Builder.build() calls this, after both inputs have passed its checks.
     */
    private NorneRelDetailComponentImpl(AppComponent appComponent, NorneRelView view) {
        this.initialize(appComponent, view);
    }
}
