/*
 * Activity-scoped injector contract for OrdersInfoActivity, assembled by a builder from the
 * AppComponent and an OrdersInfoView, then produced by build().
 */
package app.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.orders.orders_execute.OrdersInfoActivity;

import app.orders.OrdersInfoView;

@ActivityScope
public interface OrdersInfoComponent {

    void inject(OrdersInfoActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder module(OrdersInfoView module);

        OrdersInfoComponent build();
    }
}
