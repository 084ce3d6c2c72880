/*
 * Supplies a NortaVexRecordActivity with five members: a presenter, two lists and two adapters,
 * one adapter for each list. It builds them from an AppComponent and a NortaVexRecordView gathered
 * by the Builder. initialize only links providers in dependency order. Each adapter factory is
 * given the view and the provider of its list. Every object is created on its first get inside
 * injectActivity and cached by DoubleCheck. Repeated injections from one component therefore share
 * one presenter, the Soldevik list, the item list and both adapters. The repository manager, error
 * handler and application are read from the AppComponent on each get.
 */
package app.injection;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.escort.NortaVexRecordItemBean;
import com.drarodor.mobilenurse_library.custom.adapter.escort.NortaVexRecordRecordAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.escort.NortaVexRecordSickedAdapter;
import com.drarodor.mobilenurse_library.mvp.patrol_record.escort.NortaVexRecordActivity;
import com.drarodor.mobilenurse_library.mvp.patrol_record.escort.NortaVexRecordActivityMembersInjector;
import com.drarodor.mobilenurse_library.mvp.patrol_record.escort.NortaVexRecordModel;
import com.drarodor.mobilenurse_library.mvp.patrol_record.escort.NortaVexRecordPresenter;
import com.drarodor.mobilenurse_library.mvp.patrol_record.escort.NortaVexRecordPresenterFactory;

import java.util.List;

import app.nortaVex.NortaVexRecordModelFactory;
import app.nortaVex.NortaVexRecordView;
import app.di.provider.EscortRecordAdapterFactory;
import app.di.provider.EscortRecordItemListProvider;
import app.di.provider.EscortSickedAdapterFactory;
import app.di.provider.EscortDalroRenProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 护送巡查记录
 */
public final class NortaVexRecordComponentImpl implements NortaVexRecordComponent {
    private final NortaVexRecordComponentImpl self = this;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<NortaVexRecordModel> modelProvider;
    /**
     * Wraps the builder's view; it feeds the presenter and both adapter factories.
     */
    private Provider<NortaVexRecordView> view;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<Application> applicationProvider;
    private Provider<NortaVexRecordPresenter> presenterProvider;
    /**
     * Cached list, so any get of it, by the activity injection or by the sicked adapter factory,
     * yields one shared object.
     */
    private Provider<List<Soldevik>> dalroRenProvider;
    private Provider<NortaVexRecordSickedAdapter> sickedAdapterProvider;
    /**
     * Cached the same way; one item list is shared between injectRecordItems and any get by the
     * record adapter factory.
     */
    private Provider<List<NortaVexRecordItemBean>> itemListProvider;
    private Provider<NortaVexRecordRecordAdapter> recordAdapterProvider;

    private NortaVexRecordComponentImpl(AppComponent appComponentParam, NortaVexRecordView nortaVexRecordView) {
        initialize(appComponentParam, nortaVexRecordView);
    }

    public static NortaVexRecordComponent.Builder builder() {
        return new Builder();
    }

    /**
     * 初始化
     */
    private void initialize(AppComponent appComponent, NortaVexRecordView nortaVexRecordView) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        //获取EscortZalroLiaModel
        this.modelProvider = DoubleCheck.provider(NortaVexRecordModelFactory.create(repositoryManagerProvider));
        //view
        this.view = InstanceFactory.create(nortaVexRecordView);
        // Neither this nor the application provider is cached; each get asks the AppComponent
        // again.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Must come after the model, view, error handler and application assignments, because the
        // factory captures the current field values.
        this.presenterProvider = DoubleCheck.provider(NortaVexRecordPresenterFactory.create((Provider) modelProvider, view, rxErrorHandlerProvider, applicationProvider));
        this.dalroRenProvider = DoubleCheck.provider(EscortDalroRenProvider.create());
        // dalroRenProvider and view must already be set, for the same reason as the presenter
        // line.
        this.sickedAdapterProvider = DoubleCheck.provider(EscortSickedAdapterFactory.create(view, dalroRenProvider));

        this.itemListProvider = DoubleCheck.provider(EscortRecordItemListProvider.create());
        // Same rule: itemListProvider is assigned on the line above because this factory captures
        // it now.
        this.recordAdapterProvider = DoubleCheck.provider(EscortRecordAdapterFactory.create(view, itemListProvider));
    }


    /**
     * Triggers every provider's first get. Dagger's DoubleCheck builds each object once, so a
     * later inject on this component writes the same objects again.
     */
    private NortaVexRecordActivity injectActivity(NortaVexRecordActivity nortaVexRecordActivity) {
        BaseActivity_MembersInjector.injectMPresenter(nortaVexRecordActivity, this.presenterProvider.get());
        NortaVexRecordActivityMembersInjector.injectDalroRen(nortaVexRecordActivity, this.dalroRenProvider.get());
        NortaVexRecordActivityMembersInjector.injectSickedAdapter(nortaVexRecordActivity, this.sickedAdapterProvider.get());
        NortaVexRecordActivityMembersInjector.injectRecordItems(nortaVexRecordActivity, this.itemListProvider.get());
        NortaVexRecordActivityMembersInjector.injectRecordAdapter(nortaVexRecordActivity, this.recordAdapterProvider.get());
        return nortaVexRecordActivity;
    }

    @Override
    public void inject(NortaVexRecordActivity nortaVexRecordActivity) {
        injectActivity(nortaVexRecordActivity);
    }


    /**
     * build refuses to proceed until both the view and the AppComponent have been supplied.
     */
    private static final class Builder implements NortaVexRecordComponent.Builder {
        private AppComponent appComponent;

        private NortaVexRecordView view;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder nortaVexRecordModule(NortaVexRecordView view) {
            // Throws NullPointerException at once if view is null.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public NortaVexRecordComponent build() {
            // Checked before appComponent, so if both are missing the IllegalStateException names
            // NortaVexRecordView.
            Preconditions.checkBuilderRequirement(view, NortaVexRecordView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new NortaVexRecordComponentImpl(appComponent, view);
        }
    }

    /**
     * Calls the AppComponent on each get; a null result throws NullPointerException via
     * checkNotNullFromComponent.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent component;

        RepositoryManagerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNullFromComponent(component.repositoryManager());
        }
    }

    /**
     * Same pattern, for the RxErrorHandler.
     */
    private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent component;

        RxErrorHandlerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNullFromComponent(component.rxErrorHandler());
        }
    }

    /**
     * Same pattern, for the Application.
     */
    private static final class ApplicationProvider implements Provider<Application> {
        private final AppComponent component;

        ApplicationProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNullFromComponent(component.application());
        }
    }
}
