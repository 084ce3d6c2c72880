/*
 * Defines an activity-scoped component whose builder must receive a HealthInformationListView and
 * an app component before build returns a component that can inject HealthInformationActivity.
 */
package app.di.component;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.health_information.HealthInformationActivity;

import healthinformation.HealthInformationListView;

@ActivityScope
public interface HealthInformationComponent {

    void inject(HealthInformationActivity activity);

    interface Builder {
        Builder view(HealthInformationListView view);

        Builder appComponent(AppComponent appComponent);

        HealthInformationComponent build();
    }
}
