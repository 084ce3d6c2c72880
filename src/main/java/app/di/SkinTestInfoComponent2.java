/*
 * Wires a SkinTestInfoActivity to its presenter, order list and adapter through a set of providers
 * built once per component instance. The Builder collects a view and an AppComponent and checks
 * that both are set. The private constructor then runs initialize, which creates every provider
 * before inject can be called. The model, presenter, order list and adapter providers are wrapped
 * in DoubleCheck, so each yields one object per component, and the single List<Order> is handed to
 * the presenter, the adapter and the activity alike. Repository manager, error handler and
 * application are fetched from the AppComponent through three small nested providers.
 */
package app.di;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.PerformOrderAdapter;
import com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.info.SkinTestInfoActivity;
import com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.info.SkinTestInfoActivityInjector;
import com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.info.SkinTestInfoModel;
import com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.info.SkinTestInfoPresenter;
import com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.info.SkinTestInfoPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import order.di.NursePerformOrderAdapterFactory;
import order.di.PerformOrderListFactory;

import skintest.OrdersExecuteViewContract;
import skintest.SkinTestInfoModelFactory;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SkinTestInfoComponent2 implements SkinTestInfoComponent{
    private final SkinTestInfoComponent2 self = this;
    private Provider<SkinTestInfoModel> skinTestInfoModelProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<OrdersExecuteViewContract> viewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<Application> applicationProvider;

    /**
     * Memoized, so the presenter, the adapter and the activity all receive the same list object
     * and see each other's changes to it.
     */
    private Provider<List<Order>> orderListProvider;
    private Provider<SkinTestInfoPresenter> skinTestInfoPresenterProvider;

    private Provider<PerformOrderAdapter> performOrderAdapterProvider;

    /**
     * Entry point for callers: returns a new Builder typed as the interface's Builder, so the
     * concrete class stays hidden.
     */
    public static SkinTestInfoComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each factory takes the provider fields passed to it at creation time.
     * viewProvider and orderListProvider must therefore be assigned before the presenter and
     * adapter factories are created, or those factories would receive null.
     */
    private void initialize(final AppComponent appComponent, final OrdersExecuteViewContract view) {
        // The repository manager provider is assigned inside the argument expression, so the field
        // and the model factory share one object. DoubleCheck makes the model get built at most
        // once for this component.
        this.skinTestInfoModelProvider =
                DoubleCheck.provider(SkinTestInfoModelFactory.create(this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent)));

        // InstanceFactory wraps the view that was already supplied, so every get() returns that
        // same view object.
        this.viewProvider = InstanceFactory.create(view);

        // Not memoized: each get() on this provider and on the application provider asks the
        // AppComponent again.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);

        this.applicationProvider = new ApplicationProvider(appComponent);

        // Wrapping in DoubleCheck makes every later get() on this field return the first list
        // produced, which is what lets the three consumers share it.
        this.orderListProvider = DoubleCheck.provider(PerformOrderListFactory.getInstance());

        // The presenter is created on the first get(), which also pulls the model and the shared
        // order list; after that it is reused for every injection through this component.
        this.skinTestInfoPresenterProvider = DoubleCheck.provider(SkinTestInfoPresenterFactory.create(
                (Provider) skinTestInfoModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                orderListProvider
        ));

        // The adapter is built from the same view and memoized order list, so it receives the same
        // list object the presenter gets.
        this.performOrderAdapterProvider = DoubleCheck.provider(NursePerformOrderAdapterFactory.create(viewProvider, orderListProvider));
    }

    /**
     * Sets the presenter first, then the order list, then the adapter. The first call creates the
     * memoized objects, and any later inject on this component hands those same instances to the
     * new activity.
     */
    private SkinTestInfoActivity injectMembers(SkinTestInfoActivity skinTestInfoActivity) {
        BaseActivity_MembersInjector.injectMPresenter(skinTestInfoActivity, skinTestInfoPresenterProvider.get());
        SkinTestInfoActivityInjector.injectOrderList(skinTestInfoActivity, orderListProvider.get());
        SkinTestInfoActivityInjector.injectAdapter(skinTestInfoActivity, performOrderAdapterProvider.get());
        return skinTestInfoActivity;
    }

    @Override
    public void inject(SkinTestInfoActivity skinTestInfoActivity) {
        injectMembers(skinTestInfoActivity);
    }

    /**
     * Private so that instances come only from the Builder, which has already checked both
     * arguments; every provider exists once the constructor returns.
     */
    private SkinTestInfoComponent2(AppComponent appComponent, OrdersExecuteViewContract view) {
        initialize(appComponent, view);
    }

    /**
     * Holds the two required inputs. Each setter rejects null at once with NullPointerException,
     * and build() throws IllegalStateException naming the missing type if a setter was never
     * called; calling a setter twice keeps the last value.
     */
    private static final class Builder implements SkinTestInfoComponent.Builder {
        private OrdersExecuteViewContract view;
        private AppComponent appComponent;

        @Override
        public SkinTestInfoComponent build() {
            Preconditions.checkBuilderRequirement(view, OrdersExecuteViewContract.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new SkinTestInfoComponent2(appComponent, view);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(OrdersExecuteViewContract view) {
            // module(...) is the setter for the view contract, the builder's view input.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Each of the three nested providers keeps only the AppComponent, asks it again on every get()
     * with no caching, and throws NullPointerException if the AppComponent returns null.
     */
    private static final class RepositoryManagerProvider
            implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
        }
    }

    private static final class RxErrorHandlerProvider
            implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
        }
    }

    private static final class ApplicationProvider
            implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNullFromComponent(appComponent.application());
        }
    }
}
