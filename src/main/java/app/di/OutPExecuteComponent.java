/*
 * Declares an activity-scoped injector for OutPExecuteActivity; its Builder takes an AppComponent
 * and an OutPOrderView before build returns the component.
 */
package app.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.orders.out_p.OutPExecuteActivity;

import app.orders.outp.OutPOrderView;

@ActivityScope
public interface OutPExecuteComponent {

    void inject(OutPExecuteActivity activity);

    interface Builder {
        Builder setComponent(AppComponent appComponent);

        Builder setModule(OutPOrderView module);

        OutPExecuteComponent build();
    }

}
