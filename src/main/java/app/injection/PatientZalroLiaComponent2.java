package app.injection;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.patrol_record.patient.PatientZalroLiaActivity;

import zalrolia.ZalroLiaView;

/**
 * <p>
 * Title: PatientZalroLiaComponent2
 * </p>
 *
 * <p>
 * Description: 加巡记录Component
 * </p>
 */
@ActivityScope
@SuppressWarnings({"unused", "MethodParameterNamingConvention"})
public interface PatientZalroLiaComponent2 {

    // Injects the patrol record activity; both builder values are required before build().
    void inject(PatientZalroLiaActivity patientZalroLiaActivity);

    interface Builder {
        Builder appComponent(AppComponent component);

        /**
         * Takes ZalroLiaView from the zalrolia package, not the simplified one used by the
         * sibling component.
         */
        Builder patientZalroLiaModule(ZalroLiaView module);

        PatientZalroLiaComponent2 build();
    }
}
