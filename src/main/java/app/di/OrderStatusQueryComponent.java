/*
 * Activity-scoped injector contract for OrderStatusQueryActivity; the builder receives the
 * AppComponent and an OrderStatusQueryView, and build() returns the component whose inject serves
 * that activity.
 */
package app.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.orders.query.status.OrderStatusQueryActivity;

import orderstatus.OrderStatusQueryView;

@ActivityScope
public interface OrderStatusQueryComponent {

    void inject(OrderStatusQueryActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder module(OrderStatusQueryView module);

        OrderStatusQueryComponent build();
    }
}
