package app.infection.di;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.common.ICMRecordAdapter;
import com.drarodor.mobilenurse_library.mvp.infection_control_measure.input.ICMActivity;
import com.drarodor.mobilenurse_library.mvp.infection_control_measure.input.ICMActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.infection_control_measure.input.ICMModel;
import com.drarodor.mobilenurse_library.mvp.infection_control_measure.input.ICMPresenter;
import com.drarodor.mobilenurse_library.mvp.infection_control_measure.input.ICMPresenter_Factory;

import java.util.List;

import icm.ICMRecordAdapterFactory;
import icm.TourRecordListFactory;
import icm.factory.IcmModelFactory;
import icm.factory.IcmViewContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for the input screen, holding one model, presenter, list and adapter per component
 * instance.
 */
public final class DaggerICMInputComponent implements ICMInputComponent {

    private final DaggerICMInputComponent self = this;
    private xn.a_2<Application> applicationProvider;
    private xn.a_2<RxErrorHandler> errorHandlerProvider;
    private xn.a_2<IRepositoryManager> repositoryManagerProvider;
    private xn.a_2<ICMModel> modelProvider;
    private xn.a_2<IcmViewContract> moduleProvider;
    private xn.a_2<ICMPresenter> presenterProvider;
    private xn.a_2<List<TourRecordViewItem>> historyProvider;
    private xn.a_2<ICMRecordAdapter> adapterProvider;

    private DaggerICMInputComponent(AppComponent appComponentParam, IcmViewContract moduleParam) {
        initialize(appComponentParam, moduleParam);
    }

    public static ICMInputComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider must exist before a later one takes it as an argument. The
     * repository provider comes first, then the model, the view, and finally presenter, list and
     * adapter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final IcmViewContract moduleParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        // Wrapped by rn.a_2.b, so the result is cached per component and every get() returns the
        // same model.
        this.modelProvider = rn.a_2.b(IcmModelFactory.create(repositoryManagerProvider));
        this.moduleProvider = rn.c_2.a(moduleParam);
        this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.presenterProvider =
                rn.a_2.b(
                        ICMPresenter_Factory.create(
                                (xn.a_2) modelProvider,
                                moduleProvider,
                                errorHandlerProvider,
                                applicationProvider));
        // The same cached list goes to both the adapter and the activity, so they share one list
        // instance.
        this.historyProvider = rn.a_2.b(TourRecordListFactory.create());
        this.adapterProvider =
                rn.a_2.b(ICMRecordAdapterFactory.create(moduleProvider, historyProvider));
    }

    @Override
    public void inject(ICMActivity activity) {
        injectICMActivity(activity);
    }

    /**
     * Sets the presenter first, then the list and the adapter; the adapter is built around the
     * same list that is injected.
     */
    private ICMActivity injectICMActivity(ICMActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        ICMActivity_MembersInjector.injectTourItems(instance, historyProvider.get());
        ICMActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    private static final class Builder implements ICMInputComponent.Builder {
        private AppComponent appComponent;

        private IcmViewContract module;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = rn.d_2.b(appComponent);
            return this;
        }

        @Override
        public Builder module(IcmViewContract module) {
            this.module = rn.d_2.b(module);
            return this;
        }

        /**
         * Fails fast if either value was never given, before any provider is created.
         */
        @Override
        public ICMInputComponent build() {
            rn.d_2.a(module, IcmViewContract.class);
            rn.d_2.a(appComponent, AppComponent.class);
            return new DaggerICMInputComponent(appComponent, module);
        }
    }

    private static final class RepositoryManagerProvider implements xn.a_2<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Reads the repository manager from the app component on each get, with no caching here.
         */
        @Override
        public IRepositoryManager get() {
            return rn.d_2.d(appComponent.repositoryManager());
        }
    }

    private static final class RxErrorHandlerProvider implements xn.a_2<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return rn.d_2.d(appComponent.rxErrorHandler());
        }
    }

    private static final class ApplicationProvider implements xn.a_2<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return rn.d_2.d(appComponent.application());
        }
    }
}
