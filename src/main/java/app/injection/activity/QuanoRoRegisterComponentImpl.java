/*
 * Builds and wires the dependencies of QuanoRoRegisterActivity. A Builder collects the
 * AppComponent and a QuanoRoView, and initialize links providers so that a single personnel list
 * is shared by the presenter, the adapter and the activity's personList field. inject then copies
 * the presenter, list and adapter into the activity. AppComponent values go through uncached
 * bridge providers, while the model, list, presenter and adapter are memoized with DoubleCheck.
 * Each of those is therefore created on first use and then reused for the rest of this component's
 * life.
 */
package app.injection.activity;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoPersonnelBean;
import com.drarodor.mobilenurse_library.mvp.ralleno.register.QuanoRoRegisterActivity;
import com.drarodor.mobilenurse_library.mvp.ralleno.register.QuanoRoRegisterActivityInjector;
import com.drarodor.mobilenurse_library.mvp.ralleno.register.QuanoRoRegisterModel;
import com.drarodor.mobilenurse_library.mvp.ralleno.register.QuanoRoRegisterPresenter;
import com.drarodor.mobilenurse_library.mvp.ralleno.register.QuanoRoRegisterPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import app.adapter2.QuanoRoPersonAdapter;
import app.quanoro.QuanoRoRegisterModelProvider;
import app.quanoro.QuanoRoRepository;
import app.quanoro.QuanoRoView;

import lab.di.QuanoRoPersonnelAdapterFactory;
import lab.di.QuanoRoPersonnelListFactory2;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuanoRoRegisterComponentImpl implements QuanoRoRegisterComponent {
    private final QuanoRoRegisterComponentImpl self;
    /**
     * Assigned only in initialize and never replaced; the factories and
     * injectQuanoRoRegisterActivity only read them.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<QuanoRoRepository> modelProvider;
    private Provider<QuanoRoView> view;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<Application> applicationProvider;
    private Provider<List<QuanoRoPersonnelBean>> personnelListProvider;
    private Provider<QuanoRoRegisterPresenter> presenterProvider;
    private Provider<QuanoRoPersonAdapter> adapterProvider;
    /**
     * Reachable only through Builder.build(), which guarantees that both arguments are non-null.
     */
    private QuanoRoRegisterComponentImpl(AppComponent appComponent, QuanoRoView viewInstance) {
        this.self = this;

        initialize(appComponent, viewInstance);

    }

    /**
     * Returns a new, empty builder; build() throws unless appComponent(...) and view(...) were
     * both called.
     */
    public static QuanoRoRegisterComponentBuilder newBuilder() {
        return new Builder();
    }

    /**
     * Order is required: each create(...) keeps the provider references passed in, so the
     * personnel list is assigned before the presenter and adapter that capture it. Swapping those
     * steps would hand a null provider to the factories.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final QuanoRoView viewInstance) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        // The first get() builds the model from the repository manager, and every later get()
        // returns the cached model.
        this.modelProvider =
                DoubleCheck.provider((Provider) QuanoRoRegisterModelProvider.create(repositoryManagerProvider));

        // get() returns exactly the view instance given to the builder.
        this.view = InstanceFactory.create(viewInstance);

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Memoized, so the presenter, the adapter and personList all receive the one list this
        // provider creates on its first get().
        this.personnelListProvider =
                DoubleCheck.provider(QuanoRoPersonnelListFactory2.create());
        // Takes five inputs, including the shared personnel list; the presenter is constructed
        // lazily on the first inject and then reused.
        this.presenterProvider =
                DoubleCheck.provider(
                        QuanoRoRegisterPresenterFactory.create(
                                (Provider) modelProvider,
                                view,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                personnelListProvider));
        // Built from the view and the same cached personnel list that the presenter received.
        this.adapterProvider =
                DoubleCheck.provider(
                        QuanoRoPersonnelAdapterFactory.create(
                                view, personnelListProvider));
    }

    /**
     * The presenter is requested first; because every provider is memoized, it does not matter
     * which get() creates the shared list, since each caller receives the same instance.
     */
    private QuanoRoRegisterActivity injectQuanoRoRegisterActivity(
            QuanoRoRegisterActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        QuanoRoRegisterActivityInjector.injectPersonList(
                instance, personnelListProvider.get());
        QuanoRoRegisterActivityInjector.injectAdapter(
                instance, adapterProvider.get());
        return instance;
    }

    @Override
    public void inject(QuanoRoRegisterActivity activity) {
        injectQuanoRoRegisterActivity(activity);
    }

    private static final class Builder
            implements QuanoRoRegisterComponent.QuanoRoRegisterComponentBuilder {
        private QuanoRoView view;

        private AppComponent appComponent;

        @Override
        public QuanoRoRegisterComponent build() {
            // Throws IllegalStateException naming QuanoRoView if view(...) was skipped; the
            // AppComponent check follows the same rule.
            Preconditions.checkBuilderRequirement(view, QuanoRoView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new QuanoRoRegisterComponentImpl(appComponent, view);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Null is rejected immediately with NullPointerException, so build() fails only for
            // setters that were never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(QuanoRoView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Uncached bridge: each get() queries AppComponent again and throws NullPointerException on a
     * null result.
     */
    private static final class RepositoryManagerProvider
            implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            IRepositoryManager result = appComponent.repositoryManager();
            return Preconditions.checkNotNullFromComponent(result);
        }
    }

    /**
     * Same bridge pattern, supplying the error handler to the presenter.
     */
    private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler result = appComponent.rxErrorHandler();
            return Preconditions.checkNotNullFromComponent(result);
        }
    }

    /**
     * Same bridge pattern, supplying the Application to the presenter.
     */
    private static final class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application result = appComponent.application();
            return Preconditions.checkNotNullFromComponent(result);
        }
    }
}
