/*
 * Wires the objects RendaNexActivity needs and implements FeedComponent, whose builder uses
 * view(...) where the others use module(...). The builder collects a RendaNexViewContract and an
 * AppComponent. initialize() chains the repository manager into a cached model, then the model,
 * view and error handler into a cached presenter. It also builds a cached tour record list and a
 * TourRecordAdapter built from the view and that list. inject() writes the presenter, the list and
 * the adapter into the activity, so its tourRecords field and the adapter share one list.
 */
package app.nornerel.component;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;
import com.drarodor.mobilenurse_library.mvp.milk.v2.feed.RendaNexActivity;
import com.drarodor.mobilenurse_library.mvp.milk.v2.feed.RendaNexActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.milk.v2.feed.RendaNexModel;
import com.drarodor.mobilenurse_library.mvp.milk.v2.feed.RendaNexPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import app.nornerel.di.TourRecordAdapterFromFragmentProvider;
import app.nornerel.di.TourRecordListProvider;
import rendanex.mvp.RendaNexModelFactory;
import rendanex.mvp.RendaNexPresenterFactory;
import rendanex.mvp.RendaNexViewContract;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RendaNexComponentImpl implements FeedComponent {
    /**
     * Uncached; each get() calls the AppComponent again.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<RendaNexModel> rendaNexModelProvider;

    /**
     * The view from the builder, used by both the presenter and the adapter factories.
     */
    private Provider<RendaNexViewContract> module;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<RendaNexPresenter> presenterProvider;

    /**
     * Not passed to the presenter; only the adapter and the activity field receive it.
     */
    private Provider<List<TourRecordViewItem>> tourRecordListProvider;

    private Provider<TourRecordAdapter> adapterProvider;

    private final RendaNexComponentImpl rendaNexComponentImpl = this;

    /**
     * Providers are assigned before the factories that take them, since each factory stores the
     * provider objects it receives; a field not yet assigned would be passed as null.
     */
    private void initialize(AppComponent appComponentInit, RendaNexViewContract moduleInit) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentInit);
        // DoubleCheck runs the model factory once and reuses the result.
        this.rendaNexModelProvider =
                DoubleCheck.provider(RendaNexModelFactory.create(repositoryManagerProvider));
        this.module = InstanceFactory.<RendaNexViewContract>create(moduleInit);

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentInit);
        // Needs the model, view and error-handler providers assigned above.
        this.presenterProvider =
                DoubleCheck.provider(
                        RendaNexPresenterFactory.create((Provider) rendaNexModelProvider, module, rxErrorHandlerProvider));
        // Cached so the adapter and the activity's tourRecords field share one list object.
        this.tourRecordListProvider =
                DoubleCheck.provider(TourRecordListProvider.getInstance());
        // Must come after tourRecordListProvider, which it takes together with the view.
        this.adapterProvider =
                DoubleCheck.provider(
                        TourRecordAdapterFromFragmentProvider.create(module, tourRecordListProvider));
    }

    /**
     * All three providers are cached, so the activity gets the same list the adapter was built
     * with.
     */
    private RendaNexActivity injectRendaNexActivity(RendaNexActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        RendaNexActivity_MembersInjector.injectTourRecords(instance, tourRecordListProvider.get());
        RendaNexActivity_MembersInjector.injectTourRecordAdapter(instance, adapterProvider.get());
        return instance;
    }

    @Override
    public void inject(RendaNexActivity rendaNexActivity) {
        injectRendaNexActivity(rendaNexActivity);
    }

    /**
     * Returns FeedComponent's builder type rather than a nested Builder interface.
     */
    public static FeedComponent.FeedComponentBuilder builder() {
        return new Builder();
    }


    private static final class Builder implements FeedComponent.FeedComponentBuilder {
        private RendaNexViewContract module;

        private AppComponent appComponent;

        @Override
        public FeedComponent build() {
            // Throws IllegalStateException naming the missing type if view(...) was skipped; the
            // next line checks appComponent(...).
            Preconditions.checkBuilderRequirement(module, RendaNexViewContract.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new RendaNexComponentImpl(appComponent, module);
        }

        @Override
        public FeedComponent.FeedComponentBuilder view(RendaNexViewContract view) {
            // Rejects null with NullPointerException, so build() only has to catch a skipped
            // setter.
            this.module = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public FeedComponent.FeedComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Exposes repositoryManager() as a Provider and throws NullPointerException if it returns
     * null.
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
     * Same pattern for rxErrorHandler().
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
     * Reached only through Builder.build().
     */
    private RendaNexComponentImpl(AppComponent appComponent, RendaNexViewContract view) {
        this.initialize(appComponent, view);
    }
}
