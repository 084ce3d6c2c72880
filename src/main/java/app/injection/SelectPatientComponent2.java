/*
 * Declares the activity-scoped contract for SelectPatientActivity: a Builder takes an AppComponent
 * and a SelectPatientView from patientselect, and the built component's inject fills the activity.
 */
package app.injection;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.tool.select_patient.SelectPatientActivity;

import patientselect.SelectPatientView;

/**
 * <p>
 * Title: SelectPatientComponent2
 * </p>
 *
 * <p>
 * Description: 选择病人Component
 * </p>
 */
@ActivityScope
@SuppressWarnings({"unused", "MethodParameterNamingConvention"})
public interface SelectPatientComponent2 {

    void inject(SelectPatientActivity selectPatientActivity);

    interface Builder {
        Builder appComponent(AppComponent component);

        Builder selectPatientModule(SelectPatientView module);

        SelectPatientComponent2 build();
    }
}
