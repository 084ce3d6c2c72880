/*
 * Wires the objects NorneRelAddActivity needs, using Dagger's provider classes. The builder
 * collects a NorneRelAddView and an AppComponent. The private constructor then runs initialize(),
 * which chains providers from the app-wide repository manager and error handler through the model
 * to the presenter and the adapter. inject() pulls the presenter, the tour record list and the
 * adapter and writes them into the activity. Every provider except the two AppComponent lookups
 * returns one cached or fixed object per component, so repeated inject() calls on one component
 * get the same objects.
 */
package app.nornerel.component;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;
import com.drarodor.mobilenurse_library.mvp.milk.v1.add.NorneRelAddActivity;
import com.drarodor.mobilenurse_library.mvp.milk.v1.add.NorneRelAddActivity_MembersInjector;
import nornerel.add.NorneRelAddModel2;
import com.drarodor.mobilenurse_library.mvp.milk.v1.add.NorneRelAddPresenter;

import nornerel.add.NorneRelAddModelFactory;
import nornerel.add.NorneRelAddPresenterFactory;
import nornerel.add.NorneRelAddView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import app.nornerel.di.EmptyTourRecordListProvider;
import app.nornerel.di.TourRecordAdapterProvider;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NorneRelAddComponentImpl implements NorneRelAddComponent {
    /**
     * Not cached here: each get() asks the AppComponent again, and the cached model is what limits
     * how often that happens.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<NorneRelAddModel2> norneRelAddModelProvider;

    /**
     * Named module, but it holds the view given to the builder; both the presenter and the adapter
     * read it.
     */
    private Provider<NorneRelAddView> module;

    /**
     * One cached list is handed to the presenter factory, the adapter factory and the activity's
     * tourItems field, so all three work on the same list object.
     */
    private Provider<List<TourRecordViewItem>> tourRecordListProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<NorneRelAddPresenter> presenterProvider;

    private Provider<TourRecordAdapter> adapterProvider;

    private final NorneRelAddComponentImpl norneRelAddComponentImpl = this;

    /**
     * Order matters: each factory keeps the provider objects passed to it, so every provider must
     * be assigned before the line that passes it on. Moving the presenter assignment above
     * tourRecordListProvider would hand its factory a null field.
     */
    private void initialize(AppComponent appComponentInit, NorneRelAddView moduleInit) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentInit);
        // DoubleCheck runs the factory on the first get() only; later calls return that same
        // model.
        this.norneRelAddModelProvider = (Provider)
                DoubleCheck.provider(
                        NorneRelAddModelFactory.create(repositoryManagerProvider));
        // Lets the view, already null-checked by the builder, be passed where a Provider is
        // expected; every get() returns that same view.
        this.module = InstanceFactory.<NorneRelAddView>create(moduleInit);

        this.tourRecordListProvider =
                DoubleCheck.provider(
                        EmptyTourRecordListProvider.getInstance());
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentInit);
        // Assigned after the model, view, list and error-handler providers because its factory
        // needs all four.
        this.presenterProvider =
                DoubleCheck.provider(
                        NorneRelAddPresenterFactory.create(
                                norneRelAddModelProvider,
                                module,
                                tourRecordListProvider,
                                rxErrorHandlerProvider));
        // Takes the same list provider as the presenter, so the adapter shows the very list the
        // presenter is given.
        this.adapterProvider =
                DoubleCheck.provider(
                        TourRecordAdapterProvider.create(module, tourRecordListProvider));
    }

    /**
     * The presenter, the list and the adapter are all cached, so a second call on this component
     * would give another activity the same three objects as the first.
     */
    private NorneRelAddActivity injectNorneRelAddActivity(NorneRelAddActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        NorneRelAddActivity_MembersInjector.injectTourItems(instance, tourRecordListProvider.get());
        NorneRelAddActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    @Override
    public void inject(NorneRelAddActivity norneRelAddActivity) {
        injectNorneRelAddActivity(norneRelAddActivity);
    }

    /**
     * Callers chain module(...) and appComponent(...), then call build().
     */
    public static NorneRelAddComponent.Builder builder() {
        return new Builder();
    }


    private static final class Builder implements NorneRelAddComponent.Builder {
        private NorneRelAddView module;

        private AppComponent appComponent;

        @Override
        public NorneRelAddComponent build() {
            // Throws IllegalStateException naming the missing type if module(...) was never
            // called; the next line does the same for appComponent(...).
            Preconditions.checkBuilderRequirement(module, NorneRelAddView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new NorneRelAddComponentImpl(appComponent, module);
        }

        @Override
        public NorneRelAddComponent.Builder module(NorneRelAddView view) {
            // Rejects null at once with NullPointerException, so build() only has to catch a
            // setter that was skipped.
            this.module = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public NorneRelAddComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Turns the AppComponent's repositoryManager() into a Provider; a null result throws
     * NullPointerException instead of reaching the model factory.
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
     * Same pattern for rxErrorHandler(); it is queried again on every get().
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
     * Private, so an instance comes only from Builder.build(), after both inputs have been
     * checked.
     */
    private NorneRelAddComponentImpl(AppComponent appComponent, NorneRelAddView view) {
        this.initialize(appComponent, view);
    }
}
