/*
 * Declares an activity-scoped injector for SelectOrderPlanDialogActivity; the Builder takes an
 * AppComponent and a SelectOrderPlanDialogView, then build returns the component that performs the
 * injection.
 */
package app.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.orders.view.select_order_plan.SelectOrderPlanDialogActivity;

import app.orders.view.select_order_plan.SelectOrderPlanDialogView;

@ActivityScope
public interface SelectOrderPlanDialogComponent {

    void inject(SelectOrderPlanDialogActivity activity);

    interface Builder {
        Builder setComponent(AppComponent appComponent);

        Builder setModule(SelectOrderPlanDialogView module);

        SelectOrderPlanDialogComponent build();
    }

}
