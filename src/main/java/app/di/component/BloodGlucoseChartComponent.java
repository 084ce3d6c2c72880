/*
 * Declares the activity-scoped injector for the blood glucose chart screen: its Builder takes the
 * AppComponent and the chart view, and build returns the component that fills the activity.
 */
package app.di.component;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.blood_glucose_assess.chart.BloodGlucoseChartActivity;

@ActivityScope
public interface BloodGlucoseChartComponent {

    void inject(BloodGlucoseChartActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(bloodglucose.BloodGlucoseView view);

        BloodGlucoseChartComponent build();
    }
}
