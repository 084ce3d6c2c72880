/*
 * Declares the activity-scoped contract for PatientHomePageActivity, whose Builder takes an
 * AppComponent and a PatientHomeView from the patienthome package before build() and inject are
 * called.
 */
package app.injection;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.patient.PatientHomePageActivity;

import patienthome.PatientHomeView;

/**
 * <p>
 * Title: PatientHomePageComponent
 * </p>
 */
@ActivityScope
@SuppressWarnings({"unused", "MethodParameterNamingConvention"})
public interface PatientHomePageComponent {

    void inject(PatientHomePageActivity patientHomePageActivity);

    interface Builder {
        Builder appComponent(AppComponent component);

        Builder patientHomePageModule(PatientHomeView module);

        PatientHomePageComponent build();
    }
}
