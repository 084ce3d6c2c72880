/*
 * Declares an activity-scoped injector for SkinTestExecuteActivity, whose Builder takes an
 * AppComponent and the OrdersExecuteView type imported from quanetix.
 */
package app.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.SkinTestExecuteActivity;

import quanetix.OrdersExecuteView;

@ActivityScope
public interface SkinTestExecuteComponent {

    void inject(SkinTestExecuteActivity activity);

    interface Builder {
        Builder setComponent(AppComponent appComponent);

        Builder setModule(OrdersExecuteView module);

        SkinTestExecuteComponent build();
    }

}
