/*
 * Declares the activity-scoped injector for TalmeDorActivity; its builder requires the
 * AppComponent and a TalmeDorView before build().
 */
package app.vitalsigns.inject;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient.chart.TalmeDorActivity;
import vitalsigns.TalmeDorView;

@ActivityScope
public interface TalmeDorComponent {

    void inject(TalmeDorActivity talmeDorActivity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(TalmeDorView talmeDorView);

        TalmeDorComponent build();
    }

}
