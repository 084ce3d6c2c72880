/*
 * Activity-scoped contract for the history activity's component: its builder collects the app
 * component and the view module before build, and inject then populates the activity's members.
 */
package di.component;

import app.melvito.di.MelviToHistoryView;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.air_bag_monit.history.MelviToHistoryActivity;

@ActivityScope
public interface MelviToHistoryComponent {

    void inject(MelviToHistoryActivity activity);

    interface MelviToHistoryComponentBuilder {
        MelviToHistoryComponentBuilder appComponent(AppComponent builderAppComponent);

        MelviToHistoryComponentBuilder module(MelviToHistoryView builderModule);

        MelviToHistoryComponent build();
    }
}
