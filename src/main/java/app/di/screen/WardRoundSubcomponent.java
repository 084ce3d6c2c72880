/*
 * Declares the activity-scoped injection contract for WardRoundActivity: the Builder takes the
 * AppComponent and a NursingRoundViewContract, build() returns the component, and inject is then
 * called with the activity.
 */
package app.di.screen;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.nursing_round.ward.WardRoundActivity;

import meltalia.factory.NursingRoundViewContract;

@ActivityScope
public interface WardRoundSubcomponent {
    void inject(WardRoundActivity activity);

    /**
     * The view contract type here is the same one WardRoundV2Component takes; setters return the
     * Builder for chaining.
     */
    interface Builder {

        Builder withComponent(AppComponent component);

        Builder withModule(NursingRoundViewContract module);

        WardRoundSubcomponent build();
    }
}
