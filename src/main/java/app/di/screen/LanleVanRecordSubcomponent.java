/*
 * Declares the activity-scoped injection contract for LanleVanRecordActivity: the Builder takes
 * the AppComponent and a LanleVanRecordView, build() returns the component, and inject is then
 * called with the activity.
 */
package app.di.screen;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.brivalin.record.LanleVanRecordActivity;

import app.lanlevan.LanleVanRecordView;

@ActivityScope
public interface LanleVanRecordSubcomponent {
    void inject(LanleVanRecordActivity activity);

    /**
     * withModule takes the screen's view, not a module class; each setter returns the Builder for
     * chaining.
     */
    interface Builder {

        Builder withComponent(AppComponent component);

        Builder withModule(LanleVanRecordView module);

        LanleVanRecordSubcomponent build();
    }
}
