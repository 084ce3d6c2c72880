/*
 * Declares the activity-scoped injection contract for WardRoundRecordActivity: the Builder takes
 * the AppComponent and a WardRoundView, build() returns the component, and inject then receives
 * the activity.
 */
package app.di.screen;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.nursing_round.ward.history.WardRoundRecordActivity;

import le.WardRoundView;

@ActivityScope
public interface WardRoundRecordSubcomponent {
    void inject(WardRoundRecordActivity activity);

    /**
     * withModule receives the WardRoundView; setters return the Builder so they chain before
     * build().
     */
    interface Builder {

        Builder withComponent(AppComponent component);

        Builder withModule(WardRoundView module);

        WardRoundRecordSubcomponent build();
    }
}
