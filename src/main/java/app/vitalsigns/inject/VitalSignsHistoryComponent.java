/*
 * Declares the activity-scoped injector for VitalSignsHistoryActivity; its builder takes the
 * AppComponent and a VitalSignsHistoryModule instance and checks both in build().
 */
package app.vitalsigns.inject;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient.history.VitalSignsHistoryActivity;
import vitalsigns.VitalSignsHistoryModule;

@ActivityScope
public interface VitalSignsHistoryComponent {

    void inject(VitalSignsHistoryActivity vitalSignsHistoryActivity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(VitalSignsHistoryModule vitalSignsHistoryModule);

        VitalSignsHistoryComponent build();
    }

}
