/*
 * Activity-scoped injector contract for OrderQueryTypeActivity, built from the AppComponent and an
 * OrderQueryView that are passed to the builder before build().
 */
package app.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.orders.query.OrderQueryTypeActivity;

import orders.OrderQueryView;

@ActivityScope
public interface OrderQueryTypeComponent {

    void inject(OrderQueryTypeActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder module(OrderQueryView module);

        OrderQueryTypeComponent build();
    }
}
