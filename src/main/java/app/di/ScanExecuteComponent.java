/*
 * Declares an activity-scoped injector for ScanExecuteActivity, built by passing an AppComponent
 * and an orders.execute OrdersExecuteView to its Builder.
 */
package app.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.orders.scan_execute.ScanExecuteActivity;

import orders.execute.OrdersExecuteView;

@ActivityScope
public interface ScanExecuteComponent {

    void inject(ScanExecuteActivity activity);

    interface Builder {
        Builder setComponent(AppComponent appComponent);

        Builder setModule(OrdersExecuteView module);

        ScanExecuteComponent build();
    }

}
