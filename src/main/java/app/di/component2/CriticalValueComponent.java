/*
 * Declares an activity-scoped component that injects CriticalValueActivity. Its Builder takes an
 * AppComponent and a CriticalValueViewContract, and DaggerCriticalValueComponent implements it.
 */
package app.di.component2;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.critical_value.CriticalValueActivity;

import criticalvalue.factory.CriticalValueViewContract;

@ActivityScope
public interface CriticalValueComponent {
    void inject(CriticalValueActivity activity);

    interface Builder{
        Builder appComponent(AppComponent appComponent);
        Builder module(CriticalValueViewContract module);
        CriticalValueComponent build();
    }
}
