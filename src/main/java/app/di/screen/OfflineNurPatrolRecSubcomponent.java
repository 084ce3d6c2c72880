/*
 * Declares the activity-scoped injection contract for OfflineNurPatrolRecActivity: the Builder
 * receives the AppComponent and an OfflineUploadView, build() returns the component, and inject is
 * then handed the activity.
 */
package app.di.screen;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.offline.OfflineNurPatrolRecActivity;

import offline.OfflineUploadView;

@ActivityScope
public interface OfflineNurPatrolRecSubcomponent {
    void inject(OfflineNurPatrolRecActivity activity);

    /**
     * Here the view type is OfflineUploadView, passed via withModule; setters return the Builder
     * so they chain before build().
     */
    interface Builder {

        Builder withComponent(AppComponent component);

        Builder withModule(OfflineUploadView module);

        OfflineNurPatrolRecSubcomponent build();
    }
}
