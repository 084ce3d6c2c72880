/*
 * Wires the presenter for RendaNexInfoActivity and implements FeedInfoComponent, whose builder
 * takes the view through view(...). The builder collects a fenlarel NorneRelView and an
 * AppComponent. initialize() chains a repository-manager provider into a cached model, then the
 * model, view and error handler into a cached presenter. inject() sets only the activity's
 * presenter. That presenter is cached per component, so each activity injected by one component
 * receives the same one.
 */
package app.nornerel.component;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.milk.v2.query.milk_feed_info.RendaNexInfoActivity;
import com.drarodor.mobilenurse_library.mvp.milk.v2.query.milk_feed_info.RendaNexInfoModel;
import com.drarodor.mobilenurse_library.mvp.milk.v2.query.milk_feed_info.RendaNexInfoPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import fenlarel.NorneRelView;
import fenlarel.RendaNexInfoModelFactory;
import fenlarel.RendaNexInfoPresenterFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RendaNexInfoComponentImpl implements FeedInfoComponent {
    /**
     * Not cached; every get() asks the AppComponent.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<RendaNexInfoModel> rendaNexInfoModelProvider;

    /**
     * The view from the builder; only the presenter factory takes it.
     */
    private Provider<NorneRelView> module;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<RendaNexInfoPresenter> presenterProvider;

    private final RendaNexInfoComponentImpl rendaNexInfoComponentImpl = this;

    /**
     * The presenter is assigned last because its factory stores the three providers passed to it,
     * and a field not yet assigned would be passed as null.
     */
    private void initialize(AppComponent appComponentInit, NorneRelView moduleInit) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentInit);
        // DoubleCheck creates the model on the first get() and returns it afterwards.
        this.rendaNexInfoModelProvider =
                DoubleCheck.provider(
                        RendaNexInfoModelFactory.create(repositoryManagerProvider));
        this.module = InstanceFactory.<NorneRelView>create(moduleInit);

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentInit);
        // Cached, so the first get() builds the presenter and later calls return that same one.
        this.presenterProvider =
                DoubleCheck.provider(
                        RendaNexInfoPresenterFactory.create(
                                (Provider) rendaNexInfoModelProvider, module, rxErrorHandlerProvider));
    }

    /**
     * Only the presenter is injected; this activity takes no list or adapter from the component.
     */
    private RendaNexInfoActivity injectRendaNexInfoActivity(RendaNexInfoActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(RendaNexInfoActivity rendaNexInfoActivity) {
        injectRendaNexInfoActivity(rendaNexInfoActivity);
    }

    public static FeedInfoComponent.FeedInfoComponentBuilder builder() {
        return new Builder();
    }


    private static final class Builder implements FeedInfoComponent.FeedInfoComponentBuilder {
        private NorneRelView module;

        private AppComponent appComponent;

        @Override
        public FeedInfoComponent build() {
            // Throws IllegalStateException naming the type if view(...) was never called; the next
            // line does the same for appComponent(...).
            Preconditions.checkBuilderRequirement(module, NorneRelView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new RendaNexInfoComponentImpl(appComponent, module);
        }

        @Override
        public FeedInfoComponent.FeedInfoComponentBuilder view(NorneRelView view) {
            // A null view throws NullPointerException here rather than inside build().
            this.module = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public FeedInfoComponent.FeedInfoComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Wraps repositoryManager() as a Provider and throws NullPointerException on a null result.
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
     * Same wrapping for rxErrorHandler().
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
     * Only Builder.build() calls this, once both inputs are set.
     */
    private RendaNexInfoComponentImpl(AppComponent appComponent, NorneRelView view) {
        this.initialize(appComponent, view);
    }
}
