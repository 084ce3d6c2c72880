/*
 * Declares an activity-scoped injector for PpdDrugTestObserveActivity; its Builder collects an
 * AppComponent and a SkinTestOrdersViewContract, and build returns the component whose inject
 * fills the activity.
 */
package app.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.info.PpdDrugTestObserveActivity;

import skintest.SkinTestOrdersViewContract;

@ActivityScope
public interface PpdDrugTestObserveComponent {

    void inject(PpdDrugTestObserveActivity activity);

    interface Builder {
        Builder setComponent(AppComponent appComponent);

        Builder setModule(SkinTestOrdersViewContract module);

        PpdDrugTestObserveComponent build();
    }

}
