/*
 * Declares the activity-scoped injection contract for WardRoundV2Activity: the Builder takes the
 * AppComponent and a NursingRoundViewContract, build() returns the component, and inject then
 * receives the activity.
 */
package app.di.screen;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.nursing_round.ward.WardRoundV2Activity;

import meltalia.factory.NursingRoundViewContract;

@ActivityScope
public interface WardRoundV2Component {
    void inject(WardRoundV2Activity activity);

    /**
     * WardRoundV2ComponentImpl implements this Builder; its build() rejects a missing component or
     * view.
     */
    interface Builder {

        Builder withComponent(AppComponent component);

        Builder withModule(NursingRoundViewContract module);

        WardRoundV2Component build();
    }
}
