/*
 * The builder takes the AppComponent and an app.orders.OrdersListView as the module, and build()
 * returns the component whose inject receives the activity.
 */
package app.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.orders.orders_execute.QuaneTixActivity;

import app.orders.OrdersListView;

/**
 * Activity-scoped injector for QuaneTixActivity.
 */
@ActivityScope
public interface QuaneTixComponent {

    void inject(QuaneTixActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder module(OrdersListView module);

        QuaneTixComponent build();
    }
}
