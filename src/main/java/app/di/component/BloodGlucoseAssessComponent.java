/*
 * Declares the activity-scoped injector for the blood glucose assessment screen: its Builder needs
 * the AppComponent and the view contract before build returns a component whose inject fills the
 * activity.
 */
package app.di.component;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.blood_glucose_assess.BloodGlucoseAssessActivity;

@ActivityScope
public
interface BloodGlucoseAssessComponent {

    void inject(BloodGlucoseAssessActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(bloodglucose.mvp.BloodGlucoseAssessViewContract view);

        BloodGlucoseAssessComponent build();
    }

}
