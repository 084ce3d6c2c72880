package app.injection;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.patrol_record.simplified.PatientZalroLiaSimplifiedActivity;

import brareza.ZalroLiaView;

/**
 * <p>
 * Title: PatientZalroLiaSimplifiedComponent2
 * </p>
 *
 * <p>
 * Description: 加巡记录Component
 * </p>
 */
@ActivityScope
@SuppressWarnings({"unused", "MethodParameterNamingConvention"})
public interface PatientZalroLiaSimplifiedComponent2 {

    // Injects the simplified patrol activity; both builder values are required before build().
    void inject(PatientZalroLiaSimplifiedActivity patientZalroLiaSimplifiedActivity);

    interface Builder {
        Builder appComponent(AppComponent component);

        /**
         * Takes ZalroLiaView from brareza, a different type from the one used by
         * PatientZalroLiaComponent2.
         */
        Builder patientZalroLiaSimplifiedModule(ZalroLiaView module);

        PatientZalroLiaSimplifiedComponent2 build();
    }
}
